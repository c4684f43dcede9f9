@file:JvmName("ColorTokenFactory")

package app.animation

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

// Home of the name app.animation.ColorTokenFactory, which the decompiled code uses for
// animateColorAsState (animateColorAsState-euL9pac, which Java cannot call). The target is a packed
// Color. Only the members that a caller needs stand here.

/** animateColorAsState(target, spec, label). */
@Composable
fun animate(target: Long, spec: AnimationSpec<Color>, label: String): State<Color> =
    animateColorAsState(Color(target.toULong()), spec, label)
