/*
 * Captures every argument of one PlaybackBar call and calls PlaybackBar again with them when
 * invoked with a Composer. The first changed mask is updated with bit 1 set and the second is
 * updated as it is. flagsAlt is passed through unchanged, and the int argument is ignored.
 */
package app.playlist;

public final class PagerScrollStepAlt extends ChangeCheck.LambdaBase implements ComposeFunctions.Function2 {
    public final int changedAlt;
    public final boolean showPager;
    public final ComposeFunctions.Action onNextAlt;
    public final int changedAlt1;
    public final ComposeFunctions.Action onPageSettledAlt;
    public final Arrangements.Modifier modifier;
    public final ComposeLocals.PlayerColors flingBehaviorAlt;
    public final boolean reverseLayout;
    public final int flagsAlt;
    public final int itemCount;
    public final boolean isVertical;
    public final ComposeFunctions.Action onPageChangedAlt;
    public final ComposeFunctions.Action onFlingAlt;
    public final ComposeFunctions.Action onPrevAlt;
    public final ComposeFunctions.Action onScrollStartAlt;
    public final ComposeFunctions.Action onOverscrollAlt;
    public final ComposeFunctions.Action onScrollEndAlt;

    /**
     * dividerConfig is stored as flingBehaviorAlt, count as itemCount and z as showPager. action
     * through action8 fill onScrollStartAlt through onNextAlt in order, and n, n2 and n3 become
     * the masks.
     */
    public PagerScrollStepAlt(ComposeLocals.PlayerColors dividerConfig, boolean reverseLayout, boolean isVertical, ComposeFunctions.Action action, ComposeFunctions.Action action2, ComposeFunctions.Action action3, ComposeFunctions.Action action4, ComposeFunctions.Action action5, ComposeFunctions.Action action6, ComposeFunctions.Action action7, ComposeFunctions.Action action8, int count, boolean z, Arrangements.Modifier modifier, int n, int n2, int n3) {
        super(2);
        this.flingBehaviorAlt = dividerConfig;
        this.reverseLayout = reverseLayout;
        this.isVertical = isVertical;
        onScrollStartAlt = action;
        onScrollEndAlt = action2;
        onFlingAlt = action3;
        onPageChangedAlt = action4;
        onPageSettledAlt = action5;
        onOverscrollAlt = action6;
        onPrevAlt = action7;
        onNextAlt = action8;
        itemCount = count;
        showPager = z;
        this.modifier = modifier;
        changedAlt = n;
        changedAlt1 = n2;
        flagsAlt = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposerHolder.Composer composer = (ComposerHolder.Composer)object;
        ((Number)object2).intValue();
        int changedAlt = ComposerHolder.ComposeSlotWriter.updateChangedFlags(this.changedAlt | 1);
        int changedAlt1 = ComposerHolder.ComposeSlotWriter.updateChangedFlags(this.changedAlt1);
        // The local named flingBehaviorAlt is this instance, so flingBehaviorAlt.flingBehaviorAlt
        // reads the stored PlayerColors field.
        PagerScrollStepAlt flingBehaviorAlt = this;
        // Eight Action arguments run in a row here, so their order must follow PlaybackBar's
        // parameters, because a swap would still compile.
        PlayerScreenKt.PlaybackBar(flingBehaviorAlt.flingBehaviorAlt, flingBehaviorAlt.reverseLayout, flingBehaviorAlt.isVertical, onScrollStartAlt, onScrollEndAlt, onFlingAlt, onPageChangedAlt, onPageSettledAlt, onOverscrollAlt, onPrevAlt, onNextAlt, itemCount, showPager, modifier, composer, changedAlt, changedAlt1, flagsAlt);
        return ApiResult.Unit.INSTANCE;
    }
}
