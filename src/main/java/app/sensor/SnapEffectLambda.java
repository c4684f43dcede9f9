/*
 * Bundles six no-argument actions, chosen by kind, that all act on one PagerState and one
 * CoroutineScope. Kinds 0 to 3 return true after launching a scroll job when the pager can move in
 * their direction, and false otherwise. Kinds 4 and 5 call MeasureHolder.runTask and then launch
 * PageJob or NextPageJob; kind 4 does so only when the pager has items.
 */
package app.sensor;

import kotlinx.coroutines.CoroutineScope;
import app.functions.Action;
import app.internal.ContinuationBase;
import app.measure.MeasureHolder;
import app.playlist.NextPageJob;
import app.playlist.PageJob;
import app.result.UnitResult;
import app.scopedata.Launcher;

public final class SnapEffectLambda extends ContinuationBase implements Action {
    // Selects which of the merged actions invoke() runs.
    public final int kind;
    public final CoroutineScope $scope;
    public final PagerState $state;

    public SnapEffectLambda(int i, PagerState pagerState, CoroutineScope coroutineScope) {
        this.kind = i;
        this.$state = pagerState;
        this.$scope = coroutineScope;
        super(0);
    }

    /**
     * This constructor always builds kind 5, while the other constructor takes the kind as its
     * first argument.
     */
    public SnapEffectLambda(CoroutineScope coroutineScope, PagerState pagerState) {
        this.kind = 5;
        this.$scope = coroutineScope;
        this.$state = pagerState;
        super(0);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 2 share one body: AuthResult is launched only if the pager can scroll
            // back.
            case 0:
                PagerState state = this.$state;
                CoroutineScope coroutineScope = this.$scope;
                if (state.canScrollBack()) {
                    Launcher.launch(coroutineScope, null, 0, new AuthResult(state, null), 3);
                    return true;
                }
                return Boolean.FALSE;
            // Kinds 1 and 3 share one body that uses canScrollForward and SlotDescriptor.
            case 1:
                PagerState state2 = this.$state;
                CoroutineScope coroutineScope2 = this.$scope;
                if (state2.canScrollForward()) {
                    Launcher.launch(coroutineScope2, null, 0, new SlotDescriptor(state2, null), 3);
                    return true;
                }
                return Boolean.FALSE;
            case 2:
                PagerState state3 = this.$state;
                CoroutineScope coroutineScope3 = this.$scope;
                if (state3.canScrollBack()) {
                    Launcher.launch(coroutineScope3, null, 0, new AuthResult(state3, null), 3);
                    return true;
                }
                return Boolean.FALSE;
            case 3:
                PagerState state4 = this.$state;
                CoroutineScope coroutineScope4 = this.$scope;
                if (state4.canScrollForward()) {
                    Launcher.launch(coroutineScope4, null, 0, new SlotDescriptor(state4, null), 3);
                    return true;
                }
                return Boolean.FALSE;
            case 4:
                // With zero items, no task runs and no job is launched; Unit is returned either
                // way.
                PagerState state5 = this.$state;
                if (state5.getItemCount() > 0) {
                    MeasureHolder.runTask();
                    Launcher.launch(this.$scope, null, 0, new PageJob(state5, null), 3);
                }
                return UnitResult.INSTANCE;
            // Every kind outside 0 to 4 lands here, which is how the second constructor's kind 5
            // is handled.
            default:
                MeasureHolder.runTask();
                Launcher.launch(this.$scope, null, 0, new NextPageJob(this.$state, null), 3);
                return UnitResult.INSTANCE;
        }
    }
}
