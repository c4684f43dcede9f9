/*
 * A two-argument Compose callback that holds every argument of one PlayerSecondaryControls call.
 * When invoked with a Composer, it calls that function again with the same values. The first
 * changed mask is updated with its low bit set and the second is updated as it is. changedFlags is
 * passed through untouched.
 */
package app.playlist;

/**
 * The base gets arity 2 to match invoke(composer, int).
 */
public final class PagerScrollStep extends ChangeCheck.LambdaBase implements ComposeFunctions.Function2 {
    public final int barHeight;
    public final int changed;
    public final boolean compact;
    public final StyleHolder.PlayerUiState pagerState;
    public final int changed1;
    public final ComposeFunctions.Action onModeToggle;
    public final ComposeFunctions.Function1 onPageChanged;
    public final ComposeLocals.PlayerColors flingBehavior;
    public final ComposeFunctions.Action onFavoriteClick;
    public final ComposeFunctions.Function1 onPageSettled;
    public final ComposeFunctions.Action onQueueClick;
    public final ComposeFunctions.Action onLyricsClick;
    public final ComposeFunctions.Action onMoreClick;
    public final boolean showLyrics;
    public final ComposeFunctions.Action onScrollStart;
    public final boolean showBar;
    public final ComposeFunctions.Action onFling;
    public final ComposeFunctions.Function1 onOverscroll;
    public final ComposeFunctions.Action onPrevious;
    public final ComposeFunctions.Action onNext;
    public final int changedFlags;
    public final ComposeFunctions.Action onPlayToggle;
    public final ComposeFunctions.Action onScrollEnd;

    /**
     * Constructor order differs from field order. action through action10 map in sequence to
     * onScrollStart through onMoreClick, with the three Function1 values in the middle. Then come
     * showLyrics, onFavoriteClick, barHeight, showBar, compact and the masks n2, n3 and n4.
     */
    public PagerScrollStep(StyleHolder.PlayerUiState pagerConfig, ComposeLocals.PlayerColors flingBehavior, ComposeFunctions.Action action, ComposeFunctions.Action action2, ComposeFunctions.Action action3, ComposeFunctions.Function1 function1, ComposeFunctions.Function1 function12, ComposeFunctions.Function1 function13, ComposeFunctions.Action action4, ComposeFunctions.Action action5, ComposeFunctions.Action action6, ComposeFunctions.Action action7, ComposeFunctions.Action action8, ComposeFunctions.Action action9, ComposeFunctions.Action action10, boolean z, ComposeFunctions.Action action12, int n, boolean z2, boolean z3, int n2, int n3, int n4) {
        super(2);
        this.pagerState = pagerConfig;
        this.flingBehavior = flingBehavior;
        onScrollStart = action;
        onScrollEnd = action2;
        onFling = action3;
        onPageChanged = function1;
        onPageSettled = function12;
        onOverscroll = function13;
        onPrevious = action4;
        onNext = action5;
        onPlayToggle = action6;
        onModeToggle = action7;
        onQueueClick = action8;
        onLyricsClick = action9;
        onMoreClick = action10;
        showLyrics = z;
        onFavoriteClick = action12;
        barHeight = n;
        showBar = z2;
        compact = z3;
        changed = n2;
        changed1 = n3;
        changedFlags = n4;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposerHolder.Composer composer = (ComposerHolder.Composer)object;
        ((Number)object2).intValue();
        int updatedChanged = ComposerHolder.ComposeSlotWriter.updateChangedFlags(changed | 1);
        int updatedChanged1 = ComposerHolder.ComposeSlotWriter.updateChangedFlags(changed1);
        int barHeight = this.barHeight;
        boolean showBar = this.showBar;
        // The arguments must follow PlayerSecondaryControls' parameter order exactly. Many of them
        // share the Action type, so a swap would still compile.
        PlayerScreenKt.PlayerSecondaryControls(pagerState, flingBehavior, onScrollStart, onScrollEnd, onFling, onPageChanged, onPageSettled, onOverscroll, onPrevious, onNext, onPlayToggle, onModeToggle, onQueueClick, onLyricsClick, onMoreClick, showLyrics, onFavoriteClick, barHeight, showBar, compact, composer, updatedChanged, updatedChanged1, changedFlags);
        return ApiResult.Unit.INSTANCE;
    }
}
