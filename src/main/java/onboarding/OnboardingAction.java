package onboarding;

import app.background.AppTaskRunner;
import app.music.ApiClient2;
import app.music.AppNotice;
import app.music.Playlist;
import app.music.Song2;
import app.music.Telemetry;
import app.music.UpdateInfo;
import app.net.stream.ItemEntry;
import app.net.stream.ItemList;
import app.net.stream.MutableRef;
import app.net.stream.ScrollOffset;
import app.net.stream.SelectionTracker;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import app.player.PlaylistItem;
import app.playlist.ChipComposablesKt;
import app.playlist.Cancelled;
import app.playlist.DialogResult;
import app.playlist.FadeOutJob;
import app.playlist.FetchAndStoreCoroutine;
import app.playlist.OnboardingStep;
import app.playlist.Picked;
import app.playlist.Selected;
import app.ui.privacy.PrivacyScreens;
import app.ui.text.Header;
import app.ui.text.ItemScope;
import app.ui.text.TextBlock;
import app.ui.text.TextValue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import org.json.JSONObject;

/**
 * Shared body for several small actions; {@code label} selects which one runs
 * and {@code first}, {@code second} and {@code third} hold its captured values.
 */
public final class OnboardingAction extends ChangeCheck.ContinuationImpl
        implements ComposeFunctions.Action {
    public final int label;
    public final Object first;
    public final Object second;
    public final Object third;

    public OnboardingAction(BringIntoViewModifier.Node node, PointerHolder.PointerInput pointerInput, ComposeFunctions.Action boundsProvider) {
        super(0);
        this.label = 4;
        this.first = node;
        this.second = pointerInput;
        this.third = (ChangeCheck.ContinuationImpl) boundsProvider;
    }

    @Override
    public final Object invoke() {
        try {
            HitTesting.HitResult hitResult;
            int i = 0;
            int i2 = 1;
            ApiResult.Unit unit = ApiResult.Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            Object third = this.third;
            switch (this.label) {
                case 0:
                    CalendarComputation calendarComputation = (CalendarComputation) second;
                    AnimationCore.SpecProvider specProvider = calendarComputation.spec;
                    PointerHolder.LayoutCoordinates coordinates = (PointerHolder.LayoutCoordinates) third;
                    AnimationCore.SpecResult resolve = specProvider.resolve(coordinates.owner.measuredSize(), coordinates.getLayoutDirection(), coordinates);
                    ((ChangeCheck.JobHolder) first).value = resolve;
                    return unit;

                case 1:
                    SelectionTracker selectionTracker = (SelectionTracker) first;
                    ItemList itemList = selectionTracker.items;
                    // Pops entries from the top of the stack until one holds a live hit that no
                    // longer matches the anchor; entries with a null ref are always dropped.
                    while (itemList.stack.isNotEmpty()) {
                        NodeVectors.NodeStack nodeStack = itemList.stack;
                        if (nodeStack.isEmpty()) {
                            // Guards the top-element read; the while condition already ensures the
                            // stack is not empty.
                            throw new NoSuchElementException("MutableVector is empty.");
                        }
                        ItemEntry itemEntry = (ItemEntry) nodeStack.elements[nodeStack.size - 1];
                        HitTesting.HitResult hitResult2 = (HitTesting.HitResult) itemEntry.ref.get();
                        if (hitResult2 == null ? false : !selectionTracker.matches(hitResult2, selectionTracker.anchor)) {
                            break;
                        }
                        ((ItemEntry) itemList.stack.removeAt(itemList.stack.size - 1)).list.remove(unit);
                    }
                    // A pending clear is dropped only when the last hit still matches the anchor;
                    // otherwise it stays set for a later pass.
                    if (selectionTracker.pendingClear) {
                        HitTesting.HitResult peekLast = selectionTracker.peekLast();
                        if (!(peekLast == null ? false : selectionTracker.matches(peekLast, selectionTracker.anchor))) {
                            i2 = 0;
                        }
                        if (i2 != 0) {
                            selectionTracker.pendingClear = false;
                        }
                    }
                    // The scroll is computed after the stack is trimmed, so it reflects only the
                    // remaining entries.
                    float computeScroll = SelectionTracker.computeScroll(selectionTracker, (ScrollOffset) third);
                    MutableRef mutableRef = (MutableRef) second;
                    mutableRef.value = computeScroll;
                    return unit;

                case 2:
                    ComposerHolder.State state = (ComposerHolder.State) first;
                    TextValue value = (TextValue) state.getValue();
                    Header header = (Header) second;
                    TextLayout.ScrollRegion scrollRegion = (TextLayout.ScrollRegion) ((TextScroll.ScrollSource) header.scroll.source).getValue();
                    ItemScope itemScope = (ItemScope) third;
                    return new TextBlock(header, value, itemScope, new TextScroll.ScrollAnimator(scrollRegion, value));
                case 3:
                    return new ContentPanels.ContentPanel((ComposeFunctions.ContentFunction) ((ComposerHolder.MutableState) first).getValue(),
                            (ComposeFunctions.Function1) ((ComposerHolder.MutableState) second).getValue(),
                            ((Number) ((ComposeFunctions.Action) third).invoke()).intValue());
                case 4:
                    PointerHolder.PointerInput pointerInput = (PointerHolder.PointerInput) second;
                    ChangeCheck.ContinuationImpl boundsProvider = (ChangeCheck.ContinuationImpl) third;
                    BringIntoViewModifier.Node node2 = (BringIntoViewModifier.Node) first;
                    HitTesting.HitResult findHit = BringIntoViewModifier.Node.findHit(node2, pointerInput, (ComposeFunctions.Action) boundsProvider);

                    if (findHit != null) {
                        SelectionTracker selectionTracker2 = node2.tracker;
                        // An anchor of 0 means the tracker has no placed position yet; an offset
                        // computed against it would be meaningless, so use before placement fails
                        // loudly instead of producing a wrong hit.
                        if (PackedValues.LongValue.isEqual(selectionTracker2.anchor, 0L)) {
                            throw new IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // Flips the sign bit of both packed 32-bit halves.
                        hitResult = findHit.create(selectionTracker2.offsetOf(findHit, selectionTracker2.anchor) ^ (-9223372034707292160L));
                    } else {
                        hitResult = null;
                    }
                    return hitResult;
                case 5:
                    PointerHolder.NodeState nodeState = (PointerHolder.NodeState) first;
                    PointerHolder.ModifierScope modifierScope = nodeState.scope;
                    modifierScope.depth = 0;

                    NodeVectors.NodeStack snapshot = modifierScope.tree.snapshot();
                    int i3 = snapshot.size;
                    if (i3 > 0) {
                        Object[] elements = snapshot.elements;
                        int i4 = 0;
                        do {
                            PointerHolder.NodeState state2 = ((PointerHolder.NodeTree) elements[i4]).scope.state;
                            ChangeCheck.Intrinsics.checkNotNull(state2);
                            // The first pass saves each node's order and resets it to
                            // Integer.MAX_VALUE; nodes still at MAX_VALUE in the third pass were
                            // not reassigned during this update.
                            state2.previousOrder = state2.order;
                            state2.order = Integer.MAX_VALUE;
                            // Phase 2 nodes move to phase 3 for this pass; nodes in other phases
                            // keep their phase.
                            if (state2.phase == 2) {
                                state2.phase = 3;

                            }
                            i4++;
                        } while (i4 < i3);
                    }
                    PointerHolder.ModifierScope modifierScope2 = nodeState.scope;
                    NodeVectors.NodeStack snapshot2 = modifierScope2.tree.snapshot();
                    int i5 = snapshot2.size;
                    if (i5 > 0) {
                        Object[] elements2 = snapshot2.elements;
                        int i6 = 0;
                        do {
                            PointerHolder.NodeState state3 = ((PointerHolder.NodeTree) elements2[i6]).scope.state;
                            ChangeCheck.Intrinsics.checkNotNull(state3);
                            PointerHolder.Flags flags = state3.flags;
                            flags.getClass();
                            i6++;

                        } while (i6 < i5);
                    }
                    PointerHolder.FocusState focusTarget = nodeState.node().focusState;
                    PointerHolder.ModifierScope modifierScope3 = (PointerHolder.ModifierScope) third;
                    // The focused flag is copied from this node's focus state to every child with
                    // a focus target before the host is invalidated, then cleared again below, so
                    // the invalidation sees the copied value.
                    if (focusTarget != null) {
                        boolean focused = focusTarget.focused;
                        NodeVectors.NodeSnapshot nodeSnapshot = (NodeVectors.NodeSnapshot) modifierScope3.tree.copy();
                        int i7 = nodeSnapshot.stack.size;
                        for (int i8 = 0; i8 < i7; i8++) {
                            PointerHolder.FocusState focusTarget2 = ((PointerHolder.PointerInput) ((PointerHolder.NodeTree) nodeSnapshot.get(i8)).owner.node).focusTarget();
                            if (focusTarget2 != null) {
                                focusTarget2.focused = focused;


                            }
                        }
                    }
                    PointerHolder.PointerHost pointerHost = (PointerHolder.PointerHost) second;
                    pointerHost.owner().invalidate();

                    if (nodeState.node().focusState != null) {
                        NodeVectors.NodeSnapshot nodeSnapshot2 = (NodeVectors.NodeSnapshot) modifierScope3.tree.copy();
                        int i9 = nodeSnapshot2.stack.size;
                        for (int i10 = 0; i10 < i9; i10++) {
                            PointerHolder.FocusState focusTarget3 = ((PointerHolder.PointerInput) ((PointerHolder.NodeTree) nodeSnapshot2.get(i10)).owner.node).focusTarget();
                            if (focusTarget3 != null) {
                                focusTarget3.focused = false;


                            }
                        }
                    }
                    PointerHolder.NodeTree nodeTree = modifierScope2.tree;
                    NodeVectors.NodeStack snapshot3 = nodeTree.snapshot();
                    int i11 = snapshot3.size;
                    if (i11 > 0) {
                        Object[] elements3 = snapshot3.elements;
                        int i12 = 0;
                        do {
                            PointerHolder.NodeState state4 = ((PointerHolder.NodeTree) elements3[i12]).scope.state;
                            ChangeCheck.Intrinsics.checkNotNull(state4);
                            int i13 = state4.previousOrder;
                            int i14 = state4.order;


                            // Only nodes whose order changed and was not reassigned are committed;
                            // a node that already held MAX_VALUE before the pass has matching
                            // orders and is skipped.
                            if (i13 != i14 && i14 == Integer.MAX_VALUE) {
                                state4.commit();
                            }
                            i12++;
                        } while (i12 < i11);
                    }
                    NodeVectors.NodeStack snapshot4 = nodeTree.snapshot();
                    int i15 = snapshot4.size;
                    if (i15 > 0) {
                        Object[] elements4 = snapshot4.elements;
                        // The counter i starts at 0 from the top of invoke and is not used by the
                        // earlier passes, so this loop walks the snapshot from its first element.
                        do {
                            PointerHolder.NodeState state5 = ((PointerHolder.NodeTree) elements4[i]).scope.state;
                            ChangeCheck.Intrinsics.checkNotNull(state5);
                            PointerHolder.Flags flags2 = state5.flags;
                            flags2.getClass();
                            flags2.clear = false;
                            i++;
                        } while (i < i15);
                    }

                    return unit;
                case 6:
                    AnimationCore.Transition transition = PointerHolder.PointerInput.DEFAULT_SCOPE;
                    ((PointerHolder.PointerInput) first).dispatch((AnimationCore.Animatable) second, (TimeSource.Sample) third);
                    return unit;
                case 7:
                    View composeHost = (ProviderKeys.ComposeHost) first;
                    composeHost.removeOnAttachStateChangeListener((ProviderKeys.AttachListener) second);
                    ClickAction.ClickListener clickListener = (ClickAction.ClickListener) third;
                    ChangeCheck.Intrinsics.checkNotNullParameter(clickListener, "listener");
                    SizeModifiers.ListenerSet listeners = SizeModifiers.Composables.getListeners(composeHost);
                    listeners.listeners.remove(clickListener);
                    return unit;
                case 8:
                    AppTaskRunner.assertMainThread();
                    DialogResult dialogResult = (DialogResult) ((ComposerHolder.MutableState) third).getValue();
                    // A cancelled result does nothing; picked and selected values go to the
                    // callback, and any other result runs the fallback action.
                    boolean cancelled = dialogResult instanceof Cancelled;
                    if (!cancelled) {
                        ComposeFunctions.Function1 function1 = (ComposeFunctions.Function1) first;
                        if (dialogResult instanceof Picked) {
                            function1.invoke(((Picked) dialogResult).value);
                        } else if (dialogResult instanceof Selected) {
                            function1.invoke(((Selected) dialogResult).value);
                        } else {
                            ((ComposeFunctions.Action) second).invoke();
                        }
                    }
                    return unit;
                case 9:
                    AppTaskRunner.assertMainThread();
                    Context context = (Context) third;
                    UpdateInfo updateInfo = (UpdateInfo) first;
                    try {
                        // A failure to open the update link is caught and turned into a failure
                        // value, so the dismiss step below still runs.
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(updateInfo.apkUrl)));


                    } catch (Throwable e) {
                        PrivacyScreens.failureOf(e);
                    }
                    // A forced update never runs the dismiss callback, so the prompt stays open.
                    if (!updateInfo.force) {
                        ((ComposeFunctions.Action) second).invoke();
                    }
                    return unit;
                case 10:
                    AppTaskRunner.assertMainThread();
                    ((ComposeFunctions.Function1) first).invoke((ComposeLocals.LayoutStyle) second);
                    ((ComposerHolder.MutableState) third).setValue(false);
                    return unit;
                case 11:
                    Context context2 = (Context) first;
                    ChangeCheck.Intrinsics.checkNotNullParameter(context2, "context");

                    // Records consent as preference version 2 with a timestamp before the clock
                    // state and run counter are updated, then moves onboarding to the welcome
                    // step.
                    context2.getSharedPreferences("jun_privacy", i).edit().putBoolean("agreed", true).putInt("version", 2).putLong("agreed_at", System.currentTimeMillis()).apply();


                    long currentTimeMillis = System.currentTimeMillis();
                    ComposerHolder.ClockValue clockValue = (ComposerHolder.ClockValue) second;
                    clockValue.setTime(currentTimeMillis);
                    SharedPreferences sharedPreferences = context2.getSharedPreferences("jun_guide_stats", i);
                    // Increments the stored run count by one; a missing value counts as 0, so the
                    // first run stores 1.
                    sharedPreferences.edit().putInt("runs", sharedPreferences.getInt("runs", i) + i2).apply();


                    ((ComposerHolder.MutableState) third).setValue(OnboardingStep.WELCOME);
                    return unit;
                case 12:
                    Context context3 = (Context) first;
                    ChangeCheck.Intrinsics.checkNotNullParameter(context3, "context");
                    // Marks the notification permission as asked before running the callback so
                    // the prompt is not shown again, then moves on to the spotlight step.
                    context3.getSharedPreferences("jun_guide", 0).edit().putBoolean("notif_perm_asked_v1", true).apply();
                    ((ComposeFunctions.Action) second).invoke();
                    ((ComposerHolder.MutableState) third).setValue(OnboardingStep.SPOTLIGHT);
                    return unit;
                case 13:
                    AppTaskRunner.assertBackgroundThread();
                    SelectionSets.SelectionSet selectionSet = (SelectionSets.SelectionSet) second;
                    // The ids are taken from a snapshot before the set is cleared, so the callback
                    // receives them unaffected by the clear.
                    IdSets.IdSet ids = selectionSet.snapshot().ids;
                    ((ComposeFunctions.Function1) first).invoke(ids);
                    ((ComposerHolder.MutableState) third).setValue(false);
                    selectionSet.clear();
                    return unit;
                case 14:
                    Context context4 = (Context) first;
                    ChangeCheck.Intrinsics.checkNotNullParameter(context4, "context");
                    SharedPreferences.Editor edit = context4.getSharedPreferences("jun_guide", 0).edit();
                    Boolean bool = Boolean.FALSE;
                    // Resets onboarding to not done with version 0, so it starts over on the next
                    // check; the callback gets false and the third state is set to true.
                    edit.putBoolean("onboarding_done_v1", false).putInt("onboarding_version", 0).apply();


                    ((ComposeFunctions.Function1) second).invoke(bool);
                    ((ComposerHolder.MutableState) third).setValue(Boolean.TRUE);
                    return unit;
                case 15:
                    ((ComposerHolder.MutableState) second).setValue(null);
                    ((ComposerHolder.MutableState) third).setValue((Song2) first);
                    return unit;
                case 16:
                    ((ComposeFunctions.Function1) first).invoke((Song2) second);
                    ((ComposerHolder.MutableState) third).setValue(null);
                    return unit;
                case 17:
                    ChipComposablesKt.writeToggle6((ComposerHolder.MutableState) first, false);
                    ChipComposablesKt.writeToggle3((ComposerHolder.MutableState) second, false);
                    ChipComposablesKt.writeToggle5((ComposerHolder.MutableState) third, true);
                    return unit;
                case 18:
                    Context context5 = (Context) first;
                    ChangeCheck.Intrinsics.checkNotNullParameter(context5, "context");
                    AppNotice appNotice = (AppNotice) second;
                    SharedPreferences sharedPreferences2 = context5.getSharedPreferences("jun_notices", 0);
                    long noticeId = appNotice.id;
                    // Notices with no daily limit (0 or less) only advance the highest seen id,
                    // and only when the id is newer; limited notices count views per day instead.
                    if (appNotice.dailyLimit <= 0) {
                        if (noticeId > ApiClient2.lastId) {
                            ApiClient2.lastId = noticeId;


                            context5.getSharedPreferences("jun_notices", 0).edit().putLong("max_seen_id", noticeId).apply();
                        }
                    } else {
                        Object parsed;
                        try {
                            parsed = new JSONObject(ApiClient2.dailyCounts);

                        } catch (Throwable e) {
                            parsed = PrivacyScreens.failureOf(e);
                        }
                        // If the stored counts are not valid JSON, counting starts over from an
                        // empty object instead of failing.
                        if (ApiResult.JsonGuard.exceptionOf(parsed) != null) {
                            parsed = new JSONObject();


                        }
                        JSONObject counts = (JSONObject) parsed;
                        String key = String.valueOf(noticeId);
                        // The day key uses a fixed locale and the device's default time zone;
                        // counts reset whenever the formatted date changes.
                        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());


                        ChangeCheck.Intrinsics.checkNotNullExpressionValue(today, "format(...)");
                        JSONObject entry = counts.optJSONObject(key);
                        // A missing entry or one from another day starts at 0, so the stored count
                        // becomes 1; for example an entry with n 2 on the same day becomes 3.
                        if (entry == null || !ChangeCheck.Intrinsics.areEqual(entry.optString("day"), today)) {
                            i = 0;
                        } else {
                            i = entry.optInt("n", 0);
                        }
                        counts.put(key, new JSONObject().put("day", today).put("n", i + 1));
                        String countsJson = counts.toString();
                        ChangeCheck.Intrinsics.checkNotNullExpressionValue(countsJson, "toString(...)");


                        // The in-memory copy is updated before it is persisted, so later reads in
                        // this process see the new count even before the asynchronous apply
                        // finishes.
                        ApiClient2.dailyCounts = countsJson;
                        sharedPreferences2.edit().putString("daily_counts", ApiClient2.dailyCounts).apply();


                    }
                    // Timing is recorded for every read, whether or not the notice has a daily
                    // limit.
                    Telemetry.recordTiming(noticeId, context5, "read");
                    ComposerHolder.MutableState mutableState2 = (ComposerHolder.MutableState) third;
                    // The third state's list is replaced with a new value rather than changed in
                    // place.
                    mutableState2.setValue(ApiUtils.CollectionUtils.insertAt(1, (List) mutableState2.getValue()));
                    return unit;
                case 19:
                    ScopeData.Launcher.launch((ScopeData.CoroutineScope) first, null, 0, new FetchAndStoreCoroutine((Context) second, (ComposerHolder.MutableState) third, null), 3);
                    return unit;
                case 20:
                    Playlist playlist = (Playlist) first;
                    String playlistName = playlist.name;
                    ((ComposerHolder.MutableState) second).setValue(playlistName);

                    ((ComposerHolder.MutableState) third).setValue(playlist);
                    return unit;
                case 21:
                    AppTaskRunner.assertBackgroundThread();
                    String newName = StringCheck.StringUtils.trim((String) ((ComposerHolder.MutableState) first).getValue()).toString();
                    ComposerHolder.MutableState editedPlaylist = (ComposerHolder.MutableState) second;


                    // A name that is empty after trimming is not applied, but the edit state is
                    // still cleared.
                    if (newName.length() > 0) {
                        Playlist playlist2 = (Playlist) editedPlaylist.getValue();
                        if (playlist2 != null) {
                            ((ComposeFunctions.Function2) third).invoke(playlist2.id, newName);


                        }
                    }
                    editedPlaylist.setValue(null);
                    return unit;
                case 22:
                    return new ApiResult.ApiResponse(((ComposerHolder.AnimatableFloat) first).get(),
                            ((ComposerHolder.AnimatableFloat) second).get(),
                            ((ComposerHolder.AnimatableFloat) third).get());
                case 23:
                    String accountName = ((PlayerUiState) first).accountName;


                    ((ComposerHolder.MutableState) second).setValue(accountName);
                    ((ComposerHolder.MutableState) third).setValue(true);
                    return unit;
                case 24:
                    PlaylistItem playlistItem = (PlaylistItem) second;
                    PlayerViewModel playerViewModel = (PlayerViewModel) first;
                    String itemId = playlistItem.id;
                    playerViewModel.addPlaylist(itemId, playlistItem.name);
                    ((ComposeFunctions.Action) third).invoke();
                    return unit;
                case 25:
                    ScopeData.Launcher.launch((ScopeData.CoroutineScope) first, null, 0, new FadeOutJob((ClickAction.AnimatedView) second, (ComposeFunctions.Action) third, null), 3);
                    return unit;
                default:
                    AppTaskRunner.assertMainThread();
                    ComposerHolder.ComposeDensity composeDensity = (ComposerHolder.ComposeDensity) third;
                    // Advances the index until it reaches the last element of the list, then runs
                    // the completion action; on an empty list lastIndex is -1, so the action runs
                    // at once.
                    if (composeDensity.get() < ApiUtils.CollectionIndexes.lastIndex((List) first)) {
                        composeDensity.set(composeDensity.get() + i2);
                    } else {
                        ((ComposeFunctions.Action) second).invoke();
                    }
                    return unit;
            }
        } catch (Throwable catchable) {
            // Every throwable, including checked ones, leaves invoke unchanged and unwrapped.
            throw rethrow(catchable);
        }
    }

    public OnboardingAction(Object first, Object second, Object third, int label) {
        super(0);
        this.label = label;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass through without a throws clause; the
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
