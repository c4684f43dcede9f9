/*
 * Two stateless functions: one draws an ImageBitmap through foundation's Image with a ContentScale
 * the caller chooses, the other builds a Size from a width and a height.
 */
@file:JvmName("A2A3_2")

package A2A3

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale

// Home of the obfuscated name A2A3.A2A3_2: foundation's Image(bitmap, contentDescription, modifier,
// contentScale = ...), which Java cannot call (Image-5h-nEew).

@Composable
fun A6PeYX2wozEm(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) {
    // contentScale has to be passed by name because foundation's Image puts alignment between
    // modifier and contentScale; alignment keeps its default here.
    Image(bitmap, contentDescription, modifier, contentScale = contentScale)
}

/** Size(width, height), packed. */
@JvmName("AD6GnFV49O3i")
fun sizeOf(width: Float, height: Float): Size = Size(width, height)
