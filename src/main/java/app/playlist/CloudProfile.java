/*
 * Holds a profile's nickname, creation time and six usage totals as an immutable value, and gives
 * it value-based equality, hashing and a readable text form. equals and hashCode both walk all
 * eight fields in declaration order, so two profiles are equal only when every field matches.
 * hashCode dereferences nickname directly, so it needs a non-null nickname even though equals
 * accepts null there.
 */
package app.playlist;

import ClickAction.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import ComposeUpdater.HashHelper;

public final class CloudProfile {
    public final String nickname;
    public final long createdAt;
    public final int deviceCount;
    public final int favorites;
    public final int playlists;
    public final int history;
    public final long listenSeconds;
    public final int searches;

    public CloudProfile(String nickname, long createdAt, int deviceCount, int favorites, int playlists, int history, long listenSeconds, int searches) {
        this.nickname = nickname;
        this.createdAt = createdAt;
        this.deviceCount = deviceCount;
        this.favorites = favorites;
        this.playlists = playlists;
        this.history = history;
        this.listenSeconds = listenSeconds;
        this.searches = searches;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CloudProfile)) return false;
        CloudProfile that = (CloudProfile) other;
        // Compares nicknames without dereferencing them, so two null nicknames count as equal and
        // a null never matches a non-null one.
        if (!Intrinsics.areEqual(this.nickname, that.nickname)) return false;
        // The remaining fields are primitives, so plain != compares their values, and the first
        // mismatch ends the check.
        if (this.createdAt != that.createdAt) return false;
        if (this.deviceCount != that.deviceCount) return false;
        if (this.favorites != that.favorites) return false;
        if (this.playlists != that.playlists) return false;
        if (this.history != that.history) return false;
        if (this.listenSeconds != that.listenSeconds) return false;
        return this.searches == that.searches;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with nickname's hash times 31 and mixes in createdAt; each later field is
        // folded through the helpers with multiplier 31 in the same order equals checks them.
        int result = HashHelper.combineLong(this.nickname.hashCode() * 31, 31, this.createdAt);
        result = HashCombiner.combine(this.deviceCount, result, 31);
        result = HashCombiner.combine(this.favorites, result, 31);
        result = HashCombiner.combine(this.playlists, result, 31);
        result = HashHelper.combineLong(HashCombiner.combine(this.history, result, 31), 31, this.listenSeconds);
        return Integer.hashCode(this.searches) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CloudProfile(nickname=");
        sb.append(this.nickname);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", deviceCount=");
        sb.append(this.deviceCount);
        sb.append(", favorites=");
        sb.append(this.favorites);
        sb.append(", playlists=");
        sb.append(this.playlists);
        sb.append(", history=");
        sb.append(this.history);
        sb.append(", listenSeconds=");
        sb.append(this.listenSeconds);
        sb.append(", searches=");
        return HashHelper.finishToString(sb, this.searches, ")");
    }
}
