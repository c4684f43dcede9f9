/*
 * Holds one release description as an immutable value whose equality covers all eight fields.
 * equals compares them one by one in declaration order and returns false at the first difference;
 * hashCode folds the same fields with multiplier 31, so equal instances hash alike. A new field
 * must go into the constructor, equals, hashCode and toString together to keep that rule.
 */
package app.music;

import ChangeCheck.Intrinsics;
import ClickAction.HashCombiner;
import ComposeUpdater.HashHelper;

public final class RemoteVersion {
    public final int versionCode;
    public final String versionName;
    public final String apkUrl;
    public final String sha256;
    public final long size;
    public final boolean force;
    public final int minVersionCode;
    public final String changelog;

    public RemoteVersion(int versionCode, String versionName, String apkUrl, String sha256, long size, boolean force,
            int minVersionCode, String changelog) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apkUrl = apkUrl;
        this.sha256 = sha256;
        this.size = size;
        this.force = force;
        this.minVersionCode = minVersionCode;
        this.changelog = changelog;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RemoteVersion)) {
            return false;
        }
        RemoteVersion other = (RemoteVersion) o;
        int otherVersionCode = other.versionCode;
        if (versionCode != otherVersionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(versionName, other.versionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(apkUrl, other.apkUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(sha256, other.sha256)) {
            return false;
        }
        if (size != other.size) {
            return false;
        }
        if (force != other.force) {
            return false;
        }
        if (minVersionCode != other.minVersionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(changelog, other.changelog)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = HashHelper.combineBoolean(HashHelper.combineLong(HashHelper.combine(HashHelper.combine(HashHelper.combine(Integer.hashCode(versionCode)
                * 31, 31, versionName), 31, apkUrl), 31, sha256), 31, size), 31, force);
        int withMinVersion = HashCombiner.combineInt(minVersionCode, result, 31);
        // changelog's hash is added last, by calling hashCode on it directly, so hashCode needs a
        // non-null changelog; FetchVersion passes the result of optString, which falls back to "".
        return changelog.hashCode() + withMinVersion;
    }

    @Override
    public final String toString() {
        // The text starts with "RemoteVersion(versionCode=" and lists the fields in declaration
        // order; changelog and the closing ")" are handed to HashHelper.finishToString.
        return HashHelper.finishToString(new StringBuilder("RemoteVersion(versionCode=").append(versionCode)
                .append(", versionName=").append(versionName).append(", apkUrl=").append(apkUrl).append(", sha256=")
                .append(sha256).append(", size=").append(size).append(", force=").append(force)
                .append(", minVersionCode=").append(minVersionCode).append(", changelog="), changelog, ")");
    }
}
