package app.playlist

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import app.font.ui.JunColors
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Small lambdas of the privacy and login screens (PrivacyScreens): layer blocks, enter effects, the
// percentage slider's gesture and track, and the window sync of the themed surface.

/**
 * Graphics-layer block reading an animated value inside the layer, chosen by kind: 4 the consent
 * backdrop (alpha follows the value, 0 to 1), 5 the consent sheet (the value is the remaining
 * slide, 1 to 0: the sheet sits that fraction of 160 dp lower and fades in as it rises).
 */
class LayerUpdater(private val value: Animatable<Float, AnimationVector1D>, private val kind: Int) :
    (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val v = value.value
        if (kind == 4) {
            scope.alpha = v
        } else {
            scope.translationY = v * with(scope) { 160.dp.toPx() }
            scope.alpha = 1f - v
        }
    }
}

/** Slides the consent sheet in: its remaining slide goes from 1 to 0 on a spring. */
class SheetEnterEffect(
    private val progress: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        progress.animateTo(0f, spring(dampingRatio = 0.82f, stiffness = 380f))
    }
}

/** Fades the consent backdrop in, alpha 0 to 1 over 260 ms. */
class BackdropEnterEffect(
    private val alpha: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        alpha.animateTo(1f, tween(260))
    }
}

/** Shows the login prompt once it is in the composition: visible turns true, starting its springs. */
class PromptShowEffect(
    private val visible: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        visible.value = true
    }
}

/**
 * The percentage slider's pointer handling. A press or drag on the track sets the value under the
 * finger (its fraction of the width, mapped into start..end): with snap points it snaps to the
 * nearest one within keyStep, with steps to the nearest of the steps + 2 positions. The value goes
 * to onValueChange as it moves and onValueChangeFinished runs when the finger lifts; the drag
 * states hold the shown fraction and value meanwhile and go back to NaN (unset) afterwards.
 */
class SliderDragHandler(
    private val start: Float,
    private val span: Float,
    private val keyStep: Float,
    private val onValueChange: (Float) -> Unit,
    private val onValueChangeFinished: (() -> Unit)?,
    private val dragFraction: MutableFloatState,
    private val latestFraction: State<Float>,
    private val dragValue: MutableFloatState,
    private val snapPoints: List<Float>,
    @Suppress("UNUSED_PARAMETER") end: Float,
    private val steps: Int,
    private val dragOrigin: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {

    private fun snapped(value: Float): Float {
        if (snapPoints.isNotEmpty()) {
            val nearest = snapPoints.minByOrNull { kotlin.math.abs(it - value) }!!
            return if (kotlin.math.abs(nearest - value) <= keyStep) nearest else value
        }
        if (steps > 0) {
            val stepSize = span / (steps + 1)
            return start + kotlin.math.round((value - start) / stepSize) * stepSize
        }
        return value
    }

    override suspend fun invoke(scope: PointerInputScope) {
        scope.awaitEachGesture {
            val down = awaitFirstDown()
            dragOrigin.floatValue = latestFraction.value
            fun moveTo(x: Float) {
                val fraction = (x / size.width).coerceIn(0f, 1f)
                dragFraction.floatValue = fraction
                val value = snapped(start + fraction * span)
                dragValue.floatValue = value
                onValueChange(value)
            }
            moveTo(down.position.x)
            down.consume()
            drag(down.id) { change ->
                moveTo(change.position.x)
                change.consume()
            }
            onValueChangeFinished?.invoke()
            dragFraction.floatValue = Float.NaN
            dragValue.floatValue = Float.NaN
            dragOrigin.floatValue = Float.NaN
        }
    }
}

/**
 * Draws the percentage slider: a 6 dp rounded track in the secondary colour, the part up to
 * fraction in the primary colour, and a round thumb at fraction.
 */
class SliderTrackDraw(private val fraction: Float, private val secondaryColor: Long, private val primaryColor: Long) :
    (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val track = 6.dp.toPx()
        val thumb = 9.dp.toPx()
        val left = thumb
        val width = (size.width - 2 * thumb).coerceAtLeast(0f)
        val top = (size.height - track) / 2
        val secondary = Color(secondaryColor.toULong())
        val primary = Color(primaryColor.toULong())
        drawRoundRect(secondary.copy(alpha = 0.35f), Offset(left, top), Size(width, track), CornerRadius(track / 2))
        drawRoundRect(primary, Offset(left, top), Size(width * fraction, track), CornerRadius(track / 2))
        val center = Offset(left + width * fraction, size.height / 2)
        drawCircle(primary, thumb, center)
        drawCircle(Color.White, thumb * 0.45f, center)
    }
}

/**
 * Keeps the window in step with the themed surface (kind 16): light status- and navigation-bar icons
 * on a dark theme, dark icons on a light one.
 */
class ViewThemeAction(private val view: View, private val kind: Int, private val colors: JunColors) : () -> Unit {
    override fun invoke() {
        var context = view.context
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        val window = (context as? Activity)?.window ?: return
        val controller = WindowCompat.getInsetsController(window, view)
        controller.isAppearanceLightStatusBars = !colors.isDark
        controller.isAppearanceLightNavigationBars = !colors.isDark
    }
}
