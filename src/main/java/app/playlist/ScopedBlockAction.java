/*
 * Compose recomposition lambda shared by two targets and chosen by mode. Mode 0 renders
 * privacyScreen, and any other mode calls AppTaskRunner.run. Both receive the same captured
 * colors, two actions, composer and flags.
 */
package app.playlist;

import app.background.MeasureHolder;
import app.font.ui.ComposeLocals;
import app.ui.privacy.ResultHandler;

public final class ScopedBlockAction extends ChangeCheck.Base implements ComposeFunctions.Function2 {
    public final int mode;

    public final ComposeLocals.ThemeColors colors;

    public final ComposeFunctions.Action firstAction;

    public final ComposeFunctions.Action secondAction;

    public final int changed;

    public ScopedBlockAction(ComposeLocals.ThemeColors themeColors, ComposeFunctions.Action action, ComposeFunctions.Action otherAction, int changed, int mode) {
        super(2);
        this.mode = mode;
        this.colors = themeColors;
        this.firstAction = action;
        this.secondAction = otherAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Any mode other than 0, including negative values, falls through to the default branch;
        // for example, mode 1 routes to AppTaskRunner.run.
        switch (this.mode) {
            case 0:
                ComposerHolder.Composer composer = (ComposerHolder.Composer) composerObj;
                ((Number) changedObj).intValue();
                // Both branches OR the captured changed mask with 1 before updateChangedFlags and
                // discard the incoming changed value, so the recomposition flags come only from
                // construction.
                int flags = ComposerHolder.ComposeSlotWriter.updateChangedFlags(this.changed | 1);
                ComposeFunctions.Action action = this.secondAction;
                ResultHandler.PrivacyScreens.privacyScreen(this.colors, this.firstAction, action, composer, flags);
                return ApiResult.Unit.INSTANCE;
            default:
                ComposerHolder.Composer otherComposer = (ComposerHolder.Composer) composerObj;
                ((Number) changedObj).intValue();
                int otherFlags = ComposerHolder.ComposeSlotWriter.updateChangedFlags(this.changed | 1);
                ComposeFunctions.Action otherAction = this.secondAction;
                MeasureHolder.AppTaskRunner.run(this.colors, this.firstAction, otherAction, otherComposer, otherFlags);
                return ApiResult.Unit.INSTANCE;
        }
    }
}
