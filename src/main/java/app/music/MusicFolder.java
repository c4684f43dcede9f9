/*
 * Immutable value describing a folder: its path, its display name and the number of songs in it.
 * Equality needs all three to match, so the same path with a changed song count is a different key
 * in sets and maps.
 */
package app.music;

import ComposeUpdater.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class MusicFolder {
    public final String path;
    public final String name;
    public final int songCount;

    /**
     * The song count comes first in the arguments, ahead of path and name.
     */
    public MusicFolder(int i, String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "path");
        Intrinsics.checkNotNullParameter(str2, "name");
        this.path = str;
        this.name = str2;
        this.songCount = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MusicFolder)) {
            return false;
        }
        MusicFolder musicFolder = (MusicFolder) obj;
        if (!Intrinsics.areEqual(this.path, musicFolder.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, musicFolder.name)) {
            return false;
        }
        return this.songCount == musicFolder.songCount;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same three fields that equals compares, so equal folders
        // always hash alike.
        return Integer.hashCode(this.songCount) + HashHelper.mixHash(this.path.hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MusicFolder(path=");
        sb.append(this.path);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", songCount=");
        return HashHelper.finishToString(sb, this.songCount, ")");
    }
}
