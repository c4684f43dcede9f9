/*
 * Immutable record for one audio track: numeric and string IDs, title, artist and album text,
 * duration, content and album-art URIs, file and folder location, format and like count. The
 * constructor passes each of its eight String parameters, with its name, to checkNotNullParameter,
 * but not the two Uri parameters. equals, hashCode and toString all walk the same thirteen fields
 * in declaration order, so a new field has to be added to each of them.
 */
package app.music;

import android.net.Uri;

import ComposeUpdater.HashHelper;

public final class Song2 {
    /**
     * Numeric ID, separate from the String songId below. equals compares it first and both must
     * match.
     */
    public final long id;

    public final String title;

    public final String artist;

    public final String album;

    public final long durationMs;

    /**
     * hashCode calls uri.hashCode() directly, so an instance needs a non-null uri before it is
     * hashed or put in a hash-based collection.
     */
    public final Uri uri;

    /**
     * May be null: hashCode uses 0 in its place.
     */
    public final Uri albumArtUri;

    public final String filePath;

    public final String folderPath;

    public final String folderName;

    /**
     * Text identifier kept alongside the numeric id. Equality needs both to match.
     */
    public final String songId;

    public final String format;

    /**
     * Part of equality, so two otherwise identical tracks with different like counts are different
     * values.
     */
    public final long likeCount;

    public Song2(long id, String title, String artist, String album, long durationMs, Uri uri, Uri albumArtUri, String filePath, String folderPath, String folderName, String songId, String format, long likeCount) {
        // Only the String fields go through this check; uri and albumArtUri are stored as given.
        ChangeCheck.Intrinsics.checkNotNullParameter(title, "title");
        ChangeCheck.Intrinsics.checkNotNullParameter(artist, "artist");
        ChangeCheck.Intrinsics.checkNotNullParameter(album, "album");
        ChangeCheck.Intrinsics.checkNotNullParameter(filePath, "filePath");
        ChangeCheck.Intrinsics.checkNotNullParameter(folderPath, "folderPath");
        ChangeCheck.Intrinsics.checkNotNullParameter(folderName, "folderName");
        ChangeCheck.Intrinsics.checkNotNullParameter(songId, "songId");
        ChangeCheck.Intrinsics.checkNotNullParameter(format, "format");
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.durationMs = durationMs;
        this.uri = uri;
        this.albumArtUri = albumArtUri;
        this.filePath = filePath;
        this.folderPath = folderPath;
        this.folderName = folderName;
        this.songId = songId;
        this.format = format;
        this.likeCount = likeCount;
    }

    public final String getFolderPath() {
        return this.folderPath;
    }

    public final long getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Song2)) {
            return false;
        }
        Song2 other = (Song2) obj;
        // Comparing the long id first rejects different tracks before any of the string
        // comparisons run.
        long thisId = this.id;
        long otherId = other.id;
        if (thisId != otherId) {
            return false;
        }
        // Every remaining field must match: strings and URIs go through areEqual, and durationMs
        // and likeCount use ==.
        if (ChangeCheck.Intrinsics.areEqual((Object) this.title, (Object) other.title) && ChangeCheck.Intrinsics.areEqual((Object) this.artist, (Object) other.artist) && ChangeCheck.Intrinsics.areEqual((Object) this.album, (Object) other.album) && this.durationMs == other.durationMs && ChangeCheck.Intrinsics.areEqual(this.uri, other.uri) && ChangeCheck.Intrinsics.areEqual(this.albumArtUri, other.albumArtUri) && ChangeCheck.Intrinsics.areEqual((Object) this.filePath, (Object) other.filePath) && ChangeCheck.Intrinsics.areEqual((Object) this.folderPath, (Object) other.folderPath) && ChangeCheck.Intrinsics.areEqual((Object) this.folderName, (Object) other.folderName) && ChangeCheck.Intrinsics.areEqual((Object) this.songId, (Object) other.songId) && ChangeCheck.Intrinsics.areEqual((Object) this.format, (Object) other.format) && this.likeCount == other.likeCount) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds id, title, artist, album and durationMs in that order, passing the running value
        // and 31 into each HashHelper step.
        int headHash = HashHelper.combineLong(HashHelper.combine(HashHelper.combine(HashHelper.combine(Long.hashCode(this.id) * 31, 31, this.title), 31, this.artist), 31, this.album), 31, this.durationMs);
        // uri is folded in by plain arithmetic (add its hash, then multiply by 31); a null uri
        // throws NullPointerException here.
        int uriHash = (headHash + this.uri.hashCode()) * 31;
        Uri artUri = this.albumArtUri;
        // After albumArtUri (0 when null), the last five strings go through HashHelper, and
        // likeCount's hash is added at the end with no multiply.
        return Long.hashCode(this.likeCount) + HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine((uriHash + (artUri != null ? artUri.hashCode() : 0)) * 31, 31, this.filePath), 31, this.folderPath), 31, this.folderName), 31, this.songId), 31, this.format);
    }

    @Override
    public final String toString() {
        // The text begins with "Song(" rather than the class name, so log output reads
        // Song(id=..., ...).
        StringBuilder sb = new StringBuilder("Song(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", artist=");
        sb.append(this.artist);
        sb.append(", album=");
        sb.append(this.album);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(", albumArtUri=");
        sb.append(this.albumArtUri);
        sb.append(", filePath=");
        sb.append(this.filePath);
        sb.append(", folderPath=");
        sb.append(this.folderPath);
        sb.append(", folderName=");
        sb.append(this.folderName);
        sb.append(", songId=");
        sb.append(this.songId);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(", likeCount=");
        sb.append(this.likeCount);
        sb.append(")");
        return sb.toString();
    }
}
