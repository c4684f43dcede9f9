/*
 * Immutable value that describes one available update: its version, download location, changelog,
 * whether it is forced, and the APK's size and SHA-256. Equality and hashing cover all seven
 * fields, and toString prints them in declaration order under the name Update.
 */
package app.music;

import ChangeCheck.Intrinsics;

import ComposeUpdater.HashHelper;

/** 一条可用更新。 */
public final class UpdateInfo {
    public final int versionCode;
    public final String versionName;
    public final String apkUrl;

    /** 更新日志。 */
    public final String changelog;

    /** 是否强制更新。 */
    public final boolean force;

    /** APK 文件大小（字节）。 */
    public final long size;

    /** APK 的 SHA-256。 */
    public final String sha256;

    public UpdateInfo(int versionCode, String versionName, String apkUrl,
                      String changelog, boolean force, long size, String sha256) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apkUrl = apkUrl;
        this.changelog = changelog;
        this.force = force;
        this.size = size;
        this.sha256 = sha256;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateInfo)) {
            return false;
        }
        UpdateInfo other = (UpdateInfo) o;
        if (versionCode != other.versionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(versionName, other.versionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(apkUrl, other.apkUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(changelog, other.changelog)) {
            return false;
        }
        if (force != other.force) {
            return false;
        }
        if (size != other.size) {
            return false;
        }
        if (!Intrinsics.areEqual(sha256, other.sha256)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds versionCode through size into the running hash, with 31 as the multiplier argument
        // at each step; sha256's hash is added last instead of being folded in.
        int result = HashHelper.combineLong(HashHelper.combineBoolean(HashHelper.combine(
                HashHelper.combine(HashHelper.combine(Integer.hashCode(versionCode) * 31, 31,
                        versionName), 31, apkUrl), 31, changelog), 31, force), 31, size);
        return sha256.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text is labelled Update rather than UpdateInfo; finishToString receives the builder,
        // sha256 and the closing parenthesis.
        return HashHelper.finishToString(new StringBuilder("Update(versionCode=").append(versionCode)
                .append(", versionName=").append(versionName).append(", apkUrl=").append(apkUrl)
                .append(", changelog=").append(changelog).append(", force=").append(force)
                .append(", size=").append(size).append(", sha256="), sha256, ")");
    }
}
