package app.session

import androidx.compose.ui.modifier.ModifierLocalConsumer
import kotlin.jvm.internal.Lambda

/**
 * Single function class keyed by id, so one type serves two update callbacks without a separate
 * lambda per case.
 */
class ModifierLocalUpdate(val anchor: BandAnchor, val id: Int) : Lambda<Unit>(0), () -> Unit {

   // id 0 refreshes the modifier local source; any other id notifies the consumer
   override fun invoke() {
      when (id) {
         0 -> anchor.updateModifierLocalSource()
         else -> (anchor.modifierLocalSource as ModifierLocalConsumer).onModifierLocalsUpdated(anchor)
      }
   }
}
