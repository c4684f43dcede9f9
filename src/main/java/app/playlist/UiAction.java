/*
 * Implements two-argument callbacks selected by kind. Kinds 0 and 1 draw a logo image in Compose,
 * and kinds 5 and 6 edit the shared equalizer state in EqualizerStore. The remaining kinds build
 * string keys from a list index and an item. There are twelve public constants, one instance for
 * each kind from 0 through 11.
 */
package app.playlist;

import com.bellazo.musiccloud.R;

import java.util.ArrayList;
import java.util.Collection;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.audio.EqAnchor;
import app.audio.EqualizerState;
import app.audio.EqualizerStore;
import app.music.Comment;
import app.music.LyricLine;
import app.music.MusicFolder;
import app.music.Playlist;
import app.music.Song2;
import app.music.SongStat;
import app.player.PlaylistItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.List;

public final class UiAction extends Lambda implements Function2 {
    public static final UiAction ACCOUNT_CARD = new UiAction(2, 0);
    public static final UiAction NETEASE_CARD = new UiAction(2, 1);
    public static final UiAction STAT_ID = new UiAction(2, 2);
    public static final UiAction SONG_ID = new UiAction(2, 3);
    public static final UiAction LYRIC_ID = new UiAction(2, 4);
    public static final UiAction ADD_TO_PLAYLIST = new UiAction(2, 5);
    public static final UiAction HOT_ID = new UiAction(2, 6);
    public static final UiAction CARD_ID = new UiAction(2, 7);
    public static final UiAction NOW_PLAYING = new UiAction(2, 8);
    public static final UiAction NPL_ID = new UiAction(2, 9);
    public static final UiAction PL_ID = new UiAction(2, 10);
    public static final UiAction FOLDER_ID = new UiAction(2, 11);
    /**
     * Selects the branch in invoke; kind 11 and any value outside 0 to 10 reach the folder-key
     * default branch.
     */
    public final int kind;

    public UiAction(int value, int kind) {
        super(value);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits equal 2 and the composer is skipping, the inputs are
                // unchanged, so the group is skipped instead of drawing the image again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws the app logo drawable with a fixed content description string; kind 1
                    // follows the same pattern with a second logo.
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.app_logo, composer, 0),
                            "Melodia 账号", androidx.compose.foundation.layout.A3XLSYs_2.A3XLSYs, null, null, 0.0f, null,
                            composer, 432, 120);
                }
                return ApiResult.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_netease_logo, composer2, 0),
                            "网易云账号", androidx.compose.foundation.layout.A3XLSYs_2.A3XLSYs, null, null, 0.0f, null,
                            composer2, 432, 120);
                }
                return ApiResult.Unit.INSTANCE;
            case 2:
                ((Number) obj).intValue();
                // Key for a song statistic: a stat with songId 42 yields "stat-42"; the index
                // argument is unboxed but not used.
                SongStat stat = (SongStat) obj2;
                ChangeCheck.Intrinsics.checkNotNullParameter(stat, "stat");
                return "stat-" + stat.songId;
            case 3:
                ((Number) obj).intValue();
                Song2 song = (Song2) obj2;
                ChangeCheck.Intrinsics.checkNotNullParameter(song, "song");
                return "song-" + song.id;
            case 4:
                // The lyric key uses the index rather than the line, so two identical lines at
                // indices 3 and 4 still get the distinct keys lyric-3 and lyric-4.
                int lyricIndex = ((Number) obj).intValue();
                LyricLine lyricLine = (LyricLine) obj2;
                ChangeCheck.Intrinsics.checkNotNullParameter(lyricLine, "<anonymous parameter 1>");
                return "lyric-" + lyricIndex;
            case 5:
                // Band is an index into centerFreqsHz and gainMb is the requested level; an index
                // outside that list leaves the state untouched.
                int band = ((Number) obj).intValue();
                int gainMb = ((Number) obj2).intValue();
                MutableStateFlow mutableState = EqualizerStore.state;
                EqualizerState equalizerState = (EqualizerState) mutableState.getValue();
                if (band >= 0 && band < equalizerState.centerFreqsHz.size()) {
                    int clampedGainMb = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AaA0kA4B_bYqmW8T(gainMb,
                            equalizerState.minLevelMb, equalizerState.maxLevelMb);
                    List list = equalizerState.levelsMb;
                    boolean due = true;
                    Integer current = (Integer) collections.CollectionUtils.getOrNull(band, list);
                    // If the stored level at band already equals the new value, nothing is written
                    // and the device is not updated; a missing entry counts as a change.
                    boolean changed = current == null || current.intValue() != clampedGainMb;
                    if (changed) {
                        List updatedLevels = CollectionsKt.toMutableList((Collection) list);
                        updatedLevels.set(band, Integer.valueOf(clampedGainMb));
                        int position = 0;
                        // Anchors are rebuilt with one entry per center frequency, pairing
                        // frequency i with level i, so their count matches centerFreqsHz.
                        Iterable freqs = equalizerState.centerFreqsHz;
                        ArrayList destination = new ArrayList(collections.CollectionSizes.sizeOrDefault(freqs));
                        for (Object item : freqs) {
                            int bandIndex = position;
                            position++;
                            // Position only turns negative after int overflow, and the
                            // throwIndexOverflow call handles that case.
                            if (bandIndex < 0) {
                                collections.CollectionIndexes.throwIndexOverflow();
                                throw null;
                            }
                            int freqHz = ((Number) item).intValue();
                            // bands without a stored level fall back to 0
                            int level = ((Number) (bandIndex >= 0
                                    && bandIndex <= collections.CollectionIndexes.lastIndex(updatedLevels)
                                    ? updatedLevels.get(bandIndex) : Integer.valueOf(0))).intValue();
                            EqAnchor eqAnchor = new EqAnchor(freqHz, level);
                            destination.add(eqAnchor);
                        }
                        List anchors = destination;
                        // The new levels and anchors replace the state value through copy, and
                        // clearBoost runs on every accepted change, whether or not the device is
                        // updated below.
                        mutableState.setValue(EqualizerState.copy(equalizerState,
                                (ArrayList) updatedLevels, null, false, 0, null, anchors, 475));
                        EqualizerStore.clearBoost();
                        // apply to the device at most once every 45 ms
                        long now = System.currentTimeMillis();
                        long elapsed = now - EqualizerStore.lastApplyMillis;
                        // Example: a last push at 1000 ms and now at 1030 gives 30, so only the
                        // state changes; at 1050 the gap is 50, the levels are pushed and 1050
                        // becomes the new reference.
                        if (elapsed < 45) {
                            due = false;
                        }
                        boolean saveOnly = due;
                        if (saveOnly) {
                            // When due, the timestamp moves to now and the full updated level list
                            // is pushed, not just the changed band.
                            EqualizerStore.lastApplyMillis = now;
                            EqualizerStore.pushLevels(updatedLevels);
                        }
                    }
                }
                return ApiResult.Unit.INSTANCE;
            case 6:
                // Adds an anchor at the given frequency and gain only while fewer than 12 anchors
                // exist: with 11 the list grows to 12, and with 12 the call is ignored.
                int freqHz2 = ((Number) obj).intValue();
                int gainMb2 = ((Number) obj2).intValue();
                MutableStateFlow mutableState2 = EqualizerStore.state;
                EqualizerState it = (EqualizerState) mutableState2.getValue();
                if (it.anchors.size() < 12) {
                    EqAnchor newAnchor = new EqAnchor(
                            com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AaA0kA4B_bYqmW8T(freqHz2, 20, 20000),
                            com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AaA0kA4B_bYqmW8T(gainMb2, it.minLevelMb, it.maxLevelMb));
                    // setAnchors receives a new list with the new anchor appended last, and the
                    // existing list is left as it is.
                    EqualizerStore.setAnchors(new ArrayList(CollectionsKt.plus((Collection) it.anchors, newAnchor)), true);
                }
                return ApiResult.Unit.INSTANCE;
            case 7:
                int index = ((Number) obj).intValue();
                Comment c = (Comment) obj2;
                ChangeCheck.Intrinsics.checkNotNullParameter(c, "c");
                // Hot comment keys join index and id, so index 3 with id 77 gives hot-3-77, and a
                // repeated id at another index stays distinct.
                return "hot-" + index + "-" + c.id;
            case 8:
                int commentIndex = ((Number) obj).intValue();
                Comment c2 = (Comment) obj2;
                ChangeCheck.Intrinsics.checkNotNullParameter(c2, "c");
                // This uses the same scheme as hot comments with a c- prefix, so an entry in each
                // list with the same index and id still gets different keys.
                return "c-" + commentIndex + "-" + c2.id;
            case 9:
                ((Number) obj).intValue();
                PlaylistItem p = (PlaylistItem) obj2;
                ChangeCheck.Intrinsics.checkNotNullParameter(p, "p");
                // Keys for now-playing items, playlists and folders use only the item's id or
                // path, so two entries with the same id get the same key.
                return "npl-" + p.id;
            case 10:
                ((Number) obj).intValue();
                Playlist p2 = (Playlist) obj2;
                ChangeCheck.Intrinsics.checkNotNullParameter(p2, "p");
                return "pl-" + p2.id;
            default:
                ((Number) obj).intValue();
                MusicFolder f = (MusicFolder) obj2;
                ChangeCheck.Intrinsics.checkNotNullParameter(f, "f");
                return "folder-" + f.path;
        }
    }
}
