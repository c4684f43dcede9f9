package app.music;

import java.util.Arrays;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// One class backs several small lambdas; the variant picks which body runs.
public final class FormatFunction extends Lambda implements Function1 {
    public static final FormatFunction IDENTITY_CHECK;
    public static final FormatFunction NOOP_CHECK;
    public static final FormatFunction LYRIC_TEXT;
    public static final FormatFunction SONG_SUMMARY;
    public static final FormatFunction ALBUM_JOINER;
    public static final FormatFunction MAP_ENTRY_COLON;
    public static final FormatFunction SONG_DETAIL;
    public static final FormatFunction MAP_ENTRY_PAIR;
    public static final FormatFunction SONG_DETAIL_ALT;
    public static final FormatFunction MAP_ENTRY_FALLBACK;
    public static final FormatFunction HEX_BYTE;
    public static final FormatFunction HEX_BYTE_ALT;
    public static final FormatFunction HEX_BYTE_DEFAULT;

    public final int variant;

    public FormatFunction(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        String joinToString$default;
        String joinToString$default2;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return new Object();
            case 1:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return new Object();
            case 2:
                Pair cacheEntry = (Pair) obj;
                Intrinsics.checkNotNullParameter(cacheEntry, "it");
                return (CharSequence) cacheEntry.getFirst();
            case 3:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                Object key = entry.getKey();
                Object value = entry.getValue();
                return key + "=" + value;
            case 4:
                // Song fields joined with \u0002; text fields are escaped first
                Song2 song2 = (Song2) obj;
                Intrinsics.checkNotNullParameter(song2, "s");
                joinToString$default2 = CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{String.valueOf(song2.id), song2.songId, SongStore.escape(song2.title), SongStore.escape(song2.artist), SongStore.escape(song2.album), String.valueOf(song2.durationMs), SongStore.escape(song2.filePath), SongStore.escape(song2.folderPath), SongStore.escape(song2.folderName), String.valueOf(song2.likeCount)}), "\u0002", "", "", -1, "...", null);
                return joinToString$default2;
            case 5:
                RecentPlayback recentPlayback = (RecentPlayback) obj;
                Intrinsics.checkNotNullParameter(recentPlayback, "rp");
                joinToString$default = CollectionsKt.joinToString(recentPlayback.songs, "\u0001", "", "", -1, "...", ALBUM_JOINER);
                return SongStore.escape(recentPlayback.title) + "\u0005" + recentPlayback.timestamp + "\u0005" + joinToString$default;
            case 6:
                Map.Entry entry2 = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry2, "it");
                Object key2 = entry2.getKey();
                Object value2 = entry2.getValue();
                return key2 + ":" + value2;
            case 7:
                Map.Entry entry3 = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry3, "it");
                Object key3 = entry3.getKey();
                Object value3 = entry3.getValue();
                return key3 + ":" + value3;
            case 8:
                Song2 song22 = (Song2) obj;
                Intrinsics.checkNotNullParameter(song22, "s");
                joinToString$default2 = CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{String.valueOf(song22.id), song22.songId, SongStore.escape(song22.title), SongStore.escape(song22.artist), SongStore.escape(song22.album), String.valueOf(song22.durationMs), SongStore.escape(song22.filePath), SongStore.escape(song22.folderPath), SongStore.escape(song22.folderName), String.valueOf(song22.likeCount)}), "\u0002", "", "", -1, "...", null);
                return joinToString$default2;
            case 9:
                Map.Entry entry4 = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry4, "it");
                Object key4 = entry4.getKey();
                Object value4 = entry4.getValue();
                return key4 + ":" + value4;
            case 10:
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) obj).byteValue())}, 1));
            case 11:
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) obj).byteValue())}, 1));
            default:
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) obj).byteValue())}, 1));
        }
    }

    static {
        FormatFunction formatFunction = new FormatFunction(1, 0);
        IDENTITY_CHECK = formatFunction;
        FormatFunction formatFunction2 = new FormatFunction(1, 1);
        NOOP_CHECK = formatFunction2;
        FormatFunction formatFunction3 = new FormatFunction(1, 2);
        LYRIC_TEXT = formatFunction3;
        FormatFunction formatFunction4 = new FormatFunction(1, 3);
        SONG_SUMMARY = formatFunction4;
        FormatFunction formatFunction5 = new FormatFunction(1, 4);
        ALBUM_JOINER = formatFunction5;
        FormatFunction formatFunction6 = new FormatFunction(1, 5);
        MAP_ENTRY_COLON = formatFunction6;
        FormatFunction formatFunction7 = new FormatFunction(1, 6);
        SONG_DETAIL = formatFunction7;
        FormatFunction formatFunction8 = new FormatFunction(1, 7);
        MAP_ENTRY_PAIR = formatFunction8;
        FormatFunction formatFunction9 = new FormatFunction(1, 8);
        SONG_DETAIL_ALT = formatFunction9;
        FormatFunction formatFunction10 = new FormatFunction(1, 9);
        MAP_ENTRY_FALLBACK = formatFunction10;
        FormatFunction formatFunction11 = new FormatFunction(1, 10);
        HEX_BYTE = formatFunction11;
        FormatFunction formatFunction12 = new FormatFunction(1, 11);
        HEX_BYTE_ALT = formatFunction12;
        FormatFunction formatFunction13 = new FormatFunction(1, 12);
        HEX_BYTE_DEFAULT = formatFunction13;
    }
}
