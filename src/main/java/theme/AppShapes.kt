package theme

import androidx.compose.ui.graphics.Shape

/** The theme's shapes: the corner of its chips and buttons. */
class AppShapes(@JvmField val corner: Shape)
