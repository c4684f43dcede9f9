/*
 * Replays PlaylistCards.SongRankCard with the report, colours and callback captured at
 * construction, passing on the Composer that the runtime hands to invoke. Both switch branches
 * make the same call, so stateIndex does not change the result.
 */
package app.playlist;

import androidx.compose.runtime.Composer;
import app.font.ui.JunColors;
import app.music.ListenReport;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of ReportComponents.SongRankCard (the heat-map grid): it calls the card again with
 * the same arguments. stateIndex only tells the early exit (0) and the normal end (1) apart.
 */
public final class CurveContentLambda extends Lambda implements Function2 {
    public final int stateIndex;
    public final ListenReport scope;

    public final JunColors state;
    public final Function1 callback;

    /**
     * The caller's changed bitmask; invoke sets bit 0 on it before mapping it for the repeated
     * call.
     */
    public final int changedFlags;

    /**
     * Parameter order differs from field order: i is stored as changedFlags and i2 as stateIndex.
     */
    public CurveContentLambda(ListenReport listenReport, JunColors junColors, Function1 function1, int i, int i2) {
        super(2);
        this.stateIndex = i2;
        this.scope = listenReport;
        this.state = junColors;
        this.callback = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the composer argument is used; the Integer argument is unboxed and dropped.
        switch (this.stateIndex) {
            case 0:
                // Bit 0 is OR-ed in before hashKey, so changedFlags 6 becomes 7 and 7 stays 7
                // before the mapping.
                int changed = ComposerHolder.ComposeSlotWriter.hashKey(this.changedFlags | 1);
                JunColors junColors = this.state;
                Function1 function1 = this.callback;
                PlaylistCards.SongRankCard(this.scope, junColors, function1, composer, changed);
                return ApiResult.Unit.INSTANCE;
            default:
                int changed2 = ComposerHolder.ComposeSlotWriter.hashKey(this.changedFlags | 1);
                JunColors junColors2 = this.state;
                Function1 function12 = this.callback;
                PlaylistCards.SongRankCard(this.scope, junColors2, function12, composer, changed2);
                return ApiResult.Unit.INSTANCE;
        }
    }
}
