@file:JvmName("A2A3_2")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

// Home of the obfuscated name androidx.compose.foundation.A2A3_2, which the decompiled code uses for
// foundation functions that Java cannot call (mangled names). Only the members that a caller needs
// stand here.

/** Modifier.background(color, shape) (background-bw27NRU); the colour is a packed Color. */
fun A3BVP3ueHlRw(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)

/**
 * Modifier.clickable(interactionSource, indication = null, onClick = onClick) (clickable-O2vRcR0,
 * default mask 28: enabled, onClickLabel and role left out; mask 24 gives enabled): no ripple, the press goes to
 * interactionSource.
 */
fun A5ZsP1af2Xmdx(
    modifier: Modifier,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    enabled: Boolean,
    onClick: () -> Unit,
    mask: Int,
): Modifier = modifier.clickable(interactionSource = interactionSource, indication = null, enabled = mask and 4 != 0 || enabled, onClick = onClick)

/** Modifier.clickable(enabled, onClickLabel, onClick) (clickable-XHw0xAI; mask 7 leaves enabled and the label at their defaults). */
fun A5xzq9(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
    modifier.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = onClickLabel, onClick = onClick)
