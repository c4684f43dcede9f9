@file:JvmName("A2A3_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Home of the obfuscated name androidx.compose.foundation.layout.A2A3_2, which the decompiled code
// uses for the padding modifiers of PaddingKt (mangled names that Java cannot call). Lengths are dp
// as floats. Only the members that a caller needs stand here.

/** Modifier.padding(all). */
fun ABUB2K8mHEys1GoA(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** Modifier.padding(horizontal, vertical). */
fun AD6GnFV49O3i(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

/** Modifier.padding(start, top, end, bottom) with its default mask (bits 0-3: the side left out, 0). */
fun AFK6G99Kuy9e8cSa(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(
        start = if (mask and 1 != 0) 0.dp else start.dp,
        top = if (mask and 2 != 0) 0.dp else top.dp,
        end = if (mask and 4 != 0) 0.dp else end.dp,
        bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
    )

/** Modifier.padding(horizontal, vertical) with its default mask (bit 0 horizontal, bit 1 vertical: left out, 0). */
fun ADB_(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padding(
        horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
    )

/** PaddingValues(horizontal, vertical) with its default mask (bit 0 horizontal, bit 1 vertical: left out, 0). */
fun A2A3(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
    PaddingValues(
        horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
    )

/** Modifier.offset(x, y) with offset's default mask (bit 0: x, bit 1: y left out). */
fun A6PeYX2wozEm(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
    modifier.offset(x = if (mask and 1 != 0) 0.dp else x.dp, y = if (mask and 2 != 0) 0.dp else y.dp)
