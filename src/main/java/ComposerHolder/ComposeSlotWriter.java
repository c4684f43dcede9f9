/*
 * Collects static wrappers over Compose runtime calls so that Java callers can create state and
 * animatables, adjust changed flags, provide composition locals and write node slots from one
 * class. Most methods return the runtime's result unchanged. Several methods only forward to
 * another one, so each pair always agrees. set is the only method with logic: it guards a node
 * update with the composer's remembered slot, so it must run inside a composition while a node is
 * being emitted.
 */
package ComposerHolder;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

/**
 * Home of the name ComposerHolder.ComposeSlotWriter, which the decompiled code uses for functions of
 * the Compose runtime (androidx.compose.runtime). Only the members that a caller needs stand here.
 */
public final class ComposeSlotWriter {
    private ComposeSlotWriter() {
    }

    /** SnapshotStateKt.mutableStateOf(value, policy). */
    public static MutableState mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        // The policy decides when a write counts as a change; passing EmptySlot.NullMarker gives
        // structural equality.
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** AnimatableKt.Animatable(value) with its default visibility threshold 0.01 (SizeState). */
    public static Animatable animatableOf(float value) {
        return AnimatableKt.Animatable(value, 0.01f);
    }

    /** The same Animatable under the name ElasticPhysics calls. */
    public static Animatable mutableFloatOf(float value) {
        // Forwards to animatableOf, so the start value and threshold are always the same as that
        // method's.
        return animatableOf(value);
    }

    /** RecomposeScopeImplKt.updateChangedFlags(flags): the $changed of a restarted call. */
    public static int updateChangedFlags(int flags) {
        // Returns the runtime's flag adjustment unchanged; nextKey, hashKey and adjustFlags all
        // end here, so they give equal results for equal input.
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** updateChangedFlags under the name StatsItemContent calls. */
    public static int nextKey(int flags) {
        return updateChangedFlags(flags);
    }

    /** updateChangedFlags under the name CurveContentLambda calls. */
    public static int hashKey(int flags) {
        return updateChangedFlags(flags);
    }

    /** updateChangedFlags under the name BlockWriteAction calls. */
    public static int adjustFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /** CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed). */
    public static void provideLocals(ProvidedValue[] values, Function2<? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed) {
        // Array form: every value in values is provided for the composition of content, and
        // changed is passed through untouched.
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    /** CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed). */
    public static void provideLocal(ProvidedValue value, Function2<? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed) {
        // Single-value form of the same call; changed is likewise passed through as given.
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /**
     * Updater.set(value, block) (set-impl, inline): when inserting, or when value differs from the
     * remembered one, remembers it and applies block to the current node.
     */
    public static void set(Composer composer, Function2 block, Object value) {
        // When inserting, the check stops before rememberedValue() is read, so a new node always
        // gets the block. Otherwise Intrinsics.areEqual compares values and tolerates null: a slot
        // holding 4 with value 4 skips the write, while 4 followed by 5 stores 5 and applies the
        // block again.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            // Storing the value before applying means the next pass compares against it, so a
            // repeated value is not applied twice.
            composer.updateRememberedValue(value);
            // The block is scheduled with value against the current node; the node is not changed
            // directly on this line.
            composer.apply(value, block);
        }
    }

    /** The same write as set, under the name the decompiled report items use. */
    public static void setSlot(Composer composer, Function2 block, Object value) {
        set(composer, block, value);
    }
}
