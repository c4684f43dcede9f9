/*
 * Restarts one of three title-row composables. The variant fixed at construction picks
 * AntiFRpGw_2.AIt for 0, AntiFRpGw_2.AAG2noqd for 1, and Closeables.TitledRow for any other value.
 * Each call receives the stored title, subtitle, ThemeColors and Action plus the composer, with
 * the stored changed flags passed through updateChangedFlags.
 */
package app.playlist;

import kotlin.Unit;
import app.functions.Action;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.rows.Closeables;
import app.runtime.ComposeSlotWriter;
import androidx.compose.runtime.Composer;
import app.theme.ThemeColors;

public final class PlaylistTitledLambda extends Lambda implements Function2 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final ThemeColors viewModel;
    public final Action block;
    /**
     * Change flags captured from the caller; the flags handed to each call are derived from this
     * value, not from invoke's own flags argument.
     */
    public final int changed;

    /**
     * super(2) declares arity two, matching the composer and flags that invoke takes.
     */
    public PlaylistTitledLambda(final String title, final String subtitle, final ThemeColors viewModel, final Action block, final int changed, final int variant) {
        super(2);
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.viewModel = viewModel;
        this.block = block;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object flags) {
        switch (variant) {
            case 0: {
                final Composer composer = (Composer) composerArg;
                ((Number) flags).intValue();
                // Sets bit 0x1 before updateChangedFlags; for example, changed 0x6 becomes 0x7.
                com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AIt(this.title, this.subtitle, this.viewModel, this.block, composer, ComposeSlotWriter.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer2 = (Composer) composerArg;
                ((Number) flags).intValue();
                com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AAG2noqd(this.title, this.subtitle, this.viewModel, this.block, composer2, ComposeSlotWriter.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            // Any variant other than 0 or 1, for example 2, calls Closeables.TitledRow with the
            // same arguments.
            default: {
                final Composer composer3 = (Composer) composerArg;
                ((Number) flags).intValue();
                Closeables.TitledRow(this.title, this.subtitle, this.viewModel, this.block, composer3, ComposeSlotWriter.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
