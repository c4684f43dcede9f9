/*
 * Dispatches a two-argument Compose call to one of seven composable functions chosen by kind. It
 * passes its stored flags, handler and action, along with the composer it receives as the first
 * argument. The first constructor fixes kind at 0; the second takes kind explicitly and lists its
 * parameters in a different order.
 */
package app.playlist;

public final class ToggleAction extends ChangeCheck.LambdaBase implements ComposeFunctions.Function2 {
    /**
     * Kinds 0 to 5 each select a specific target; any other value falls through to the secondary
     * panel.
     */
    public final int kind;
    public final int flags;
    public final ComposeLocals.AppColors handler;
    public final ComposeFunctions.Action state;

    public ToggleAction(int flags, ComposeLocals.AppColors handler, ComposeFunctions.Action state) {
        super(2);
        this.kind = 0;
        this.state = state;
        this.handler = handler;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // The first argument must be a composer and the second a Number; the second is unboxed and
        // its value discarded, so a non-Number argument throws ClassCastException.
        ComposerHolder.Composer composer = (ComposerHolder.Composer) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                // Every branch passes flags with bit 0 set through updateChangedFlags before the
                // call, so flags 4 becomes 5 and an odd value stays unchanged.
                int changedFlags = ComposerHolder.ComposeSlotWriter.updateChangedFlags(this.flags | 1);
                ComposeFunctions.Action action = this.state;
                com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A2A3(changedFlags, composer, this.handler, action);
                return ApiResult.Unit.INSTANCE;
            case 1:
                PlaylistContent.compose(ComposerHolder.ComposeSlotWriter.updateChangedFlags(this.flags | 1), composer,
                        this.handler, this.state);
                return ApiResult.Unit.INSTANCE;
            case 2:
                sections.ThemedSections.header(ComposerHolder.ComposeSlotWriter.updateChangedFlags(this.flags | 1),
                        composer, this.handler, this.state);
                return ApiResult.Unit.INSTANCE;
            case 3:
                sections.ThemedSections.body(ComposerHolder.ComposeSlotWriter.updateChangedFlags(this.flags | 1),
                        composer, this.handler, this.state);
                return ApiResult.Unit.INSTANCE;
            case 4:
                sections.ThemedSections.footer(ComposerHolder.ComposeSlotWriter.updateChangedFlags(this.flags | 1),
                        composer, this.handler, this.state);
                return ApiResult.Unit.INSTANCE;
            case 5:
                panels.ThemedPanels.primary(ComposerHolder.ComposeSlotWriter.updateChangedFlags(this.flags | 1),
                        composer, this.handler, this.state);
                return ApiResult.Unit.INSTANCE;
            default:
                panels.ThemedPanels.secondary(ComposerHolder.ComposeSlotWriter.updateChangedFlags(this.flags | 1),
                        composer, this.handler, this.state);
                return ApiResult.Unit.INSTANCE;
        }
    }

    /**
     * Argument order here is handler, state, flags, kind, unlike the other constructor, which
     * takes flags, handler, state.
     */
    public ToggleAction(ComposeLocals.AppColors handler, ComposeFunctions.Action state, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.handler = handler;
        this.state = state;
        this.flags = flags;
    }
}
