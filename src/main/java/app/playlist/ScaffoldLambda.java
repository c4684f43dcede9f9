/*
 * Decoration box for a text input. It lays out a Box aligned top-start, shows a placeholder hint
 * in the theme's subText color at 14 sp while the text in $currentIndex$delegate is empty, and
 * then composes the inner field passed in. $switching_field picks one of four branches that build
 * the same tree. Branch 0 uses one hint string and the other three share a second, each with its
 * own replace-group key. The state is read on every pass, so the hint appears or disappears as the
 * text becomes empty or not.
 */
package app.playlist;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import app.compose.outline.KeyHashUpdater;
import app.compose.runtime.ComposeHelpers;
import app.compose.text.ComposeTextField;
import app.font.ui.JunColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScaffoldLambda extends Lambda implements Function3 {
    /**
     * Despite its name, this holds the current text as a String, and each branch reads only its
     * length.
     */
    public final MutableState $currentIndex$delegate;
    public final JunColors $s;
    /**
     * Selects the branch in invoke: 0, 1, 2, or any other value for the last branch.
     */
    public final int $switching_field;

    public ScaffoldLambda(JunColors junColors, MutableState mutableState, int i) {
        super(3);
        this.$switching_field = i;
        this.$s = junColors;
        this.$currentIndex$delegate = mutableState;
    }

    // Wraps the inner text field in a top-start box and draws a hint while the text is empty.
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float f;
        int i;
        Function2 function22;
        Function2 function23;
        // Each branch receives the inner field lambda, the Composer and the caller's changed flags
        // as its three arguments.
        switch (this.$switching_field) {
            case 0:
                function22 = (Function2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Throws if inner is null, before any composer call is made.
                Intrinsics.checkNotNullParameter(function22, "inner");
                // When bits 1 and 2 are both clear, the caller gave no change info for inner, so
                // the composer is asked: 4 means changed and 2 means unchanged. For example, flags
                // 0 with an unchanged inner give i = 2.
                i = (intValue & 6) == 0 ? (composer.changed(function22) ? 4 : 2) | intValue : intValue;
                // Work is skipped only when i & 19 equals 18 and the composer allows skipping.
                // With i = 18 it can skip, but i = 2 (bit 4 clear) or i = 19 (bit 0 set) always
                // rebuilds.
                if ((i & 19) != 18 || !composer.getSkipping()) {
                    // Top-start alignment, with false for propagating minimum constraints; the
                    // policy may be a cached instance.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Opens a reusable layout node. While inserting, a new node is built from the
                    // ComposeUiNode constructor; otherwise the existing node at this slot is
                    // reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals and modifier are written into the
                    // node on every rebuild, while the key hash is handled separately below.
                    ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 function24 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is pushed into the node only when the node is new or
                    // the remembered hash differs from the current one.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, function24);
                    }
                    ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // The conditional hint is wrapped in its own replace group, so the slot table
                    // stays consistent whether or not the hint is emitted.
                    composer.startReplaceGroup(-251931450);
                    f = LabeledInputFieldKt.Infinity;
                    // The hint is composed only for a zero-length string, so any typed character,
                    // even a space, hides it.
                    if (((String) ((MutableState) this.$currentIndex$delegate).getValue()).length() == 0) {
                        // This is the first child of the Box, so the inner field composed next is
                        // placed over it.
                        ComposeTextField.TextField("说点什么…", null, this.$s.subText, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                    }
                    composer.endReplaceGroup();
                    // i & 14 keeps only bits 1 to 3, the flags for inner, and passes them on; with
                    // i = 18 the inner call receives 2.
                    function22.invoke(composer, Integer.valueOf(i & 14));
                    // Closes the node opened by startReusableNode; the two calls must stay paired
                    // on this path.
                    composer.endNode();
                    break;
                }
                // Nothing changed and skipping is allowed, so the whole group keeps its previous
                // output, hint and inner field included.
                composer.skipToGroupEnd();
                break;
            // Same layout as branch 0 but with a different hint string and replace-group key; the
            // null check, flag logic and node calls are identical.
            case 1:
                function22 = (Function2) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(function22, "inner");
                i = (intValue2 & 6) == 0 ? (composer2.changed(function22) ? 4 : 2) | intValue2 : intValue2;
                if ((i & 19) != 18 || !composer2.getSkipping()) {
                    MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash2 = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer2, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeHelpers.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy2);
                    ComposeHelpers.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2);
                    Function2 function25 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash2)) {
                        KeyHashUpdater.update(keyHash2, composer2, keyHash2, function25);
                    }
                    ComposeHelpers.set(composer2, ComposeUiNode.Companion.getSetModifier(), modifier2);
                    // A group key distinct from the other branches keeps this branch's hint group
                    // separately identified.
                    composer2.startReplaceGroup(1273292589);
                    // Same empty-text rule: any non-empty string hides the hint.
                    if (((String) ((MutableState) this.$currentIndex$delegate).getValue()).length() == 0) {
                        ComposeTextField.TextField("歌单名称", null, this.$s.subText, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3078, 0, 131058);
                    }
                    composer2.endReplaceGroup();
                    // 14 & i is the same mask as in branch 0.
                    function22.invoke(composer2, Integer.valueOf(14 & i));
                    composer2.endNode();
                    break;
                }
                composer2.skipToGroupEnd();
                break;
            // Identical to branch 1, hint text included; only the replace-group key differs.
            case 2:
                function23 = (Function2) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(function23, "inner");
                i = (intValue3 & 6) == 0 ? (composer3.changed(function23) ? 4 : 2) | intValue3 : intValue3;
                if ((i & 19) != 18 || !composer3.getSkipping()) {
                    MeasurePolicy measurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash3 = composer3.getCompoundKeyHash();
                    CompositionLocalMap localMap3 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composer3, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor3 = ComposeUiNode.Companion.getConstructor();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor3);
                    } else {
                        composer3.useNode();
                    }
                    ComposeHelpers.set(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy3);
                    ComposeHelpers.set(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap3);
                    Function2 function26 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), keyHash3)) {
                        KeyHashUpdater.update(keyHash3, composer3, keyHash3, function26);
                    }
                    ComposeHelpers.set(composer3, ComposeUiNode.Companion.getSetModifier(), modifier3);
                    // Key unique to this branch.
                    composer3.startReplaceGroup(-639794976);
                    if (((String) ((MutableState) this.$currentIndex$delegate).getValue()).length() == 0) {
                        ComposeTextField.TextField("歌单名称", null, this.$s.subText, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3078, 0, 131058);
                    }
                    composer3.endReplaceGroup();
                    function23.invoke(composer3, Integer.valueOf(14 & i));
                    composer3.endNode();
                    break;
                }
                // Skipped path, as in the other branches.
                composer3.skipToGroupEnd();
                break;
            // Taken for 3 and for any value outside 0 to 2; it builds the same tree as branches 1
            // and 2 with its own group key.
            default:
                function23 = (Function2) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(function23, "inner");
                i = (intValue4 & 6) == 0 ? (composer4.changed(function23) ? 4 : 2) | intValue4 : intValue4;
                if ((i & 19) != 18 || !composer4.getSkipping()) {
                    MeasurePolicy measurePolicy4 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash4 = composer4.getCompoundKeyHash();
                    CompositionLocalMap localMap4 = composer4.getCurrentCompositionLocalMap();
                    Modifier modifier4 = ComposedModifierKt.materializeModifier(composer4, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor4 = ComposeUiNode.Companion.getConstructor();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(constructor4);
                    } else {
                        composer4.useNode();
                    }
                    ComposeHelpers.set(composer4, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy4);
                    ComposeHelpers.set(composer4, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap4);
                    Function2 function27 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), keyHash4)) {
                        KeyHashUpdater.update(keyHash4, composer4, keyHash4, function27);
                    }
                    ComposeHelpers.set(composer4, ComposeUiNode.Companion.getSetModifier(), modifier4);
                    composer4.startReplaceGroup(-297861062);
                    // Hint shown only while the text is empty.
                    if (((String) ((MutableState) this.$currentIndex$delegate).getValue()).length() == 0) {
                        ComposeTextField.TextField("歌单名称", null, this.$s.subText, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3078, 0, 131058);
                    }
                    composer4.endReplaceGroup();
                    function23.invoke(composer4, Integer.valueOf(i & 14));
                    // Ends the node opened by startReusableNode in this branch.
                    composer4.endNode();
                    break;
                }
                // Skipped path, keeping the previous output.
                composer4.skipToGroupEnd();
                break;
        }
        // Every branch, whether it rebuilt or skipped, returns Unit.
        return Unit.INSTANCE;
    }
}
