/*
 * Zero-argument action that writes a pair of values into two holders, chosen by classId. Cases 0
 * through 11 are explicit, and any other value falls to the default. The values written differ by
 * case: ints, strings, booleans, null and an incremented counter. So each classId must be paired
 * with holders that can take those types. Some writes go straight through setValue and others
 * through ChipComposablesKt helpers, while the first holder is given a false toggle in several
 * cases.
 */
package app.playlist;

import ChipStyles.ChipStyle;
import ComposeRuntime.ValueHolder;

public final class ResetStateAction extends ChangeCheck.Lambda implements ComposeFunctions.Action {
    public final int classId;
    public final ValueHolder $visibilityDialogKey$delegate;
    public final ValueHolder $visibilityDialogVisible$delegate;

    @Override // ComposeFunctions.Action
    public final Object run() {
        switch(this.classId) {
            case 0:
                {
                    int visibilityPrivate = AccountScreensKt.VISIBILITY_PRIVATE;
                    // Case 0 stores 0 and case 1 stores 1 in the first holder; both clear the
                    // second holder to an empty string.
                    this.$visibilityDialogKey$delegate.setValue(0);
                    this.$visibilityDialogVisible$delegate.setValue("");
                    break;
                }
            case 1:
                {
                    int visibilityPrivate = AccountScreensKt.VISIBILITY_PRIVATE;
                    this.$visibilityDialogKey$delegate.setValue(1);
                    this.$visibilityDialogVisible$delegate.setValue("");
                    break;
                }
            case 2:
                // Unlike cases 3, 5, 6 and 8, the true value here goes through writeFlag rather
                // than a direct setValue.
                ChipComposablesKt.writeToggle(this.$visibilityDialogKey$delegate, false);
                ChipComposablesKt.writeFlag(this.$visibilityDialogVisible$delegate, true);
                break;
            case 3:
                ChipComposablesKt.writeToggle(this.$visibilityDialogKey$delegate, false);
                this.$visibilityDialogVisible$delegate.setValue(Boolean.TRUE);
                break;
            case 4:
                ChipComposablesKt.writeToggle(this.$visibilityDialogKey$delegate, false);
                // Same false toggle, with the second holder set through writeSwitch.
                ChipComposablesKt.writeSwitch(this.$visibilityDialogVisible$delegate, true);
                break;
            case 5:
                ChipComposablesKt.writeToggle(this.$visibilityDialogKey$delegate, false);
                this.$visibilityDialogVisible$delegate.setValue(Boolean.TRUE);
                break;
            case 6:
                ChipComposablesKt.writeToggle(this.$visibilityDialogKey$delegate, false);
                this.$visibilityDialogVisible$delegate.setValue(Boolean.TRUE);
                break;
            case 7:
                {
                    ChipStyle chipStyle = ChipComposablesKt.defaultChipStyle;
                    // The first holder is cleared to null and the second holder's counter goes up
                    // by one. For example, 4 becomes 5. The second holder must hold a Number.
                    this.$visibilityDialogKey$delegate.setValue(null);
                    this.$visibilityDialogVisible$delegate.setValue(((Number) this.$visibilityDialogVisible$delegate.getValue()).intValue() + 1);
                    break;
                }
            case 8:
                ChipComposablesKt.writeToggle(this.$visibilityDialogKey$delegate, false);
                this.$visibilityDialogVisible$delegate.setValue(Boolean.TRUE);
                break;
            case 9:
                {
                    ChipStyle chipStyle = ChipComposablesKt.defaultChipStyle;
                    // Writes Boolean.FALSE directly instead of through writeToggle.
                    this.$visibilityDialogKey$delegate.setValue(Boolean.FALSE);
                    ChipComposablesKt.writeSwitch(this.$visibilityDialogVisible$delegate, true);
                    break;
                }
            case 10:
                {
                    ChipStyle chipStyle = ChipComposablesKt.defaultChipStyle;
                    this.$visibilityDialogKey$delegate.setValue(Boolean.FALSE);
                    // Clears the second holder to null rather than to false or an empty string.
                    this.$visibilityDialogVisible$delegate.setValue(null);
                    break;
                }
            case 11:
                // The first holder gets an empty string, not a boolean.
                this.$visibilityDialogKey$delegate.setValue("");
                this.$visibilityDialogVisible$delegate.setValue(Boolean.TRUE);
                break;
            default:
                // Reached for a negative classId or one above 11.
                this.$visibilityDialogKey$delegate.setValue(Boolean.FALSE);
                this.$visibilityDialogVisible$delegate.setValue("");
                break;
        }
        // Each case writes both holders, then the action returns Unit.
        return ApiResult.Unit.INSTANCE;
    }

    public ResetStateAction(ValueHolder $visibilityDialogKey$delegate, ValueHolder $visibilityDialogVisible$delegate, int classId) {
        // Arity 0 matches run, which takes no arguments.
        super(0);
        this.classId = classId;
        this.$visibilityDialogKey$delegate = $visibilityDialogKey$delegate;
        this.$visibilityDialogVisible$delegate = $visibilityDialogVisible$delegate;
    }
}
