package measure

import androidx.compose.ui.layout.MeasurePolicy

/**
 * Home of the name measure.LayoutPolicy, which the decompiled effects sheet
 * (app/playlist/AudioEffectsPanel) uses for a Box's measure policy (layout.Boxes).
 */
class LayoutPolicy(policy: MeasurePolicy) : MeasurePolicy by policy
