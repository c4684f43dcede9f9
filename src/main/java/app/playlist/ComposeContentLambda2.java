/*
 * Stores every argument of one LabelAnimations.DrawProgressRow call so the call can be replayed
 * later with a composer supplied by the caller. The constructor only copies its forty-four
 * arguments into final fields, and invoke passes them back in the same order, with the composer
 * inserted after indeterminate. Of the trailing int fields, paddingStart, paddingTop, paddingEnd
 * and paddingBottom go through updateChangedFlags before the call, while stateFlags and
 * changedFlags are passed unchanged. invoke reads no state besides these fields and returns the
 * Unit instance once the call completes.
 */
package app.playlist;

public final class ComposeContentLambda2 extends ChangeCheck.LambdaBase implements ComposeFunctions.Function2 {
    public final String label;
    public final String description;
    /**
     * durationMillis, delayMillis, startOffset and endOffset are kept as longs and handed to
     * DrawProgressRow untouched.
     */
    public final long durationMillis;
    public final long delayMillis;
    public final boolean enabled;
    public final ImageItem.Shape shape;
    public final String tag;
    public final String testTag;
    public final float elevation;
    public final boolean visible;
    public final ComposeFunctions.Action startColor;
    public final ComposeFunctions.Action endColor;
    public final ComposeFunctions.Action borderColor;
    public final ComposeFunctions.Function1 onValueChange;
    public final ComposeFunctions.Action onTap;
    public final ComposeFunctions.Action onDismiss;
    public final boolean checked;
    public final ComposeFunctions.Action iconColor;
    public final Theme.AppColors colors;
    public final ComposeUi.Modifier modifier;
    public final long startOffset;
    public final long endOffset;
    public final ComposeFunctions.Action pressedColor;
    public final boolean clickable;
    public final ComposeFunctions.Action focusColor;
    public final ComposeFunctions.Action hoverColor;
    public final ComposeFunctions.Action disabledColor;
    public final boolean selected;
    public final ComposeFunctions.Action contentColor;
    public final ComposeFunctions.Action backgroundColor;
    public final int maxLines;
    public final String placeholder;
    public final boolean singleLine;
    public final ComposeFunctions.Action textColor;
    public final boolean readOnly;
    public final boolean loading;
    public final boolean expanded;
    public final boolean indeterminate;
    /**
     * These four ints are not used as sizes anywhere in this class; they reach DrawProgressRow
     * only through updateChangedFlags, in the argument slots that follow the composer.
     */
    public final int paddingStart;
    public final int paddingTop;
    public final int paddingEnd;
    public final int paddingBottom;
    /**
     * stateFlags and changedFlags are forwarded as the last two arguments exactly as stored.
     */
    public final int stateFlags;
    public final int changedFlags;

    public ComposeContentLambda2(String label, String description, long durationMillis, long delayMillis, boolean enabled, ImageItem.Shape shape, String tag, String testTag, float elevation, boolean visible, ComposeFunctions.Action startColor, ComposeFunctions.Action endColor, ComposeFunctions.Action borderColor, ComposeFunctions.Function1 onValueChange, ComposeFunctions.Action onTap, ComposeFunctions.Action onDismiss, boolean checked, ComposeFunctions.Action iconColor, Theme.AppColors colors, ComposeUi.Modifier modifier, long startOffset, long endOffset, ComposeFunctions.Action pressedColor, boolean clickable, ComposeFunctions.Action focusColor, ComposeFunctions.Action hoverColor, ComposeFunctions.Action disabledColor, boolean selected, ComposeFunctions.Action contentColor, ComposeFunctions.Action backgroundColor, int maxLines, String placeholder, boolean singleLine, ComposeFunctions.Action textColor, boolean readOnly, boolean loading, boolean expanded, boolean indeterminate, int paddingStart, int paddingTop, int paddingEnd, int paddingBottom, int stateFlags, int changedFlags) {
        // The 2 handed to the base class matches the two arguments that invoke takes.
        super(2);
        this.label = label;
        this.description = description;
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.enabled = enabled;
        this.shape = shape;
        this.tag = tag;
        this.testTag = testTag;
        this.elevation = elevation;
        this.visible = visible;
        this.startColor = startColor;
        this.endColor = endColor;
        this.borderColor = borderColor;
        this.onValueChange = onValueChange;
        this.onTap = onTap;
        this.onDismiss = onDismiss;
        this.checked = checked;
        this.iconColor = iconColor;
        this.colors = colors;
        this.modifier = modifier;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.pressedColor = pressedColor;
        this.clickable = clickable;
        this.focusColor = focusColor;
        this.hoverColor = hoverColor;
        this.disabledColor = disabledColor;
        this.selected = selected;
        this.contentColor = contentColor;
        this.backgroundColor = backgroundColor;
        this.maxLines = maxLines;
        this.placeholder = placeholder;
        this.singleLine = singleLine;
        this.textColor = textColor;
        this.readOnly = readOnly;
        this.loading = loading;
        this.expanded = expanded;
        this.indeterminate = indeterminate;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.stateFlags = stateFlags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is read as a Number, but its value is dropped, so the flags used
        // come only from the stored fields. paddingStart alone gets its lowest bit forced on
        // before conversion: a stored 4 becomes 5, and a stored 5 stays 5.
        ComposerHolder.Composer composer = (ComposerHolder.Composer) composerArg;
        ((Number) changedArg).intValue();
        // re-invoke the composable with the stored arguments and updated change flags
        int updatedFlags = ComposerHolder.ComposeSlotWriter.updateChangedFlags(this.paddingStart | 1);
        // paddingTop, paddingEnd and paddingBottom are converted as stored, without the extra bit.
        int updatedFlags2 = ComposerHolder.ComposeSlotWriter.updateChangedFlags(this.paddingTop);
        int updatedFlags3 = ComposerHolder.ComposeSlotWriter.updateChangedFlags(this.paddingEnd);
        int updatedFlags4 = ComposerHolder.ComposeSlotWriter.updateChangedFlags(this.paddingBottom);
        int currentStateFlags = this.stateFlags;
        int currentChangedFlags = this.changedFlags;
        // Argument order must mirror DrawProgressRow's parameter list, because many neighbouring
        // parameters share a type and a swapped pair would still compile.
        LabelAnimations.DrawProgressRow(this.label, this.description, this.durationMillis, this.delayMillis, this.enabled, this.shape, this.tag, this.testTag, this.elevation, this.visible, this.startColor, this.endColor, this.borderColor, this.onValueChange, this.onTap, this.onDismiss, this.checked, this.iconColor, this.colors, this.modifier, this.startOffset, this.endOffset, this.pressedColor, this.clickable, this.focusColor, this.hoverColor, this.disabledColor, this.selected, this.contentColor, this.backgroundColor, this.maxLines, this.placeholder, this.singleLine, this.textColor, this.readOnly, this.loading, this.expanded, this.indeterminate, composer, updatedFlags, updatedFlags2, updatedFlags3, updatedFlags4, currentStateFlags, currentChangedFlags);
        // The work happens inside DrawProgressRow; the lambda itself only reports completion
        // through the Unit instance.
        return ApiResult.Unit.INSTANCE;
    }
}
