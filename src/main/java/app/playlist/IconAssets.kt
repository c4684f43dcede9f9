package app.playlist

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons of the chip buttons, made on first use. */
object IconAssets {
    @JvmField
    val sort: Lazy<ImageVector> = lazy { Icons.AutoMirrored.Filled.List }

    @JvmField
    val search: Lazy<ImageVector> = lazy { Icons.Filled.Search }

    @JvmField
    val settings: Lazy<ImageVector> = lazy { Icons.Filled.Settings }
}
