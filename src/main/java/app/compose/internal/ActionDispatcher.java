/*
 * Packs many unrelated zero-argument callbacks into one class. The constructor stores an opcode
 * and two untyped operands, and run() switches on the opcode, casts the operands to the types that
 * case expects, and performs the action. Most cases return the shared Unit instance. Some return a
 * computed value instead: a task, an offset, a Boolean or a dispatch result. Any opcode outside 0
 * to 28 falls through to the default branch. The caller must pair each opcode with operands of the
 * matching types, because a mismatch fails with ClassCastException only when run() is called.
 */
package app.compose.internal;

import ProviderKeys.LayoutNode;

import ImageItem.Report;

import app.playlist.ActionJob;
import app.playlist.SortOrders;
import app.playlist.WaitCoroutine;
import app.playlist.ToggleState;

import app.audio.effects.InkNode;
import app.audio.effects.InkBounds;
import app.audio.effects.InkMode;
import app.sensor.ScrollProvider;
import app.sensor.ScrollTask;
import app.sensor.SensorStoreHolder;
import app.selection.handle.ContentNode;
import app.selection.handle.ModeMapper;
import app.ui.sheets.PlaylistSheets;
import onboarding.ParamSource;
import util.lazy.LineMetrics;
import util.lazy.TextLayout;
import util.lazy.TextOffset;
import util.lazy.TextRange;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Each instance carries one action fixed at construction. run() can be called repeatedly, and each
 * call reads the same opcode and operands.
 */
public final class ActionDispatcher extends ChangeCheck.LambdaBase implements ComposeFunctions.Action {

    /**
     * Selects the switch case in run(); the values 0 to 28 have dedicated cases and every other
     * value uses the default branch.
     */
    public final int opcode;
    /**
     * Its type depends on the opcode; for example it is a listener in case 0 and a scope in cases
     * 26 and 27.
     */
    public final Object operand1;
    /**
     * Also typed by the opcode; in several cases it is the payload passed to the callback held in
     * operand1.
     */
    public final Object operand2;

    /**
     * Operands are stored in the order (operand1, opcode, operand2), so the middle argument is the
     * opcode and not an operand.
     */
    public ActionDispatcher(Object obj, int i, Object obj2) {
        this.opcode = i;
        this.operand1 = obj;
        this.operand2 = obj2;
        super(0);
    }

    @Override // ComposeFunctions.Action
    public final Object run() {
        // Shared return value for the cases that only have side effects.
        ApiResult.Unit unit = ApiResult.Unit.INSTANCE;
        Object obj = this.operand1;
        Object obj2 = this.operand2;
        // Only the default branch uses this, as its result.
        boolean z = false;
        switch (this.opcode) {
            case 0:
                Callbacks.Listener listener = (Callbacks.Listener) obj;
                listener.onEvent(obj2);
                return unit;
            case 1:
                // The resolve call uses this fixed key with the given source, and case 1 stores
                // whatever it returns into the job holder.
                ComposerHolder.SemanticsKey semanticsKey = ContentScale.Role.INSTANCE;
                Object resolved = PointerHolder.SemanticsOwner.resolve((ParamSource) obj2, semanticsKey);
                ChangeCheck.JobHolder jobHolder = (ChangeCheck.JobHolder) obj;
                jobHolder.job = resolved;
                return unit;
            case 2:
                SensorStoreHolder sensorStoreHolder = (SensorStoreHolder) ((ComposerHolder.ValueHolder) obj).getValue();
                ScrollProvider scrollProvider = (ScrollProvider) obj2;
                // Builds the task from the provider, the holder read from the value holder, and an
                // animator created from the provider's current scroll region. Each call builds new
                // objects.
                return new ScrollTask(scrollProvider, sensorStoreHolder, new Scrolling.ScrollAnimator((Regions.ScrollRegion) ((Scrolling.StateHolder) scrollProvider.sourceRef.state).getValue(), sensorStoreHolder));
            case 3:
                Offsets.HitResult hitResult = (Offsets.HitResult) obj;
                // A hit result that is already present wins and is returned unchanged; the pointer
                // input is consulted only when it is null.
                if (hitResult != null) {
                    return hitResult;
                }
                PointerHolder.PointerInput pointerInput = (PointerHolder.PointerInput) obj2;
                // When the input's flag is disabled it is treated like an absent input, so the
                // method returns null.
                if (!pointerInput.SortOrderButtonHolder().enabled) {
                    pointerInput = null;
                }
                if (pointerInput != null) {
                    // Builds an offset from zero and the input's bounds size.
                    return Values.OffsetMath.offsetOf(0L, geometry.Points.toOffset(pointerInput.boundsSize));
                }
                return null;
            case 4:
                RecomposeHolder.Snapshot snapshot = (RecomposeHolder.Snapshot) obj;
                ComposerHolder.MutableState mutableState = (ComposerHolder.MutableState) obj2;
                // Writes the state only when the selection or the composition differs from the
                // stored snapshot. A snapshot equal in both leaves the state untouched and is not
                // written again.
                if (TextOffset.isSame(snapshot.selection, ((RecomposeHolder.Snapshot) mutableState.getValue()).selection) && ChangeCheck.Intrinsics.areEqual(snapshot.composition, ((RecomposeHolder.Snapshot) mutableState.getValue()).composition)) {
                    return unit;
                }
                mutableState.setValue(snapshot);
                return unit;
            case 5:
                InkNode inkNode = (InkNode) obj;
                int i = ((RecomposeHolder.IndexHolder) obj2).index;
                // Sends the index as an event on the node's layer and then reports true to the
                // caller.
                inkNode.layer.send(new RecomposeHolder.IndexEvent(i));
                return Boolean.TRUE;
            case 6:
                // Width-like limit used below; only its upper 32 bits feed the distance threshold.
                long j = ((units.LongValue) ((ComposerHolder.MutableState) obj2).getValue()).value;
                ContentNode contentNode = (ContentNode) obj;
                Offsets.OffsetValue currentOffset = contentNode.currentOffset();
                // Stays unspecified unless a handle position can be computed below.
                long handlePosition = 9205357640488583168L;
                // Each nested check below has to pass before the handle position is replaced: an
                // offset, non-empty text, a mapped mode, bounds and a range. If any of them fails,
                // the unspecified value is returned.
                if (currentOffset != null) {
                    InkNode inkNode2 = contentNode.ink;
                    TextRange textRange = inkNode2 != null ? inkNode2.content.range : null;
                    if (textRange != null && textRange.text.length() != 0) {
                        InkMode inkMode = (InkMode) contentNode.mode.getValue();
                        // An absent mode maps to -1, which skips the computation. Mapped values
                        // other than 1, 2 or 3 throw instead.
                        int i2 = inkMode == null ? -1 : ModeMapper.$SwitchMap$app$audio$effects$InkMode[inkMode.ordinal()];
                        if (i2 != -1) {
                            long offsetBits;
                            if (i2 != 1 && i2 != 2) {
                                if (i2 != 3) {
                                    throw new errors.UnmatchedCaseException(0);
                                }
                                long selection = contentNode.selectionRange().selection;
                                int i3 = TextOffset.DEFAULT_VALUE;
                                // Mode value 3 takes the low 32 bits of the packed selection. For
                                // a selection packed as (5 << 32) | 9 this yields 9.
                                offsetBits = selection & 4294967295L;
                            } else {
                                long selection = contentNode.selectionRange().selection;
                                int i3 = TextOffset.DEFAULT_VALUE;
                                // Mode values 1 and 2 take the high 32 bits of the packed
                                // selection. The same (5 << 32) | 9 yields 5.
                                offsetBits = selection >> 32;
                            }
                            int offset = (int) offsetBits;
                            InkNode inkNode3 = contentNode.ink;
                            if (inkNode3 != null) {
                                InkBounds bounds = inkNode3.bounds();
                                if (bounds != null) {
                                    InkNode inkNode4 = contentNode.ink;
                                    if (inkNode4 != null) {
                                        TextRange range = inkNode4.content.range;
                                        if (range != null) {
                                            // Maps the chosen offset through the layout holder.
                                            // The result goes to a helper together with 0 and the
                                            // text length, and the helper's result is the offset
                                            // used for the line lookup.
                                            int clamped = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AaA0kA4B_bYqmW8T(contentNode.layoutHolder.mapOffset(offset), 0, range.text.length());
                                            float x = Offsets.OffsetValue.xOf(bounds.toLocal(currentOffset.packed));
                                            TextLayout textLayout = bounds.layout;
                                            int line = textLayout.lineForOffset(clamped);
                                            float left = textLayout.lineLeft(line);
                                            float right = textLayout.lineRight(line);
                                            // The minimum and maximum guard against lines whose
                                            // left edge lies to the right of their right edge. The
                                            // helper receives the pointer x and the ordered edges.
                                            float clampedX = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A_xYUUnTW1n(x, Math.min(left, right), Math.max(left, right));
                                            // A zero limit always accepts. Otherwise the position
                                            // is kept only if x lies within half the upper 32 bits
                                            // of the limit from the adjusted x. The halving is
                                            // integer division, so 41 gives a threshold of 20.
                                            if (units.LongValue.equalTo(j, 0L) || !(Math.abs(x - clampedX) > ((int) (j >> 32)) / 2)) {
                                                LineMetrics metrics = textLayout.metrics;
                                                float top = metrics.lineTop(line);
                                                // Vertical position is the middle of the line. A
                                                // line with top 10 and bottom 30 gives 10 + (30 -
                                                // 10) / 2 = 20.
                                                handlePosition = geometry.Points.pack(clampedX, ((metrics.lineBottom(line) - top) / 2) + top);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new Offsets.OffsetValue(handlePosition);
            case 7:
                // Scans each 8-slot group of the table and visits the occupied slots.
                collections.Tree tree = (collections.Tree) obj;
                Object[] objArr = tree.values;
                long[] jArr = tree.keys;
                // Index of the last control word that is scanned. Scanning stops at keys.length -
                // 2, so the final word is never read as a group.
                int length = jArr.length - 2;
                if (length >= 0) {
                    int i4 = 0;
                    while (true) {
                        long j2 = jArr[i4];
                        // Masks the control word against a fixed pattern and skips the whole group
                        // when the masked result equals that pattern. Other groups are inspected
                        // slot by slot.
                        if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Yields 8 for every group before the last one and 7 for the last one.
                            // For i4 < length the difference is negative, its complement is
                            // non-negative, and the unsigned shift gives 0. For i4 == length the
                            // complement of 0 is -1, which shifts to 1.
                            int i5 = 8 - ((~(i4 - length)) >>> 31);
                            for (int i6 = 0; i6 < i5; i6++) {
                                // A low byte below 128 marks the slot as visited. Its value sits
                                // at group index times 8 plus the slot index.
                                if ((255 & j2) < 128) {
                                    Object obj3 = objArr[(i4 << 3) + i6];
                                    ((ComposerHolder.NodeVisitor) obj2).visit(obj3);
                                }
                                // Moves the next slot's byte into the low position. Each of the up
                                // to 8 slots owns one byte of the control word.
                                j2 >>= 8;
                            }
                            // Only the last group has fewer than 8 slots, so reaching it ends the
                            // scan early.
                            if (i5 != 8) {
                                return unit;
                            }
                        }
                        if (i4 != length) {
                            i4++;
                        } else {
                            return unit;
                        }
                    }
                }
                return unit;
            case 8:
                ((registry.Registry) obj).listeners.add((registry.RegistryItem) obj2);
                return unit;
            case 9:
                valuestate.ValueCopy valueCopy = ((valuestate.ValueSource) obj2).copy();
                ((ChangeCheck.JobHolder) obj).job = valueCopy;
                return unit;
            case 10:
                // Walks the node chain, descending into delegating nodes, for nodes of kind 8.
                ComposerHolder.NodeChain nodeChain = ((PointerHolder.NodeTree) obj).chain;
                // The chain's aggregate mask is checked first. If no node carries bit 8, the walk
                // is skipped entirely.
                if ((((Arrangements.Node) nodeChain.head).kindMask & 8) != 0) {
                    for (Arrangements.Node nodeLink = (PointerHolder.NodeLink) nodeChain.tail; nodeLink != null; nodeLink = nodeLink.next) {
                        if ((nodeLink.mask & 8) != 0) {
                            vectors.NodeStack nodeStack = null;
                            Arrangements.Node node = nodeLink;
                            while (node != null) {
                                // A matching modifier node is attached to the pending object held
                                // in the job holder. When the node asks for it, a new pending
                                // object is created first, so later nodes share it until another
                                // node requests a fresh one.
                                if (node instanceof PointerHolder.ModifierNode) {
                                    PointerHolder.ModifierNode modifierNode = (PointerHolder.ModifierNode) node;
                                    boolean shouldAttach = modifierNode.shouldAttach();
                                    ChangeCheck.JobHolder jobHolder2 = (ChangeCheck.JobHolder) obj2;
                                    if (shouldAttach) {
                                        Animations.Pending pending = new Animations.Pending();
                                        jobHolder2.job = pending;
                                        pending.mask = true;
                                    }
                                    // Marks whichever pending object is current. If no node has
                                    // created one yet, the cast reads the holder's existing job.
                                    if (modifierNode.wantsReset()) {
                                        ((Animations.Pending) jobHolder2.job).flag = true;
                                    }
                                    modifierNode.attach((Animations.Pending) jobHolder2.job);
                                } else if ((node.mask & 8) != 0 && (node instanceof PointerHolder.DelegatingNode)) {
                                    int i7 = 0;
                                    for (Arrangements.Node node2 = ((PointerHolder.DelegatingNode) node).delegateChild; node2 != null; node2 = node2.sibling) {
                                        if ((node2.mask & 8) != 0) {
                                            i7++;
                                            // The first matching child simply becomes the next
                                            // node, so the common single-child case needs no
                                            // stack. From the second match on, the stack is
                                            // created with room for 16, the held node is pushed,
                                            // and every further child is pushed too.
                                            if (i7 == 1) {
                                                node = node2;
                                            } else {
                                                if (nodeStack == null) {
                                                    nodeStack = new vectors.NodeStack(new Arrangements.Node[16]);
                                                }
                                                if (node != null) {
                                                    nodeStack.push(node);
                                                    node = null;
                                                }
                                                nodeStack.push(node2);
                                            }
                                        }
                                    }
                                    // With exactly one matching child the loop continues with that
                                    // child directly. With zero or several children the next node
                                    // comes from the stack.
                                    if (i7 == 1) {
                                        continue;
                                    }
                                }
                                // Pops the next node to process. A stack that was never created
                                // yields the loop's end, as the while condition shows once node is
                                // null.
                                node = PointerHolder.SemanticsOwner.popStack(nodeStack);
                            }
                        }
                    }
                }
                return unit;
            case 11:
                PointerHolder.LayoutDelegateHolder layoutDelegateHolder = (PointerHolder.LayoutDelegateHolder) obj;
                PointerHolder.DragEvent dragEvent = (PointerHolder.DragEvent) obj2;
                PointerHolder.FocusState focusState = layoutDelegateHolder.placeable().focusState;
                ContentScale.LayoutDelegate layoutDelegate;
                // Uses the focus state's delegate when both exist; otherwise falls back to the
                // placement scope of the owner that owns the node.
                if (focusState == null || (layoutDelegate = focusState.delegate) == null) {
                    layoutDelegate = ((ProviderKeys.PlacementOwner) PointerHolder.OwnerLookup.ownerOf(layoutDelegateHolder.node)).getPlacementScope();
                }
                ComposeFunctions.Function1 layerBlock = dragEvent.layerBlock;
                // Both branches run the same before-place step and offset sum, and differ only in
                // passing the layer block, or null when the event has none.
                if (layerBlock == null) {
                    ContentScale.Placeable placeable = layoutDelegateHolder.placeable();
                    long position = dragEvent.position;
                    float zIndex = dragEvent.zIndex;
                    ContentScale.LayoutDelegate.beforePlace(layoutDelegate, placeable);
                    // The event position is added to the placeable's own offset, so the placeable
                    // lands at its stored offset shifted by the drag position.
                    placeable.placeAt(units.IntOffsets.plus(position, placeable.offset), zIndex, null);
                } else {
                    ContentScale.Placeable placeable = layoutDelegateHolder.placeable();
                    long position = dragEvent.position;
                    float zIndex = dragEvent.zIndex;
                    ContentScale.LayoutDelegate.beforePlace(layoutDelegate, placeable);
                    placeable.placeAt(units.IntOffsets.plus(position, placeable.offset), zIndex, layerBlock);
                }
                return unit;
            case 12:
                ComposeFunctions.Function1 callback = ((PointerHolder.ClickableNode) obj).job.callback();
                // Nothing happens when the node's job has no callback. Otherwise the callback gets
                // a listener wrapping the given focus state.
                if (callback != null) {
                    callback.invoke(new PointerHolder.FocusListener((PointerHolder.FocusState) obj2));
                }
                return unit;
            case 13:
                // Returns the owner's dispatch result for the key event instead of Unit.
                return ProviderKeys.PlacementOwner.dispatchKey((ProviderKeys.PlacementOwner) obj, (KeyEvent) obj2);
            case 14:
                ProviderKeys.AnimationState animationState = (ProviderKeys.AnimationState) obj;
                Animations.AnimatedValue animatedValue = animationState.horizontalScroll;
                Animations.AnimatedValue animatedValue2 = animationState.verticalScroll;
                Float f = animationState.lastHorizontal;
                Float f2 = animationState.lastVertical;
                // Each delta is the provider's current value minus the last recorded value. A
                // missing animation or a missing last value counts as 0. For example, a current
                // value of 120 with a last value of 100 gives 20.
                float floatValue = (animatedValue == null || f == null) ? 0.0f : ((Number) ((ComposeFunctions.Action) animatedValue.valueProvider).run()).floatValue() - f.floatValue();
                float floatValue2 = (animatedValue2 == null || f2 == null) ? 0.0f : ((Number) ((ComposeFunctions.Action) animatedValue2.valueProvider).run()).floatValue() - f2.floatValue();
                // Accessibility bounds and scroll ranges are refreshed only when at least one axis
                // moved since the last run.
                if (floatValue != 0.0f || floatValue2 != 0.0f) {
                    int i8 = animationState.nodeId;
                    ProviderKeys.ContainerView containerView = (ProviderKeys.ContainerView) obj2;
                    int i9 = containerView.toVirtualViewId(i8);
                    LayoutNode layoutNode = (LayoutNode) containerView.nodesById().get(containerView.focusedVirtualViewId);
                    if (layoutNode != null) {
                        // An IllegalStateException while updating the focused node's screen bounds
                        // is swallowed, so the invalidate and the range updates still run.
                        try {
                            accessibility.NodeInfoWrapper nodeInfo = containerView.focusedNodeInfo;
                            if (nodeInfo != null) {
                                Rect rect = containerView.boundsInScreen(layoutNode);
                                nodeInfo.info.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException unused) {
                        }
                    }
                    containerView.view.invalidate();
                    LayoutNode layoutNode2 = (LayoutNode) containerView.nodesById().get(i9);
                    if (layoutNode2 != null) {
                        Animations.NodeInfo semanticsInfo = layoutNode2.nodeInfo;
                        if (semanticsInfo != null) {
                            PointerHolder.NodeTree nodeTree = semanticsInfo.tree;
                            if (nodeTree != null) {
                                // Ranges are recorded under the virtual view id derived from the
                                // node id, and only for the axes that have an animation.
                                if (animatedValue != null) {
                                    containerView.horizontalScrollRanges.put(i9, animatedValue);
                                }
                                if (animatedValue2 != null) {
                                    containerView.verticalScrollRanges.put(i9, animatedValue2);
                                }
                                containerView.notifySubtreeChanged(nodeTree);
                            }
                        }
                    }
                }
                // Records the current values after every run, whether or not anything moved.
                // Skipping this would make the next delta measure from an older value.
                if (animatedValue != null) {
                    animationState.lastHorizontal = (Float) ((ComposeFunctions.Action) animatedValue.valueProvider).run();
                }
                if (animatedValue2 != null) {
                    animationState.lastVertical = (Float) ((ComposeFunctions.Action) animatedValue2.valueProvider).run();
                }
                return unit;
            case 15:
                List list = PlaylistSheets.singletonListOf((ImageItem.ListenTodo) obj);
                library.LibraryViewModel viewModel = (library.LibraryViewModel) obj2;
                flows.StateFlowHolder stateHolder = viewModel.uiState;
                List sorted = lists.Lists.sortedWith(lists.Lists.plus(list, ((library.LibraryState) stateHolder.getValue()).todos), new sorting.IndexedComparator(13));
                library.LibraryState currentState = (library.LibraryState) stateHolder.getValue();
                stateHolder.updateState(null, library.LibraryState.copy(currentState, null, null, null, null, null, null, null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0f, 0.0f, 0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null, null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null, false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0f, null, null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0f, 0L, 0, false, 0.0f, 0.0f, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, null, sorted, null, 0, null, 0, false, -1, -1, -1, -1, 132120575));
                // Persists the same sorted list that was just put into the UI state, so the two
                // match.
                ImageItem.TodoStore.saveTodos(viewModel.storage(), sorted);
                return unit;
            case 16:
                feedback.UiFeedback.onClick();
                ImageItem.StringPair stringPair = (ImageItem.StringPair) obj2;
                ((ComposeFunctions.BoolCallback) obj).invoke(stringPair.first, stringPair.second);
                return unit;
            case 17:
                feedback.UiFeedback.onClick();
                ImageItem.StringTriple stringTriple = (ImageItem.StringTriple) obj2;
                ((ComposeFunctions.Listener) obj).invoke(stringTriple.first, stringTriple.second, stringTriple.third);
                return unit;
            case 18:
                feedback.UiFeedback.onClick();
                ImageItem.NamedText namedText = (ImageItem.NamedText) obj2;
                ((ComposeFunctions.BoolCallback) obj).invoke(namedText.name, namedText.text);
                return unit;
            case 19:
                // Ordinal 0 plays toggle feedback and ordinal 1 plays click feedback. Any other
                // ordinal plays none, and the action runs in every case.
                int ordinal = ((ToggleState) obj).ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        feedback.UiFeedback.onClick();
                    }
                } else {
                    feedback.UiFeedback.onToggle();
                }
                ((ComposeFunctions.Action) obj2).run();
                return unit;
            case 20:
                ((ComposeFunctions.Function1) obj).invoke((Report) obj2);
                return unit;
            case 21:
                ((ComposeFunctions.Function1) obj).invoke(((ImageItem.SongStat) obj2).songId);
                return unit;
            case 22:
                String str = ((ImageItem.AppBanner) obj).link;
                // Null or blank links do nothing, not even click feedback.
                if (!text.StringUtils2.isNullOrBlank(str)) {
                    feedback.UiFeedback.onClick();
                    Context context = (Context) obj2;
                    try {
                        Uri parse = Uri.parse(str);
                        // Only http and https schemes start a view activity. Other schemes are
                        // ignored silently.
                        if (ChangeCheck.Intrinsics.areEqual(parse.getScheme(), "http") || ChangeCheck.Intrinsics.areEqual(parse.getScheme(), "https")) {
                            context.startActivity(new Intent("android.intent.action.VIEW", parse));
                        }
                    } catch (Throwable th) {
                        // Any throwable from parsing or from starting the activity goes to
                        // failureOf, so it does not propagate out of run().
                        app.ui.privacy.PrivacyScreens.failureOf(th);
                    }
                }
                return unit;
            case 23:
                feedback.UiFeedback.onClick();
                observable.SelectionSet selectionSet = (observable.SelectionSet) obj;
                // Decides by count alone. When the selection size equals the song count the
                // selection is cleared; otherwise it is cleared and refilled with every song id.
                if (selectionSet.size() == ((library.LibraryState) obj2).songs.size()) {
                    selectionSet.clear();
                } else {
                    selectionSet.clear();
                    Iterable iterable = ((library.LibraryState) obj2).songs;
                    // The list is presized from the iterable, and the ids are added boxed as Long.
                    ArrayList arrayList = new ArrayList(lists.Iterables.sizeOf(iterable));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList.add(Long.valueOf(((ImageItem.Song2) it.next()).id));
                    }
                    selectionSet.addAll(arrayList);
                }
                return unit;
            case 24:
                feedback.UiFeedback.onClick();
                enums.EntryList entries = SortOrders.ENTRIES;
                // Advances to the next sort order and wraps past the last one. With 3 entries,
                // ordinal 2 becomes (2 + 1) % 3 = 0.
                ImageItem.SortOrder sortOrder = (ImageItem.SortOrder) entries.get((((ImageItem.SortOrder) obj).ordinal() + 1) % entries.count());
                ((ComposeFunctions.Function1) obj2).invoke(sortOrder);
                return unit;
            case 25:
                feedback.UiFeedback.onClick();
                ImageItem.SortDirection sortDirection = ImageItem.SortDirection.ASCENDING;
                ImageItem.SortDirection current = (ImageItem.SortDirection) obj2;
                // Ascending becomes descending, and any other direction becomes ascending.
                if (current == sortDirection) {
                    sortDirection = ImageItem.SortDirection.DESCENDING;
                }
                ImageItem.SortDirection next = sortDirection;
                ((ComposeFunctions.Function1) obj).invoke(next);
                return unit;
            case 26:
                // Launches a job for the scroll provider in the given scope. The trailing 3 is a
                // flag argument for launch, passed unchanged.
                coroutines.Launcher.launch((coroutines.TaskScope) obj, null, 0, new ActionJob((ScrollProvider) obj2, null), 3);
                return unit;
            case 27:
                // Same launch pattern as the previous case, with a waiting coroutine that wraps
                // the callback.
                coroutines.Launcher.launch((coroutines.TaskScope) obj, null, 0, new WaitCoroutine((ComposeFunctions.Function1) obj2, null), 3);
                return unit;
            case 28:
                feedback.UiFeedback.onClick();
                ((ComposeFunctions.Action) obj).run();
                ((ComposeFunctions.Action) obj2).run();
                return unit;
            default:
                // Reports true when the state flag is set or a scroll is in progress. The scroll
                // is checked only when the flag is false.
                if (((Boolean) ((ComposerHolder.MutableState) obj2).getValue()).booleanValue() || ((ScrollSource.ScrollHolder) obj).job.isScrollInProgress()) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
