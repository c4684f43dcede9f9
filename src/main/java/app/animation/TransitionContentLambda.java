/*
 * Composable content for one value of a transition. It turns "does the transition's current state
 * equal this value" and "does its target state equal this value" into two 0-or-1 floats. Those
 * floats drive a remembered FetchAlbumSongs animation object, and the code emits a layout node
 * whose graphics layer block is built from that object. Remembered objects are rebuilt only when
 * the transition or that object changes. The order of composer group, remember and node calls must
 * stay fixed so slots line up between recompositions. Finally the content painter runs inside the
 * node with the same value.
 */
package app.animation;

import app.compose.internal.AnimationConstants;
import app.compose.internal.ClickLambda;
import app.compose.internal.FetchAlbumSongs;
import app.compose.internal.PlaybackCache;
import app.compose.internal.RecentPlayback;

import ComposerHolder.ComposeKey;

public final class TransitionContentLambda extends ChangeCheck.ArityLambda implements ComposeFunctions.Function2 {
    public final ClickLambda state;
    public final app.compose.internal.ClickAction content;
    /**
     * The state value this content stands for. It is compared with the transition's current and
     * target states.
     */
    public final Object modifier;
    public final ButtonIcons.ImagePainter contentAlignment;

    public TransitionContentLambda(ClickLambda clickLambda, app.compose.internal.ClickAction clickAction, Object obj, ButtonIcons.ImagePainter imagePainter) {
        super(2);
        this.state = clickLambda;
        this.content = clickAction;
        this.modifier = obj;
        this.contentAlignment = imagePainter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHolder.UiComposer composer = (ComposerHolder.UiComposer) obj;
        // When the low two bits of the change mask equal 2 and the composer is skipping, the whole
        // group is skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PlaybackCache playbackCache = RecentPlayback.DEFAULT;
            ClickLambda clickLambda = this.state;
            Object currentState = clickLambda.getCurrentState();
            composer.startReplaceGroup(-438678252);
            Object target = this.modifier;
            // 1 when the transition's current state equals this block's value, otherwise 0. For
            // example, with current A and target B, block A gets initial 1 and target 0, and block
            // B gets the reverse.
            float initialValue = ChangeCheck.ValueChecks.areEqual(currentState, target) ? 1.0F : 0.0F;
            composer.end(false);
            Float f2 = initialValue;
            Object targetState = clickLambda.targetState.getValue();
            composer.startReplaceGroup(-438678252);
            float targetValue = ChangeCheck.ValueChecks.areEqual(targetState, target) ? 1.0F : 0.0F;
            composer.end(false);
            Float f = targetValue;
            clickLambda.getSegment();
            composer.startReplaceGroup(438406499);
            composer.end(false);
            int flags = AnimationConstants.FLAGS;
            boolean changed = composer.changed(clickLambda);
            Object remembered = composer.rememberedValue();
            ComposerHolder.EmptySlot emptySlot = ComposerHolder.EmptyMarkerFactory.empty;
            // Rebuild when the transition object has changed or nothing has been remembered at
            // this slot yet.
            if (changed || remembered == emptySlot) {
                app.compose.internal.FloatVector vector = (app.compose.internal.FloatVector) app.compose.internal.VectorConverters.floatConverter.invoke(f);
                vector.reset();
                remembered = new FetchAlbumSongs(clickLambda, f2, vector, playbackCache);
                composer.updateRememberedValue(remembered);
            }
            FetchAlbumSongs fetchAlbumSongs = (FetchAlbumSongs) remembered;
            // While seeking, both the initial and the target value are pushed. Otherwise only the
            // target value is.
            if (clickLambda.isSeeking()) {
                fetchAlbumSongs.updateInitialAndTargetValue(f2, f, this.content);
            } else {
                fetchAlbumSongs.updateTargetValue(f, this.content);
            }
            boolean z3 = composer.changed(clickLambda) | composer.changed(fetchAlbumSongs);
            Object effect = composer.rememberedValue();
            if (z3 || effect == emptySlot) {
                // The effect lambda is remembered per transition and animation object, then
                // registered below as a disposable effect keyed on that object.
                effect = new TransitionEffectLambda(clickLambda, 6, fetchAlbumSongs);
                composer.updateRememberedValue(effect);
            }
            ComposerHolder.ComposeUpdater.disposableEffect(fetchAlbumSongs, (ComposeFunctions.Function1) effect, composer);
            Arrangements.Alignment2 alignment2 = Arrangements.Alignment2.INSTANCE;
            boolean z4 = composer.changed(fetchAlbumSongs);
            Object layerBlock = composer.rememberedValue();
            if (z4 || layerBlock == emptySlot) {
                // The graphics-layer block is remembered per animation object and rebuilt when
                // that object changes.
                layerBlock = new LayerBlockLambda(2, fetchAlbumSongs);
                composer.updateRememberedValue(layerBlock);
            }
            Arrangements.Modifier layered = androidx.compose.ui.graphics.A2A3_2.A2A3(alignment2, (ComposeFunctions.Function1) layerBlock);
            measure.MeasurePolicy measurePolicy = app.ui.layout.ContentAlignment.measurePolicy(Arrangements.ComposeTextStyles.defaultValue, false);
            // The compound key hash is captured before the node is emitted so it can be stored on
            // the node.
            int i = composer.compoundKeyHash;
            ComposeKey localMap = composer.getCurrentLocalMap();
            Arrangements.Modifier materialized = Arrangements.ComposeModifierFactory.materialize(composer, layered);
            node.NodeFactory nodeFactory = app.session.ComposeKeys.nodeFactory;
            // Emit the layout node (or reuse it) and apply its properties.
            composer.startReusableNode();
            // A new node is created on first composition, and the existing one is reused on
            // recomposition.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHolder.ComposeUpdater.set(composer, app.session.ComposeKeys.setMeasurePolicy, measurePolicy);
            ComposerHolder.ComposeUpdater.set(composer, app.session.ComposeKeys.setLocalMap, localMap);
            node.NodeSetter setKeyHash = app.session.ComposeKeys.setKeyHash;
            // The key hash is written only on insert or when the remembered value differs from it.
            if (composer.inserting || !ChangeCheck.ValueChecks.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                HashHelper.KeyHashUpdater.update(i, composer, i, setKeyHash);
            }
            ComposerHolder.ComposeUpdater.set(composer, app.session.ComposeKeys.setModifier, materialized);
            Integer integer = 0;
            // The content painter gets this block's value, with 0 as the last argument.
            this.contentAlignment.invoke(target, composer, integer);
            // end(true) closes the node group opened by startReusableNode.
            composer.end(true);
        }
        return ApiResult.UnitValue.INSTANCE;
    }
}
