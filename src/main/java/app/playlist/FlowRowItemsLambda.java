/*
 * Renders a list of strings as flow items inside a FlowRow content lambda, calling
 * RowHelper.composeFlowItem once per string. switchIndex chooses where the strings come from and
 * which TextActionLambda variant handles each item's click, while key, state and enabled go
 * unchanged to every item. Each item's click action is kept in the composer's remembered slots and
 * rebuilt only when the action or the string changes, so unchanged items reuse the same
 * TextActionLambda across recompositions.
 */
package app.playlist;

import app.font.ui.JunColors;
import app.player.PlayerUiState;
import androidx.compose.foundation.layout.FlowRowScope;
import com.google.crypto.tink.shaded.protobuf.RowHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import ChangeCheck.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import androidx.compose.runtime.Composer;
import ComposerHolder.EmptyMarkerFactory;
import androidx.compose.runtime.MutableState;

public final class FlowRowItemsLambda extends Lambda implements Function3 {
   public final int switchIndex;
   /**
    * Its type depends on switchIndex: a MutableState holding a List<String> for 0, a PlayerUiState
    * for 1, and a List<String> otherwise. Any other type fails at the cast inside invoke.
    */
   public final Object items;
   public final long key;
   public final JunColors state;
   public final boolean enabled;
   public final Function1 action;

   public FlowRowItemsLambda(Object items, long key, JunColors state, boolean enabled, Function1 action, int switchIndex) {
      super(3);
      this.switchIndex = switchIndex;
      this.items = items;
      this.key = key;
      this.state = state;
      this.enabled = enabled;
      this.action = action;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
	   // Any index other than 0 or 1 takes the default branch, so it reads items as a plain list.
	   switch(this.switchIndex) {
	   case 0: FlowRowScope scope = (FlowRowScope)scopeArg;
       Composer composer = (Composer)composerArg;
       int changed = ((Number)changedArg).intValue();

       Intrinsics.requireParameter(scope, "$this$FlowRow");
       // Nothing changed and the composer allows skipping.
       if ((changed & 17) == 16 && (composer).getSkipping()) {
           (composer).skipToGroupEnd();
       } else {
           for (String item : (List<String>)((MutableState) items).getValue()) {
               // Each case uses its own fixed group key, and the group wraps only the remember
               // step, so each item's remembered action sits in its own slot.
               composer.startReplaceGroup(1903715027);
               Function1 onItem = this.action;
               // The non-short-circuit | runs both changed checks on every pass, so the composer
               // compares both the action and the string each time, even when the first already
               // differs.
               boolean itemChanged = composer.changed(onItem) | composer.changed((Object)item);
               Object remembered = composer.rememberedValue();
               // EMPTY means no value was stored yet, as on the first composition. For example, if
               // the list goes from [a, b] to [a, c], only the second item's string differs, so
               // only its action is rebuilt.
               if (itemChanged || remembered == EmptyMarkerFactory.EMPTY) {
                   remembered = new TextActionLambda(0, item, onItem);
                   composer.updateRememberedValue(remembered);
               }

                composer.endReplaceGroup();
               // The final 0 is the changed mask passed to each item.
               RowHelper.composeFlowItem(item, this.key, this.state, this.enabled, (Function0)remembered,(Composer) composer, 0);
           }
       }

       return Unit.INSTANCE;   
	   case 1: scope = (FlowRowScope)scopeArg;
		   composer = (Composer)composerArg;
		   changed = ((Number)changedArg).intValue();

		   Intrinsics.requireParameter(scope, "$this$FlowRow");
		   if ((changed & 17) == 16 && (composer).getSkipping()) {
			   (composer).skipToGroupEnd();
		   } else {
			   // Here items is a PlayerUiState, the strings come from its hotKeywords field, and
			   // the click action is built with index 1.
			   for (String item : (List<String>)((PlayerUiState) this.items).hotKeywords) {
				   composer.startReplaceGroup(1903736851);
				   Function1 onItem = this.action;
				   boolean itemChanged = composer.changed(onItem) | composer.changed((Object)item);
				   Object remembered = composer.rememberedValue();
				   if (itemChanged || remembered == EmptyMarkerFactory.EMPTY) {
					   remembered = new TextActionLambda(1, item, onItem);
					   composer.updateRememberedValue(remembered);
				   }

				   composer.endReplaceGroup();
				   RowHelper.composeFlowItem(item, this.key, this.state, this.enabled, (Function0)remembered,(Composer) composer, 0);
			   }
		   }

		   return Unit.INSTANCE;
	   default:
		   scope = (FlowRowScope)scopeArg;
		   composer = (Composer)composerArg;
		   changed = ((Number)changedArg).intValue();

		   Intrinsics.requireParameter(scope, "$this$FlowRow");
		   if ((changed & 17) == 16 && (composer).getSkipping()) {
			   (composer).skipToGroupEnd();
		   } else {
			   for (String item : (List<String>)this.items) {
				   composer.startReplaceGroup(1903767475);
				   Function1 onItem = this.action;
				   boolean itemChanged = composer.changed(onItem) | composer.changed((Object)item);
				   Object remembered = composer.rememberedValue();
				   if (itemChanged || remembered == EmptyMarkerFactory.EMPTY) {
					   // Index 2 matches this branch, so every switchIndex from 2 up, or below 0,
					   // builds this same click action.
					   remembered = new TextActionLambda(2, item, onItem);
					   composer.updateRememberedValue(remembered);
				   }

				   composer.endReplaceGroup();
				   RowHelper.composeFlowItem(item, this.key, this.state, this.enabled, (Function0)remembered,(Composer) composer, 0);
			   }
		   }

		   return Unit.INSTANCE;   
	   }
   }
}
