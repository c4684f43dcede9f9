/*
 * A one-argument callback whose caseIndex selects how the received value is written into two
 * captured mutable states. Cases 0 and 1 store a string in flagState and reset textState to an
 * empty string. Case 2 stores the value uncast and sets textState to false, and case 3 stores a
 * preset string and sets textState to true. Any other index treats the argument as layout
 * coordinates. It then stores in textState an OffsetValue computed from those coordinates and the
 * HitResult that flagState must already hold.
 */
package app.playlist;

import app.animation.HitResult;
import app.animation.OffsetValue;

public final class StateUpdateLambda extends ChangeCheck.ArityLambda implements ComposeFunctions.Function1 {
    public final int caseIndex;

    public final ComposerHolder.MutableState flagState;

    public final ComposerHolder.MutableState textState;

    public StateUpdateLambda(ComposerHolder.MutableState flagState, ComposerHolder.MutableState textState, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.flagState = flagState;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            case 0: {
                String seek = (String)value;
                ChangeCheck.Intrinsics.checkParameterNotNull(seek, "it");
                int i = AccountScreensKt.DefaultFlags;
                this.flagState.setValue(seek);
                // textState is reset to an empty string each time a string is stored, so the two
                // states change together.
                this.textState.setValue("");
                return ApiResult.Unit.INSTANCE;
            }

            case 1: {
                String seekCommit = (String)value;
                ChangeCheck.Intrinsics.checkParameterNotNull(seekCommit, "it");
                int i = AccountScreensKt.DefaultFlags;
                this.flagState.setValue(seekCommit);
                this.textState.setValue("");
                return ApiResult.Unit.INSTANCE;
            }

            case 2: {
                // Unlike cases 0 and 1, the value is not cast, so any non-null object is stored;
                // textState gets a Boolean here, not a String.
                ChangeCheck.Intrinsics.checkParameterNotNull(value, "msg");
                int i = AccountScreensKt.DefaultFlags;
                this.flagState.setValue(value);
                this.textState.setValue(Boolean.FALSE);
                return ApiResult.Unit.INSTANCE;
            }

            case 3:
                String presetString = (String)value;
                ChangeCheck.Intrinsics.checkParameterNotNull(presetString, "preset");
                this.flagState.setValue(presetString);
                // Case 3 sets textState to true, the opposite of case 2, after storing the preset
                // name.
                this.textState.setValue(Boolean.TRUE);
                return ApiResult.Unit.INSTANCE;

            default: {
                // Any index above 3 or below 0 lands here. It requires flagState to hold a
                // HitResult, because the read below casts it.
                ContentScale.Coordinates coordinates = (ContentScale.Coordinates)value;
                ChangeCheck.Intrinsics.checkParameterNotNull(coordinates, "it");
                HitResult bounds = ContentScale.CoordinatesUtil.findRoot(coordinates).boundsOf(coordinates, true);
                // Point 60 below the top of the bounds, relative to the stored bounds' anchor.
                long offset = OffsetValue.minus(
                        geometry.OffsetPacking.pack(OffsetValue.xOf(bounds.centerPoint()), bounds.top + 60.0F),
                        ((HitResult)this.flagState.getValue()).anchorPoint());
                // For example, with a centre x of 100, a top of 40 and an anchor at (20, 30), the
                // packed point is (100, 100) and the stored offset is (80, 70).
                this.textState.setValue(new OffsetValue(offset));
                return ApiResult.Unit.INSTANCE;
            }
        }
    }
}
