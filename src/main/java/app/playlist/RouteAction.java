/*
 * Zero-argument actions selected by index in one switch. Some return values (an icon, two integer
 * constants, a new spotlight state holder), several return Unit without doing anything, and others
 * rewrite the shared equalizer state and push it on. The equalizer branches follow one order: read
 * the current state, build bands and gains, swap the state by compareAndSet against the value
 * read, apply the gains, save bands and gains, then notify. The static instances cover indexes 0
 * to 14 and all pass arity 0 to Lambda.
 */
package app.playlist;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RouteAction extends Lambda implements Function0 {
    public static final RouteAction ICON = new RouteAction(0, 0);
    public static final RouteAction NOOP_ONE = new RouteAction(0, 1);
    public static final RouteAction NOOP_TWO = new RouteAction(0, 2);
    public static final RouteAction SORT_ROUTES = new RouteAction(0, 3);
    public static final RouteAction CLEAR_STATE = new RouteAction(0, 4);
    public static final RouteAction STEP_6 = new RouteAction(0, 5);
    public static final RouteAction STEP_7 = new RouteAction(0, 6);
    public static final RouteAction STEP_8 = new RouteAction(0, 7);
    public static final RouteAction STEP_9 = new RouteAction(0, 8);
    public static final RouteAction STEP_10 = new RouteAction(0, 9);
    public static final RouteAction STEP_11 = new RouteAction(0, 10);
    public static final RouteAction STEP_12 = new RouteAction(0, 11);
    public static final RouteAction STEP_13 = new RouteAction(0, 12);
    public static final RouteAction STEP_14 = new RouteAction(0, 13);
    public static final RouteAction STEP_15 = new RouteAction(0, 14);
    /**
     * Selects the switch branch in invoke. The static instances use 0 to 14, while 15, 16 and any
     * other value reach the mode-selection and default branches.
     */
    public final int index;

    /**
     * The first argument is passed to Lambda as the function's arity; the second becomes index.
     */
    public RouteAction(int i, int i2) {
        super(i);
        this.index = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return MaterialIconBuilder.fromPathData("M3,17v2h6v-2H3zM3,5v2h10V5H3zM13,21v-2h8v-2h-8v-2h-2v6H13zM7,9v2H3v2h4v2h2V9H7zM21,13v-2H11v2H21zM15,9h2V7h4V5h-4V3h-2V9z");
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                {
                    observable.MutableValue stateHolder = app.audio.EqualizerStore.state;
                    app.audio.EqualizerState state = (app.audio.EqualizerState) stateHolder.getValue();
                    // Sorting happens before gainsFor, so the gains are computed from the sorted
                    // band list rather than the stored one.
                    List bands = ApiUtils.Lists.sortedWith(state.bands, new equalizer.BandComparator(1));
                    ArrayList gains = app.audio.EqualizerStore.gainsFor(bands, state);
                    // compareAndSet is called with the state read above as the expected value.
                    stateHolder.compareAndSet(state, app.audio.EqualizerState.copy(state, gains, null, false, 0, null, bands, 475));
                    // Side effects follow the state swap in a fixed order: apply gains, save
                    // bands, save gains, and notify last, after both saves have been called.
                    app.audio.EqualizerStore.applyGains(gains);
                    app.audio.EqualizerStore.saveBands(bands);
                    app.audio.EqualizerStore.saveGains(gains);
                    app.audio.EqualizerStore.notifyChanged();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    observable.MutableValue stateHolder = app.audio.EqualizerStore.state;
                    app.audio.EqualizerState state = (app.audio.EqualizerState) stateHolder.getValue();
                    equalizer.DisplayMode mode = state.mode;
                    equalizer.DisplayMode curve = equalizer.DisplayMode.CURVE;
                    List frequencies = state.frequencies;
                    // In curve mode every known frequency becomes a band with gain 0, and the list
                    // is sorted with BandComparator(3). In any other mode the bands are rebuilt in
                    // the order of state.frequencies without sorting, and every gain is set to 0.
                    if (mode == curve) {
                        ArrayList bands = new ArrayList<>(ApiUtils.Iterables.collectionSizeOrDefault(frequencies));
                        List bandList = bands;
                        Iterator iterator = frequencies.iterator();
                        while (iterator.hasNext()) {
                            int frequency = ((Number) iterator.next()).intValue();
                            bands.add(new equalizer.Band(frequency, 0));
                        }
                        // fall back to default bands when no frequencies are known
                        List sortedBands = ApiUtils.Lists.sortedWith(bands.isEmpty()
                                ? ApiUtils.ListFactory.listOf(new equalizer.Band[]{new equalizer.Band(60, 0),
                                new equalizer.Band(1000, 0), new equalizer.Band(14000, 0)}) : bandList,
                                new equalizer.BandComparator(3));
                        // Gains here come from gainsFor on the reset bands, not from a list of
                        // zeros as in the other branch.
                        ArrayList gains = app.audio.EqualizerStore.gainsFor(sortedBands, state);
                        stateHolder.compareAndSet(state,
                                app.audio.EqualizerState.copy(state, gains, null, false, 0, null, sortedBands, 475));
                        app.audio.EqualizerStore.applyGains(gains);
                        app.audio.EqualizerStore.saveBands(sortedBands);
                        app.audio.EqualizerStore.saveGains(gains);
                        app.audio.EqualizerStore.notifyChanged();
                    } else {
                        int size = frequencies.size();
                        // One zero gain per frequency: three frequencies give gains [0, 0, 0] and
                        // three bands at gain 0.
                        ArrayList gains = new ArrayList<>(size);
                        for (int i = 0; i < size; i++) {
                            gains.add(Integer.valueOf(0));
                        }
                        ArrayList bands = new ArrayList<>(ApiUtils.Iterables.collectionSizeOrDefault(frequencies));
                        Iterator iterator = frequencies.iterator();
                        while (iterator.hasNext()) {
                            int frequency = ((Number) iterator.next()).intValue();
                            bands.add(new equalizer.Band(frequency, 0));
                        }
                        stateHolder.compareAndSet(state,
                                app.audio.EqualizerState.copy(state, gains, null, false, 0, null, bands, 475));
                        app.audio.EqualizerStore.applyGains(gains);
                        // This branch saves gains before bands, the reverse of the curve branch.
                        app.audio.EqualizerStore.saveGains(gains);
                        app.audio.EqualizerStore.saveBands(bands);
                        app.audio.EqualizerStore.notifyChanged();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                return 2;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return 3;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                // A new SpotlightStateHolder is created on every call, so callers never share one
                // through this action.
                return new SpotlightStateHolder();
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                {
                    equalizer.DisplayMode mode = equalizer.DisplayMode.CURVE;
                    // Indexes 15 and 16 only switch the panel's selector to curve or slider mode;
                    // they do not touch the stored equalizer state.
                    EqualizerPanel.modeSelector.select(mode);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    equalizer.DisplayMode mode = equalizer.DisplayMode.SLIDER;
                    EqualizerPanel.modeSelector.select(mode);
                    return Unit.INSTANCE;
                }
            default:
                // Any index outside 0 to 16 runs the task runner and then resets ClickAction, in
                // that order.
                MeasureHolder.AppTaskRunner.run();
                ClickAction.reset();
                return Unit.INSTANCE;
        }
    }
}
