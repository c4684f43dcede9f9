/*
 * Restart lambda for a composable: it keeps every argument of ChipComposablesKt.renderIndicator
 * along with the four changed-flag ints from the first call. When invoked with a Composer, it
 * works out fresh flag words from those ints and calls renderIndicator again with the same
 * captured values. All fields are final and set only in the constructor, so each restart reuses
 * exactly the values captured then.
 */
package app.playlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.music.ImageItem;
import app.ui.text.Header;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart lambda: calls ChipComposablesKt.renderIndicator again with the
 *  captured arguments and updated changed flags. */
public final class IndicatorContent extends Lambda implements Function2 {
    // captured arguments of renderIndicator
    public final StyleHolder.PlayerUiState scope;
    public final ComposeLocals.JunColors colors;
    public final Header sizing;
    public final MutableState enabledState;

    // forwarded lambda params
    public final Function1 onStart, onStop, onCancel;
    public final Function0 startOffset, endOffset, strokeStart, strokeEnd,
            trackStart, trackEnd, rotationStart, rotationEnd;
    public final Function1 onProgress, onComplete, onTick, onUpdate;
    public final Function0 scaleX, scaleY, alphaStart, alphaEnd,
            strokeWidth, radius;
    public final Function2 strokeWidthFn, sweepFn;
    public final Function1 valueFn;
    public final boolean isVisible;
    public final int repeatCount;
    public final boolean isLooping;
    public final Function1 onFrame, onRender, onFinish;

    // trailing arguments and changed flags
    public final ImageItem.AppFlags transition;
    public final List stops;
    /**
     * These four ints become renderIndicator's four changed-flag arguments, in this order; they
     * are kept raw and only transformed when invoke runs.
     */
    public final int flagsA, flagsB, flagsC, flagsD;

    /**
     * Parameter order mirrors the call in invoke, minus the Composer. Many neighbouring parameters
     * share a type (Function0, Function1), so swapping two of them compiles cleanly but sends a
     * value to the wrong slot.
     */
    public IndicatorContent(StyleHolder.PlayerUiState scope,
                     ComposeLocals.JunColors colors,
                     Header sizing,
                     MutableState enabledState,
                     Function1 onStart, Function1 onStop, Function1 onCancel,
                     Function0 startOffset, Function0 endOffset,
                     Function0 strokeStart, Function0 strokeEnd,
                     Function0 trackStart, Function0 trackEnd,
                     Function0 rotationStart, Function0 rotationEnd,
                     Function1 onProgress, Function1 onComplete,
                     Function1 onTick, Function1 onUpdate,
                     Function0 scaleX, Function0 scaleY,
                     Function0 alphaStart, Function0 alphaEnd,
                     Function0 strokeWidth, Function0 radius,
                     Function2 strokeWidthFn, Function2 sweepFn,
                     Function1 valueFn,
                     boolean isVisible,
                     int repeatCount,
                     boolean isLooping,
                     Function1 onFrame, Function1 onRender, Function1 onFinish,
                     ImageItem.AppFlags transition, List stops,
                     int flagsA, int flagsB, int flagsC, int flagsD) {
        super(2);
        // Assignments only; nothing is checked or copied.
        this.scope = scope; this.colors = colors; this.sizing = sizing; this.enabledState = enabledState;
        this.onStart = onStart; this.onStop = onStop; this.onCancel = onCancel;
        this.startOffset = startOffset; this.endOffset = endOffset;
        this.strokeStart = strokeStart; this.strokeEnd = strokeEnd;
        this.trackStart = trackStart; this.trackEnd = trackEnd;
        this.rotationStart = rotationStart; this.rotationEnd = rotationEnd;
        this.onProgress = onProgress; this.onComplete = onComplete;
        this.onTick = onTick; this.onUpdate = onUpdate;
        this.scaleX = scaleX; this.scaleY = scaleY;
        this.alphaStart = alphaStart; this.alphaEnd = alphaEnd;
        this.strokeWidth = strokeWidth; this.radius = radius;
        this.strokeWidthFn = strokeWidthFn; this.sweepFn = sweepFn; this.valueFn = valueFn;
        this.isVisible = isVisible; this.repeatCount = repeatCount; this.isLooping = isLooping;
        this.onFrame = onFrame; this.onRender = onRender; this.onFinish = onFinish;
        this.transition = transition; this.stops = stops;
        this.flagsA = flagsA; this.flagsB = flagsB; this.flagsC = flagsC; this.flagsD = flagsD;
    }

    @Override public Object invoke(Object composer, Object par2) {
        Composer c = (Composer) composer;
        ((Number) par2).intValue();
        // Only the first word gets bit 0 set before updateChangedFlags; in Compose's convention
        // that bit marks the call as forced. The other three words pass through unchanged.
        int i6 = RecomposeScopeImplKt.updateChangedFlags(flagsA | 1);
        int i7 = RecomposeScopeImplKt.updateChangedFlags(flagsB);
        int i8 = RecomposeScopeImplKt.updateChangedFlags(flagsC);
        int i9 = RecomposeScopeImplKt.updateChangedFlags(flagsD);
        // The argument order must match renderIndicator's parameter list exactly, with the
        // Composer c placed after stops and the four recomputed flag words last. Because so many
        // arguments are lambdas of the same arity, a reordering here would not be caught at
        // compile time.
        ChipComposablesKt.renderIndicator(
                scope, colors, sizing, enabledState,
                onStart, onStop, onCancel,
                startOffset, endOffset, strokeStart, strokeEnd, trackStart, trackEnd,
                rotationStart, rotationEnd,
                onProgress, onComplete, onTick, onUpdate,
                scaleX, scaleY, alphaStart, alphaEnd, strokeWidth, radius,
                strokeWidthFn, sweepFn, valueFn,
                isVisible, repeatCount, isLooping,
                onFrame, onRender, onFinish,
                transition, stops, c,
                i6, i7, i8, i9);
        // The restart lambda returns Unit; renderIndicator's own result is not used.
        return Unit.INSTANCE;
    }
}
