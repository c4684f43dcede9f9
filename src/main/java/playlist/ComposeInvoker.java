/*
 * Replays one of two captured composable calls as a two-argument function that takes a composer
 * and an int. The selector is fixed by the constructor used: the popup constructor sets 0 and
 * routes to PopupComposables.Popup, while the chip constructor sets 1 and routes to
 * ChipComposablesKt.Chip. The untyped fields hold different arguments in each mode, so each branch
 * casts them back. The int argument is unboxed, but its value is never used.
 */
package playlist;

import ComposerHolder.ComposeFlags;

import internal.FunctionBase;

import app.playlist.ChipComposablesKt;

public final class ComposeInvoker extends FunctionBase implements ComposeFunctions.Function2 {
    /**
     * 0 selects the popup call and any other value the chip call; only the two constructors set
     * it.
     */
    public final int selector;
    public final Object context;
    /**
     * Holds the ChipStyle in chip mode and the LoadState in popup mode.
     */
    public final Object state;
    /**
     * Holds the chip label String in chip mode and the ComposableContent in popup mode.
     */
    public final Object name;
    public final ComposeFunctions.Action callback;
    public final int flags;
    public final int index;

    public ComposeInvoker(chip.ChipSpec spec, style.ChipStyle chipStyle, String s, ComposeFunctions.Action onClick, int i, int i2) {
        super(2);
        selector = 1;
        context = spec;
        state = chipStyle;
        name = s;
        callback = onClick;
        flags = i;
        index = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (selector) {
            case 0: {
                ComposerHolder.Composer composer = (ComposerHolder.Composer) obj;
                ((Number) obj2).intValue();

                // Bit 0 of the captured flags is forced on before updateChangedFlags; the captured
                // index is passed through unchanged.
                int i = ComposeFlags.updateChangedFlags(flags | 1);
                lambdas.ComposableContent content = (lambdas.ComposableContent) name;
                ComposeFunctions.Action onDismiss = callback;
                int i2 = index;


                PopupComposables.Popup((ChipRecomposer) context, onDismiss, (LoadState) state, content, composer, i, i2);
                return ApiResult.Unit.INSTANCE;
            }

            // Any selector other than 0 lands here, so the fields must hold the chip constructor's
            // types or the casts throw ClassCastException.
            default: {
                ComposerHolder.Composer composer = (ComposerHolder.Composer) obj;
                ((Number) obj2).intValue();

                int i = ComposeFlags.updateChangedFlags(flags | 1);
                style.ChipStyle chipStyle = (style.ChipStyle) state;
                String s = (String) name;

                ChipComposablesKt.Chip((chip.ChipSpec) context, chipStyle, s, callback, composer, i, index);
                return ApiResult.Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets selector 0 and stores the popup arguments in the shared fields; context must be a
     * ChipRecomposer for the cast in invoke.
     */
    public ComposeInvoker(ChipRecomposer positionProvider, ComposeFunctions.Action onDismiss, LoadState loadState, lambdas.ComposableContent content, int i, int i2) {
        super(2);
        selector = 0;
        context = positionProvider;
        callback = onDismiss;
        state = loadState;
        name = content;
        flags = i;
        index = i2;
    }
}
