package app.dispatch;

import app.music.RepeatMode;

import app.player.PlayerUiState;
import app.player.PlayerViewModel;

import app.playback.LoadState;

import app.session.PointerHolder;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/**
 * Runs one of several fixed actions, picked by taskId, on the target passed to the base class.
 * Every id from 10 up, and every negative id, falls into the default branch. A target of the wrong
 * type for its id fails with ClassCastException at the cast.
 */
public final class ActionTask extends ChangeCheck.Base implements ComposeFunctions.Action {
    public final int taskId;

    /**
     * The constructor forwards every argument except taskId to the base class; taskId then picks
     * the branch that invoke runs.
     */
    public ActionTask(int kind, Object target, Class type, String label, String description, int count, int taskId) {
        super(kind, count, type, target, label, description);
        this.taskId = taskId;
    }

    /**
     * Returns ApiResult.Unit.INSTANCE from every branch except 4, which may return null, and 6,
     * which returns the placement.
     */
    @Override
    public final Object invoke() {
        switch (taskId) {
            // Ids 0 and 1 run the same fetch.
            case 0:
            case 1:
                ((LatestFetcher) target).fetch();
                return ApiResult.Unit.INSTANCE;
            case 2:
                // This branch runs three passes in a fixed order. First, focus-property nodes fill
                // focusTargets. Then focus-event nodes are checked against focusTargets and fill
                // changedNodes. Last, every collected target is refreshed. Each pass reads what
                // the pass before it left, so the order cannot change.
                FocusNodes.FocusTraversal traversal = (FocusNodes.FocusTraversal) target;
                Nodes.NodeArray focusProperties = traversal.focusProperties;
                Object[] propertyElements = focusProperties.elements;
                long[] propertyControls = focusProperties.controls;
                // The last control word is never scanned as a group, so a controls array of length
                // 1 or less skips the loop entirely.
                int propertyLastGroup = propertyControls.length - 2;
                Nodes.NodeArray focusTargets = traversal.focusTargets;
                if (propertyLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = propertyControls[group];
                        // the group holds at least one occupied slot
                        if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
                            // Gives 8 for every group before the last and 7 for the last. For
                            // example, with group 1 and last group 3, ~(1 - 3) is 1, and 1 >>> 31
                            // is 0, so 8 slots are scanned. At group 3, ~0 is -1, and -1 >>> 31 is
                            // 1, so 7 slots are scanned.
                            int slotCount = 8 - (~(group - propertyLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // a control byte below 128 marks an occupied slot
                                if ((slots & 255L) < 128L) {
                                    // Slot index is group * 8 + slot, so group 2, slot 5 reads
                                    // element 21.
                                    Arrangements.Node propertiesNode = (Arrangements.Node) (FocusNodes.FocusNode) propertyElements[(group << 3) + slot];
                                    Arrangements.Node node = propertiesNode.node;
                                    if (node.isAttached) {
                                        NodeStacks.NodeStack stack = null;
                                        Arrangements.Node current = node;
                                        // Walks the node and its delegates without recursion. The
                                        // first delegate with bit 1024 is followed in place; any
                                        // further ones go on a stack that is only allocated once a
                                        // second match appears.
                                        while (current != null) {
                                            if (current instanceof FocusNodes.ValueSource) {
                                                focusTargets.add((FocusNodes.ValueSource) current);
                                            } else if ((current.kindSet & 1024) != 0 && (current instanceof PointerHolder.DelegatingNode)) {
                                                Arrangements.Node delegateChild = ((PointerHolder.DelegatingNode) current).delegate;
                                                int matchCount = 0;
                                                while (delegateChild != null) {
                                                    if ((delegateChild.kindSet & 1024) != 0) {
                                                        matchCount++;
                                                        if (matchCount != 1) {
                                                            if (stack == null) {
                                                                stack = new NodeStacks.NodeStack(new Arrangements.Node[16]);
                                                            }
                                                            // Before the first extra match is pushed, the node
                                                            // being followed is pushed too and then cleared, so
                                                            // it is saved exactly once and not lost.
                                                            if (current != null) {
                                                                stack.push(current);
                                                                current = null;
                                                            }
                                                            stack.push(delegateChild);
                                                        } else {
                                                            current = delegateChild;
                                                        }
                                                    }
                                                    delegateChild = delegateChild.child;
                                                }
                                                // With exactly one match, the walk continues into
                                                // that delegate and skips the pop below.
                                                if (matchCount == 1) {
                                                    continue;
                                                }
                                            }
                                            // Resumes from the most recently saved node. A null
                                            // stack ends the walk once nothing was saved.
                                            current = PointerHolder.SemanticsOwner.popOrNull(stack);
                                        }
                                        Arrangements.Node root = propertiesNode.node;
                                        // A detached node fails here with IllegalStateException
                                        // instead of having its children visited.
                                        if (!root.isAttached) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        NodeStacks.NodeStack children = new NodeStacks.NodeStack(new Arrangements.Node[16]);
                                        Arrangements.Node firstChild = root.child;
                                        // A node with no child is handed to SemanticsOwner.push
                                        // itself, in place of a first child.
                                        if (firstChild == null) {
                                            PointerHolder.SemanticsOwner.push(children, root);
                                        } else {
                                            children.push(firstChild);
                                        }
                                        while (children.isNotEmpty()) {
                                            // Taking the last entry makes this a depth-first,
                                            // last-in-first-out walk.
                                            Arrangements.Node next = (Arrangements.Node) children.removeAt(children.size - 1);
                                            // A node whose aggregate mask lacks bit 1024 is not
                                            // searched here; it goes to SemanticsOwner.push
                                            // instead.
                                            if ((next.aggregateChildMask & 1024) == 0) {
                                                PointerHolder.SemanticsOwner.push(children, next);
                                            } else {
                                                Arrangements.Node chainNode = next;
                                                // Moves down the child chain only as far as the
                                                // first node with bit 1024, walks that node's
                                                // delegates the same way as above, then stops this
                                                // chain.
                                                while (chainNode != null) {
                                                    if ((chainNode.kindSet & 1024) != 0) {
                                                        NodeStacks.NodeStack chainStack = null;
                                                        while (chainNode != null) {
                                                            if (chainNode instanceof FocusNodes.ValueSource) {
                                                                focusTargets.add((FocusNodes.ValueSource) chainNode);
                                                            } else if ((chainNode.kindSet & 1024) != 0 && (chainNode instanceof PointerHolder.DelegatingNode)) {
                                                                Arrangements.Node delegateChild = ((PointerHolder.DelegatingNode) chainNode).delegate;
                                                                int matchCount = 0;
                                                                while (delegateChild != null) {
                                                                    if ((delegateChild.kindSet & 1024) != 0) {
                                                                        matchCount++;
                                                                        if (matchCount != 1) {
                                                                            if (chainStack == null) {
                                                                                chainStack = new NodeStacks.NodeStack(new Arrangements.Node[16]);
                                                                            }
                                                                            if (chainNode != null) {
                                                                                chainStack.push(chainNode);
                                                                                chainNode = null;
                                                                            }
                                                                            chainStack.push(delegateChild);
                                                                        } else {
                                                                            chainNode = delegateChild;
                                                                        }
                                                                    }
                                                                    delegateChild = delegateChild.child;
                                                                }
                                                                if (matchCount == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            chainNode = PointerHolder.SemanticsOwner.popOrNull(chainStack);
                                                        }
                                                        break;
                                                    }
                                                    chainNode = chainNode.child;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Shifts the next slot's control byte into the low 8 bits, where
                                // the occupancy test reads it.
                                slots >>= 8;
                            }
                            // Only the last group scans fewer than 8 slots, so this ends the scan
                            // right after it.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == propertyLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Cleared once every property node has been visited; the check after commit
                // expects the set to stay empty.
                focusProperties.clear();
                Nodes.NodeArray focusEvents = traversal.focusEvents;
                Object[] eventElements = focusEvents.elements;
                long[] eventControls = focusEvents.controls;
                int eventLastGroup = eventControls.length - 2;
                Nodes.NodeArray changedNodes = traversal.changedNodes;
                if (eventLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = eventControls[group];
                        // the group holds at least one occupied slot
                        if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - eventLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // a control byte below 128 marks an occupied slot
                                if ((slots & 255L) < 128L) {
                                    FocusNodes.FocusEventNode focusEventNode = (FocusNodes.FocusEventNode) eventElements[(group << 3) + slot];
                                    Arrangements.Node node = ((Arrangements.Node) focusEventNode).node;
                                    // A detached event node is not searched and is set to
                                    // Inactive.
                                    if (!node.isAttached) {
                                        focusEventNode.setFocusState(FocusNodes.FocusState.Inactive);
                                    } else {
                                        FocusNodes.ValueSource lastTarget = null;
                                        NodeStacks.NodeStack stack = null;
                                        Arrangements.Node current = node;
                                        // Tracks the targets found under this event node. A second
                                        // target sets multipleTargets. A target already in
                                        // focusTargets is queued in changedNodes and suppresses
                                        // the direct update, so the last pass handles it instead.
                                        boolean multipleTargets = false;
                                        boolean needsUpdate = true;
                                        while (current != null) {
                                            if (current instanceof FocusNodes.ValueSource) {
                                                FocusNodes.ValueSource targetNode = (FocusNodes.ValueSource) current;
                                                if (lastTarget != null) {
                                                    multipleTargets = true;
                                                }
                                                if (focusTargets.contains(targetNode)) {
                                                    changedNodes.add(targetNode);
                                                    needsUpdate = false;
                                                }
                                                lastTarget = targetNode;
                                            } else if ((current.kindSet & 1024) != 0 && (current instanceof PointerHolder.DelegatingNode)) {
                                                Arrangements.Node delegateChild = ((PointerHolder.DelegatingNode) current).delegate;
                                                int matchCount = 0;
                                                while (delegateChild != null) {
                                                    if ((delegateChild.kindSet & 1024) != 0) {
                                                        matchCount++;
                                                        if (matchCount != 1) {
                                                            if (stack == null) {
                                                                stack = new NodeStacks.NodeStack(new Arrangements.Node[16]);
                                                            }
                                                            if (current != null) {
                                                                stack.push(current);
                                                                current = null;
                                                            }
                                                            stack.push(delegateChild);
                                                        } else {
                                                            current = delegateChild;
                                                        }
                                                    }
                                                    delegateChild = delegateChild.child;
                                                }
                                                if (matchCount == 1) {
                                                    continue;
                                                }
                                            }
                                            current = PointerHolder.SemanticsOwner.popOrNull(stack);
                                        }
                                        Arrangements.Node root = ((Arrangements.Node) focusEventNode).node;
                                        if (!root.isAttached) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        NodeStacks.NodeStack children = new NodeStacks.NodeStack(new Arrangements.Node[16]);
                                        Arrangements.Node firstChild = root.child;
                                        if (firstChild == null) {
                                            PointerHolder.SemanticsOwner.push(children, root);
                                        } else {
                                            children.push(firstChild);
                                        }
                                        while (children.isNotEmpty()) {
                                            Arrangements.Node next = (Arrangements.Node) children.removeAt(children.size - 1);
                                            if ((next.aggregateChildMask & 1024) == 0) {
                                                PointerHolder.SemanticsOwner.push(children, next);
                                            } else {
                                                Arrangements.Node chainNode = next;
                                                while (chainNode != null) {
                                                    if ((chainNode.kindSet & 1024) != 0) {
                                                        NodeStacks.NodeStack chainStack = null;
                                                        while (chainNode != null) {
                                                            if (chainNode instanceof FocusNodes.ValueSource) {
                                                                FocusNodes.ValueSource targetNode = (FocusNodes.ValueSource) chainNode;
                                                                if (lastTarget != null) {
                                                                    multipleTargets = true;
                                                                }
                                                                if (focusTargets.contains(targetNode)) {
                                                                    changedNodes.add(targetNode);
                                                                    needsUpdate = false;
                                                                }
                                                                lastTarget = targetNode;
                                                            } else if ((chainNode.kindSet & 1024) != 0 && (chainNode instanceof PointerHolder.DelegatingNode)) {
                                                                Arrangements.Node delegateChild = ((PointerHolder.DelegatingNode) chainNode).delegate;
                                                                int matchCount = 0;
                                                                while (delegateChild != null) {
                                                                    if ((delegateChild.kindSet & 1024) != 0) {
                                                                        matchCount++;
                                                                        if (matchCount != 1) {
                                                                            if (chainStack == null) {
                                                                                chainStack = new NodeStacks.NodeStack(new Arrangements.Node[16]);
                                                                            }
                                                                            if (chainNode != null) {
                                                                                chainStack.push(chainNode);
                                                                                chainNode = null;
                                                                            }
                                                                            chainStack.push(delegateChild);
                                                                        } else {
                                                                            chainNode = delegateChild;
                                                                        }
                                                                    }
                                                                    delegateChild = delegateChild.child;
                                                                }
                                                                if (matchCount == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            chainNode = PointerHolder.SemanticsOwner.popOrNull(chainStack);
                                                        }
                                                        break;
                                                    }
                                                    chainNode = chainNode.child;
                                                }
                                            }
                                        }
                                        if (needsUpdate) {
                                            // With several targets, the state is computed for the
                                            // event node as a whole. With one target, that
                                            // target's state is copied. With none, the state is
                                            // Inactive.
                                            FocusNodes.FocusState computeState = multipleTargets ? FocusNodes.FocusUpdater.computeState(focusEventNode) : lastTarget != null ? lastTarget.focusState() : FocusNodes.FocusState.Inactive;
                                            focusEventNode.setFocusState(computeState);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == eventLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Cleared after every event node is handled; changedNodes and focusTargets are
                // still needed by the next pass.
                focusEvents.clear();
                Object[] targetElements = focusTargets.elements;
                long[] targetControls = focusTargets.controls;
                int targetLastGroup = targetControls.length - 2;
                if (targetLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = targetControls[group];
                        // the group holds at least one occupied slot
                        if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - targetLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // a control byte below 128 marks an occupied slot
                                if ((slots & 255L) < 128L) {
                                    FocusNodes.ValueSource targetNode = (FocusNodes.ValueSource) targetElements[(group << 3) + slot];
                                    // Only attached targets are refreshed. Detached ones are
                                    // dropped when the set is cleared.
                                    if (targetNode.isAttached) {
                                        FocusNodes.FocusState previousState = targetNode.focusState();
                                        targetNode.refreshFocusState();
                                        // Invalidates a target when refreshing changed its state,
                                        // or when an event pass already queued it, even if its
                                        // state stayed the same.
                                        if (previousState != targetNode.focusState() || changedNodes.contains(targetNode)) {
                                            FocusNodes.FocusUpdater.invalidate(targetNode);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == targetLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Both sets are emptied before commit, so the checks below catch only entries
                // added after this point.
                focusTargets.clear();
                changedNodes.clear();
                traversal.owner.commit();
                // Each set was cleared above, so any entry still present here was added later, and
                // it is reported as an error.
                if (!focusProperties.isEmpty()) {
                    ComposeInternal.Composables.error("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!focusEvents.isEmpty()) {
                    ComposeInternal.Composables.error("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!focusTargets.isEmpty()) {
                    ComposeInternal.Composables.error("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return ApiResult.Unit.INSTANCE;
            case 3:
                androidx.compose.ui.focus.FocusOwnerImpl focusOwner = (androidx.compose.ui.focus.FocusOwnerImpl) target;
                // The owner-level clear callback runs only when the root focus node has ended up
                // Inactive.
                if (focusOwner.rootFocusNode.focusState() == FocusNodes.FocusState.Inactive) {
                    focusOwner.onClearFocusForOwner.invoke();
                }
                return ApiResult.Unit.INSTANCE;
            case 4:
                View view = (View) target;
                ContentCaptureCompat.ContentCaptureWrapper contentCaptureWrapper = null;
                // From API 30, the view is marked for content capture by passing 1.
                if (Build.VERSION.SDK_INT >= 30) {
                    ContentCaptureCompat.Api30.setImportantForContentCapture(view, 1);
                }
                // The capture wrapper exists only from API 29 and only when the view has a
                // session. Otherwise this returns null, and callers must handle that.
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession contentCaptureSession = ContentCaptureCompat.Api29.getContentCaptureSession(view);
                    contentCaptureWrapper = contentCaptureSession != null ? new ContentCaptureCompat.ContentCaptureWrapper(contentCaptureSession, view) : null;
                }
                return contentCaptureWrapper;
            case 5:
                ProviderKeys.PlacementOwner placementOwner = (ProviderKeys.PlacementOwner) target;
                // Clearing is skipped unless the owner or one of its descendants holds focus.
                if (placementOwner.isFocused() || placementOwner.hasFocus()) {
                    placementOwner.clearFocus();
                }
                return ApiResult.Unit.INSTANCE;
            case 6:
                return ((ProviderKeys.PlacementOwner) target).placement();
            case 7:
                PlayerViewModel playerViewModel = (PlayerViewModel) target;
                LoadState loadState = playerViewModel.player;
                // With no player attached, each playback action below does nothing.
                if (loadState != null) {
                    if (loadState.isPlaying()) {
                        loadState.pause();
                        // Saves the playback state with false right after pausing; the play path
                        // saves nothing here.
                        playerViewModel.savePlaybackState(false);
                    } else {
                        // With an empty queue, playAt(0L, 0) runs first, so play has something to
                        // start.
                        if (loadState.queue().size() == 0) {
                            playerViewModel.playAt(0L, 0);
                        }
                        loadState.play();
                    }
                }
                return ApiResult.Unit.INSTANCE;
            case 8:
                LoadState loadState2 = ((PlayerViewModel) target).player;
                if (loadState2 != null) {
                    // Past 3000, the current item restarts from 0. At exactly 3000 or less, the
                    // player moves to the previous item.
                    if (loadState2.position() > 3000) {
                        loadState2.seekTo(0L);
                    } else {
                        loadState2.previous();
                    }
                }
                return ApiResult.Unit.INSTANCE;
            case 9:
                LoadState loadState3 = ((PlayerViewModel) target).player;
                if (loadState3 != null) {
                    loadState3.next();
                }
                return ApiResult.Unit.INSTANCE;
            default:
                PlayerViewModel playerViewModel2 = (PlayerViewModel) target;
                StateHolders.MutableState mutableState = playerViewModel2.stateFlow;
                PlayerUiState playerUiState = (PlayerUiState) mutableState.getValue();
                // Each press moves one step through a four-step cycle: off, shuffle, repeat all,
                // repeat one, then back to off. For example, shuffle on becomes shuffle off with
                // ALL. OFF becomes shuffle on with OFF. ALL becomes ONE. ONE becomes OFF.
                ApiResult.CacheEntry nextModes = playerUiState.shuffle ? new ApiResult.CacheEntry(Boolean.FALSE, RepeatMode.ALL) : playerUiState.repeatMode == RepeatMode.OFF ? new ApiResult.CacheEntry(Boolean.TRUE, RepeatMode.OFF) : playerUiState.repeatMode == RepeatMode.ALL ? new ApiResult.CacheEntry(Boolean.FALSE, RepeatMode.ONE) : new ApiResult.CacheEntry(Boolean.FALSE, RepeatMode.OFF);
                boolean booleanValue = ((Boolean) nextModes.first).booleanValue();
                RepeatMode repeatMode = (RepeatMode) nextModes.second;
                // The new shuffle flag and repeat mode are stored under fixed keys. Repeat mode is
                // stored by its enum name, so renaming a constant changes the stored value.
                playerViewModel2.prefs.edit().putBoolean("shuffle_enabled", booleanValue).putString("repeat_mode", repeatMode.name()).apply();
                // Writes the new shuffle flag and repeat mode, picks one of four fixed labels (one
                // per mode), and bumps loginPromptTick by 1. The trailing masks choose which
                // fields copy from the old state.
                mutableState.setValue(null,
                        PlayerUiState.copy$default(playerUiState, null, null, null, null, null, null, null, null, null,
                        0L, 0, false, 0L, 0L, booleanValue, repeatMode, null, null, false, null, null, false, 0.0F, 0.0F,
                        0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null,
                        false, null, null, false, null,
                        booleanValue ? "\u968f\u673a\u64ad\u653e"
                        : repeatMode == RepeatMode.ONE ? "\u5355\u66f2\u5faa\u73af"
                        : repeatMode == RepeatMode.ALL ? "\u5217\u8868\u5faa\u73af" : "\u987a\u5e8f\u64ad\u653e",
                        playerUiState.loginPromptTick + 1, null, null, null, null, 0, false, 0, false, null, 0, null, null,
                        null, false, null, null, null, false, false, null, null, false, false, null, false, null,
                        null, null, false, null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null,
                        null, false, null, 0, 0.0F, null, null, null, false, 0, null, null, null, false, false,
                        false, false, false, 0, 0, 0.0F, 0L, 0, false, 0.0F, 0.0F, false, 0L, false, false, false,
                        false, false, 0, 0, 0, 0, false, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0,
                        0L, 0L, null, null, 0, null, false, false, null, null, null, 0, null, 0, false, -49153,
                        -49153, -1, -1, 134217727));
                // Skips to the next item only when the shuffle flag actually flipped; repeat-only
                // steps keep the current item.
                if (booleanValue != playerUiState.shuffle) {
                    playerViewModel2.skipToNext();
                }
                // Runs on every press, after the state already holds the new modes.
                playerViewModel2.applyRepeatMode();
                return ApiResult.Unit.INSTANCE;
        }
    }
}
