/*
 * Immutable set of six feature switches, all true in the no-argument form. Equality, hashing and
 * text form cover all six in declaration order. Getters exist only for download, netease, playlist
 * and register, so comments and guest are read through the public fields.
 */
package app.music;

public final class AppFlags {
    public final boolean download;
    public final boolean comments;
    public final boolean netease;
    public final boolean register;
    public final boolean guest;
    public final boolean playlist;

    public AppFlags() {
        // Passing six trues means a default instance enables every feature.
        this(true, true, true, true, true, true);
    }

    public final boolean getDownload() {
        return download;
    }

    public final boolean getNetease() {
        return netease;
    }

    public final boolean getPlaylist() {
        return playlist;
    }

    public final boolean getRegister() {
        return register;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppFlags)) {
            return false;
        }
        AppFlags other = (AppFlags) o;
        boolean otherDownload = other.download;
        // These are plain boolean comparisons. The first differing flag ends the check, and
        // playlist is compared last as the returned expression.
        if (download != otherDownload) {
            return false;
        }
        if (comments != other.comments) {
            return false;
        }
        if (netease != other.netease) {
            return false;
        }
        if (register != other.register) {
            return false;
        }
        if (guest != other.guest) {
            return false;
        }
        return playlist == other.playlist;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. With download true, the seed is
        // 1231 * 31 = 38161 before the next four flags are folded in and playlist is added at the
        // end.
        int hash = ComposeUpdater.HashHelper.combineBoolean(ComposeUpdater.HashHelper.combineBoolean(ComposeUpdater.HashHelper.combineBoolean(ComposeUpdater.HashHelper.combineBoolean(Boolean.hashCode(download)
                * 31, 31, comments), 31, netease), 31, register), 31, guest);
        return Boolean.hashCode(playlist) + hash;
    }

    @Override
    public final String toString() {
        return "AppFlags(download=" + download + ", comments=" + comments + ", netease=" + netease + ", register="
                + register + ", guest=" + guest + ", playlist=" + playlist + ")";
    }

    public AppFlags(boolean download, boolean comments, boolean netease, boolean register, boolean guest,
            boolean playlist) {
        this.download = download;
        this.comments = comments;
        this.netease = netease;
        this.register = register;
        this.guest = guest;
        this.playlist = playlist;
    }
}
