/*
 * Packages every argument of ClockHolder.render so the call can be replayed later. invoke takes
 * the composer as its first argument, recomputes the two flag words and calls render again with
 * the stored values, then returns Unit.
 */
package app.playlist;

import StyleHolder.PlayerUiState;
import StyleHolder.PlayerViewModel;

/**
 * The arity passed to super(2) matches invoke's two parameters.
 */
public final class RemoteSyncInvoker extends ChangeCheck.LambdaBase implements ComposeFunctions.Function2 {
    public final PlayerUiState complianceManager;

    public final PlayerViewModel topbarViewModel;

    public final ComposeFunctions.Action syncConfig;

    public final ComposeFunctions.Action syncNotices;

    public final ComposeFunctions.Action syncUpdate;

    public final ComposeFunctions.Function1 anyDialogVisible;

    public final ComposeFunctions.Function1 mp4DialogVisible;

    public final ComposeFunctions.Function1 soundDialogVisible;

    public final ComposeFunctions.Function1 topbarReady;

    public final ComposeFunctions.Action topbarBackgroundColor;

    public final ComposeFunctions.Function1 topbarEnabled;

    /**
     * Bit flags from the original call; invoke passes both through ComposeSlotWriter.updateFlags
     * before handing them to render.
     */
    public final int changed;

    public final int changed1;

    public RemoteSyncInvoker(PlayerUiState complianceManager, PlayerViewModel topbarViewModel, ComposeFunctions.Action syncConfig, ComposeFunctions.Action syncNotices, ComposeFunctions.Action syncUpdate, ComposeFunctions.Function1 anyDialogVisible, ComposeFunctions.Function1 mp4DialogVisible, ComposeFunctions.Function1 soundDialogVisible, ComposeFunctions.Function1 topbarReady, ComposeFunctions.Action topbarBackgroundColor, ComposeFunctions.Function1 topbarEnabled, int changed, int changed1) {
        super(2);
        this.complianceManager = complianceManager;
        this.topbarViewModel = topbarViewModel;
        this.syncConfig = syncConfig;
        this.syncNotices = syncNotices;
        this.syncUpdate = syncUpdate;
        this.anyDialogVisible = anyDialogVisible;
        this.mp4DialogVisible = mp4DialogVisible;
        this.soundDialogVisible = soundDialogVisible;
        this.topbarReady = topbarReady;
        this.topbarBackgroundColor = topbarBackgroundColor;
        this.topbarEnabled = topbarEnabled;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHolder.Composer composer = (ComposerHolder.Composer) obj;
        ((Number) obj2).intValue();
        // Only the first word is ORed with 1, so its lowest bit is always set before updateFlags:
        // for example, changed = 4 becomes 5, while changed1 = 4 stays 4. The int of the second
        // argument is read just above and then discarded.
        int changedFlags = ComposerHolder.ComposeSlotWriter.updateFlags(this.changed | 1);
        int changedFlags1 = ComposerHolder.ComposeSlotWriter.updateFlags(this.changed1);
        ComposeFunctions.Action topbarBackgroundColor1 = this.topbarBackgroundColor;
        ComposeFunctions.Function1 topbarEnabled1 = this.topbarEnabled;
        // Arguments go to render in constructor order, followed by the composer and the two
        // updated flag words.
        ClockHolder.render(this.complianceManager, this.topbarViewModel, this.syncConfig, this.syncNotices, this.syncUpdate, this.anyDialogVisible, this.mp4DialogVisible, this.soundDialogVisible, this.topbarReady, topbarBackgroundColor1, topbarEnabled1, composer, changedFlags, changedFlags1);
        return ApiResult.Unit.INSTANCE;
    }
}
