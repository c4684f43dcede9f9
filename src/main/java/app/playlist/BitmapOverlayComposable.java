/*
 * Renders a three-argument composable slot that receives a possibly null bitmap and a composer.
 * With a bitmap it emits a centered layout node holding the image plus a tinted overlay box, and
 * the observed progress value drives the image's offset. Without a bitmap it falls back to
 * PlaylistSheets.showFlag. Each branch opens its own replace group and closes it before returning
 * VoidResult.
 */
package app.playlist;

import android.graphics.Bitmap;

public final class BitmapOverlayComposable extends changecheck.ArityLambda implements composefunctions.BoolCallback {
    public final boolean isOutlined;
    public final boolean isExpanded;
    public final boolean isDark;
    public final runtime.ObservableValue progress;

    /**
     * Constructor order differs from field order: the first flag becomes isDark, the second
     * isExpanded and the third isOutlined, while super(3) records the lambda arity.
     */
    public BitmapOverlayComposable(boolean z, boolean z2, boolean z3, runtime.ObservableValue observableValue) {
        super(3);
        this.isDark = z;
        this.isExpanded = z2;
        this.isOutlined = z3;
        this.progress = observableValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Bitmap bitmap = (Bitmap) obj;
        runtime.UiComposer composer = (runtime.UiComposer) obj2;
        ((Number) obj3).intValue();
        // The trailing int argument is unboxed above and discarded, and z caches isDark for both
        // branches below.
        boolean z = this.isDark;
        if (bitmap != null) {
            composer.startReplaceGroup(-200740300);
            arrangements.UiModifier emptyModifier = arrangements.EmptyModifier.INSTANCE;
            arrangements.UiModifier baseModifier = androidx.compose.foundation.layout.A3XLSYs_2.A3XLSYs;
            measurement.MeasureRule measureRule = app.ui.layout.ContentAlignment.measureRule(arrangements.Alignments.Center, false);
            int currentCompositeKeyHash = composer.compositeKeyHash;
            runtime.LocalValues currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            arrangements.UiModifier modifierMaterialize = arrangements.ComposeModifierFactory.materialize(composer, baseModifier);
            pointerholder.NodeCompanion.INSTANCE.getClass();
            app.session.ComposeKey composeKey = app.session.ComposeKeys.Default;
            // A node is created only while the composer is inserting; on recomposition the
            // existing node is reused, so the setters below update it in place.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeKey);
            } else {
                composer.useNode();
            }
            runtime.ComposeSupport.set(composer, app.session.ComposeKeys.Theme, measureRule);
            runtime.ComposeSupport.set(composer, app.session.ComposeKeys.Locals, currentCompositionLocalMap);
            pointerholder.StyleKey styleKey = app.session.ComposeKeys.Style;
            // The key hash is written on first insertion or when the remembered value no longer
            // equals the current hash, which avoids a redundant write on every recomposition.
            if (composer.inserting || !changecheck.Equality.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                support.OutlineSupport.updateKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, styleKey);
            }
            runtime.ComposeSupport.set(composer, app.session.ComposeKeys.Offset, modifierMaterialize);
            animationcore.NullableToken nullableToken = new animationcore.NullableToken(bitmap);
            measurement.ScaleMode scaleMode = measurement.ScaleModes.DEFAULT;
            runtime.ObservableValue progressValue = this.progress;
            // Progress is read here for the threshold test and read again inside the offset call,
            // and both reads go through getValue on the same observable.
            float floatValue = ((Number) progressValue.getValue()).floatValue();
            animationcore.ClipShape clipShape = animationcore.AnimationSpecs.INSTANCE;
            // the offset modifier applies only from half progress on
            imagepainter.ImageComposables.Image(nullableToken, null, baseModifier.then(floatValue >= 0.5F ? offsetholder.OffsetFactory.offsetModifier(emptyModifier, ((Number) progressValue.getValue()).floatValue(), clipShape) : emptyModifier), scaleMode, composer, 24624, 232);
            // dimming layer, its alpha depends on the outlined and dark flags
            app.ui.layout.ContentAlignment.Box(androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(baseModifier, this.isOutlined ? z ? animationcore.ColorUtils.withAlpha(animationcore.ColorUtils.DarkBase, 0.32f) : animationcore.ColorUtils.withAlpha(animationcore.ColorUtils.LightBase, 0.42f) : z ? animationcore.ColorUtils.withAlpha(animationcore.ColorUtils.DarkBase, 0.62f) : animationcore.ColorUtils.withAlpha(animationcore.ColorUtils.LightBase, 0.55f), clipShape), composer, 0);
            // end(true) closes the reusable node opened above and end(false) closes the replace
            // group; dropping either leaves the composer's group stack unbalanced.
            composer.end(true);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-199363962);
            // With no bitmap, only the dark and expanded flags are used, and the progress and
            // outlined values are ignored.
            app.ui.sheets.PlaylistSheets.showFlag(z, this.isExpanded, composer, 0);
            composer.end(false);
        }
        return apiresult.VoidResult.INSTANCE;
    }
}
