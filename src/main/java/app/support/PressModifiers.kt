/*
 * Makes a modifier that shrinks a control while it is pressed and runs onClick on a tap. The
 * remembered interaction source is shared by clickable, which reports presses to it, and by
 * collectIsPressedAsState, which turns them into the scale animation's target.
 */
@file:JvmName("PressModifiers")

package app.support

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * A pressable control: while pressed it shrinks to scale (springing back on release), and a tap
 * gives a light haptic tick and runs onClick. No ripple is drawn; the shrink is the feedback. A
 * feedback of null keeps the haptic tick; any other value is the caller's choice and is not read.
 */
@Composable
fun pressable(
    modifier: Modifier,
    scale: Float = 0.94f,
    @Suppress("UNUSED_PARAMETER") feedback: Any? = null,
    onClick: () -> Unit,
): Modifier {
    val source = remember { MutableInteractionSource() }
    val pressed by source.collectIsPressedAsState()
    // A damping ratio of 0.6 is below critical, so on release the scale overshoots slightly past 1
    // before settling. A scale above 1 would make the press grow instead of shrink.
    val shown by animateFloatAsState(if (pressed) scale else 1f, spring(0.6f, 600f), label = "pressScale")
    val haptics = LocalHapticFeedback.current
    return modifier
        .graphicsLayer {
            scaleX = shown
            scaleY = shown
        }
        .clickable(interactionSource = source, indication = null) {
            // The tick fires on every completed tap, before onClick runs.
            haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            onClick()
        }
}
