/*
 * Routes a single value into a Compose MutableState, either by storing it or by forwarding it to a
 * function kept in that state. Each case casts the argument to the type it expects, so a caller
 * must pair caseIndex with a matching argument or get ClassCastException. Most cases return Unit;
 * case 1 returns the float produced by the stored function. Cases taking strings, cells, songs or
 * song lists reject null through a parameter check before writing.
 */
package app.net.stream;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.playlist.ClockHolder;
import app.playlist.FloatConstants;
import app.playlist.FloatValue;
import app.playlist.IntConstants;

import java.util.List;

/* Single-argument state updater; caseIndex selects which update is applied. */
public final class ValueUpdater extends ChangeCheck.Lambda implements ComposeFunctions.Function1 {
    /**
     * Chooses the branch in invoke; 0 to 28 have their own cases and any other value falls to the
     * string default.
     */
    public final int caseIndex;
    /**
     * Holds either the value being written or, for cases 0, 1, 2, 26, 27 and 28, a Function1 that
     * the value is forwarded to.
     */
    public final ComposerHolder.MutableState stateHolder;

    public ValueUpdater(int i, ComposerHolder.MutableState mutableState) {
        super(1);
        this.caseIndex = i;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                float f = ((Number) obj).floatValue();
                ((ComposeFunctions.Function1) this.stateHolder.getValue()).invoke(Float.valueOf(f));
                return ApiResult.Unit.INSTANCE;
            case 1:
                float f1 = ((Number) obj).floatValue();
                // Unlike the other forwarding cases, the callee's result is returned, cast to
                // Float, so the stored function must produce a Float.
                return (Float) ((ComposeFunctions.Function1) this.stateHolder.getValue()).invoke(Float.valueOf(f1));
            case 2:
                long offset = ((Geometry.OffsetValue) obj).packedValue;
                ((ComposeFunctions.Function1) this.stateHolder.getValue()).invoke(new Geometry.OffsetValue(offset));
                return ApiResult.Unit.INSTANCE;
            case 3:
                Configuration config = (Configuration) obj;
                // Stores a copy made with the Configuration copy constructor, so later changes to
                // the incoming object do not reach the state.
                Configuration configCopy = new Configuration(config);
                ComposerHolder.SemanticsKey semanticsKey = AndroidCompositionLocals_androidKt.A2A3;
                this.stateHolder.setValue(configCopy);
                return ApiResult.Unit.INSTANCE;
            case 4:
                String it = (String) obj;
                // A null string throws here before the state changes.
                ChangeCheck.Intrinsics.checkNotNullParameter(it, "it");
                int constant = IntConstants.VALUE;
                this.stateHolder.setValue(it);
                return ApiResult.Unit.INSTANCE;
            case 5:
                String it1 = (String) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(it1, "it");
                this.stateHolder.setValue(it1);
                return ApiResult.Unit.INSTANCE;
            case 6:
                String it2 = (String) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(it2, "it");
                this.stateHolder.setValue(it2);
                return ApiResult.Unit.INSTANCE;
            case 7:
                String it3 = (String) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(it3, "it");
                this.stateHolder.setValue(it3);
                return ApiResult.Unit.INSTANCE;
            case 8:
                float f8 = ((Number) obj).floatValue();
                // The float is wrapped in a FloatValue rather than stored boxed.
                this.stateHolder.setValue(new FloatValue(f8));
                return ApiResult.Unit.INSTANCE;
            case 9:
                String it4 = (String) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(it4, "it");
                this.stateHolder.setValue(it4);
                return ApiResult.Unit.INSTANCE;
            case 10:
                // Masking with 0xFFFFFFFF keeps the low 32 bits of the packed long; packedValue
                // 0x0000000500000003 yields 3.
                int i = (int) (((Units.LongValue) obj).packedValue & 4294967295L);
                this.stateHolder.setValue(Integer.valueOf(i));
                return ApiResult.Unit.INSTANCE;
            case 11:
                long packed = ((Units.LongValue) obj).packedValue;
                // Stores a new LongValue with the same packed bits instead of the incoming object.
                this.stateHolder.setValue(new Units.LongValue(packed));
                return ApiResult.Unit.INSTANCE;
            case 12:
                ImageItem.Cell cell = (ImageItem.Cell) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(cell, "cell");
                MeasureHolder.AppTaskRunner.run();
                float f2 = FloatConstants.VALUE;
                ImageItem.Cell selected = (ImageItem.Cell) this.stateHolder.getValue();
                // Picking the cell that is already selected clears the selection.
                ImageItem.Cell newSelection = null;
                // Example: selected id 4 and tapped id 4 gives null; selected id 4 and tapped id
                // 7, or nothing selected, gives the tapped cell.
                if (selected == null || selected.id != cell.id) {
                    newSelection = cell;
                }
                this.stateHolder.setValue(newSelection);
                return ApiResult.Unit.INSTANCE;
            case 13:
                ImageItem.Cell cell2 = (ImageItem.Cell) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(cell2, "cell");
                MeasureHolder.AppTaskRunner.run();
                float f3 = FloatConstants.VALUE;
                ImageItem.Cell selected2 = (ImageItem.Cell) this.stateHolder.getValue();
                ImageItem.Cell newSelection2 = null;
                // Same toggle as case 12: a matching id clears the selection, while a different
                // cell or an empty selection takes the new cell.
                if (selected2 == null || selected2.id != cell2.id) {
                    newSelection2 = cell2;
                }
                this.stateHolder.setValue(newSelection2);
                return ApiResult.Unit.INSTANCE;
            case 14:
                // Same low-32-bit extraction as case 10.
                int i1 = (int) (((Units.LongValue) obj).packedValue & 4294967295L);
                this.stateHolder.setValue(Integer.valueOf(i1));
                return ApiResult.Unit.INSTANCE;
            case 15:
                ClickAction.AnimatedView animateTo = (ClickAction.AnimatedView) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(animateTo, "$this$animateTo");
                // Stores the animated view's current value, not the view itself.
                this.stateHolder.setValue(animateTo.getValue());
                return ApiResult.Unit.INSTANCE;
            case 16:
                ImageItem.Song2 song = (ImageItem.Song2) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(song, "song");
                ClickAction.ClockSource clockSource = ClockHolder.GreenTint;
                this.stateHolder.setValue(song);
                return ApiResult.Unit.INSTANCE;
            case 17:
                // Stores the list object as given; the cast to List is unchecked, so element types
                // are not verified here.
                List<ImageItem.Song2> list = (List) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(list, "songs");
                ClickAction.ClockSource clockSource1 = ClockHolder.GreenTint;
                this.stateHolder.setValue(list);
                return ApiResult.Unit.INSTANCE;
            case 18:
                Boolean flag = (Boolean) obj;
                // A null Boolean throws NullPointerException on this unboxing before anything is
                // stored.
                flag.booleanValue();
                this.stateHolder.setValue(flag);
                return ApiResult.Unit.INSTANCE;
            case 19:
                ImageItem.Song2 song3 = (ImageItem.Song2) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(song3, "song");
                ClickAction.ClockSource clockSource2 = ClockHolder.GreenTint;
                this.stateHolder.setValue(song3);
                return ApiResult.Unit.INSTANCE;
            case 20:
                ImageItem.Song2 song4 = (ImageItem.Song2) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(song4, "song");
                ClickAction.ClockSource clockSource3 = ClockHolder.GreenTint;
                this.stateHolder.setValue(song4);
                return ApiResult.Unit.INSTANCE;
            case 21:
                // Stores true when the integer argument is at least 5: 4 gives false, 5 gives
                // true.
                ClockHolder.setBooleanState(this.stateHolder, ((Number) obj).intValue() >= 5);
                return ApiResult.Unit.INSTANCE;
            case 22:
                int i2 = (int) (((Units.LongValue) obj).packedValue & 4294967295L);
                // The low 32 bits are read as a signed int and then widened to Float, so low bits
                // 0xFFFFFFFF become -1.0.
                this.stateHolder.setValue(Float.valueOf(i2));
                return ApiResult.Unit.INSTANCE;
            case 23:
                String it5 = (String) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(it5, "it");
                this.stateHolder.setValue(it5);
                return ApiResult.Unit.INSTANCE;
            case 24:
                String it6 = (String) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(it6, "it");
                this.stateHolder.setValue(it6);
                return ApiResult.Unit.INSTANCE;
            case 25:
                String it7 = (String) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(it7, "it");
                this.stateHolder.setValue(it7);
                return ApiResult.Unit.INSTANCE;
            case 26:
                float f4 = ((Number) obj).floatValue();
                ((ComposeFunctions.Function1) this.stateHolder.getValue()).invoke(Float.valueOf(f4));
                return ApiResult.Unit.INSTANCE;
            case 27:
                int i3 = ((Number) obj).intValue();
                ((ComposeFunctions.Function1) this.stateHolder.getValue()).invoke(Integer.valueOf(i3));
                return ApiResult.Unit.INSTANCE;
            case 28:
                float f5 = ((Number) obj).floatValue();
                ((ComposeFunctions.Function1) this.stateHolder.getValue()).invoke(Float.valueOf(f5));
                return ApiResult.Unit.INSTANCE;
            default:
                // Any caseIndex outside 0 to 28 lands here, so the argument must then be a String.
                String it8 = (String) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(it8, "it");
                this.stateHolder.setValue(it8);
                return ApiResult.Unit.INSTANCE;
        }
    }
}
