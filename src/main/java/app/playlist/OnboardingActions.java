/*
 * Bundles twenty-eight one-argument callbacks into one Lambda subclass. Each static instance fixes
 * a variant number, and invoke switches on that number to run one branch. The branches set a
 * semantics content description, draw simple line icons on a canvas, set a graphics layer's
 * compositing strategy, overlay drawn content with a faded gradient, copy edges between two
 * rectangle types, read a field from a model object, or do small integer arithmetic. The
 * slide-transition branch passes the quarterInt and negativeQuarterInt instances on as arguments,
 * so those two must keep their current variants. No instance holds mutable state, so the shared
 * instances can be reused freely.
 */
package app.playlist;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.animation.ContentTransform;
import app.animation.MotionPresets;
import app.animation.SpinnerAnimationState;
import app.compose.internal.Dimens;
import app.compose.internal.RectBounds;
import app.music.ListenTodo;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import app.text.font.DrawScope;
import app.ui.brush.GradientBrushes;
import app.ui.geometry.HitResult;
import app.ui.geometry.SizeUtils;
import app.ui.graphics.ColorUtils;
import app.ui.graphics.Colors;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import app.ui.icons.IconGeometry;
import app.ui.offset.OffsetFactory;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Single-argument lambdas of the onboarding screen; {@code variant} selects
 * which one a given instance runs.
 */
public final class OnboardingActions extends Lambda<Object>
        implements Function1<Object, Object> {

    /**
     * Each shared instance fixes one variant, 0 through 27 in declaration order, and all pass
     * arity 1 because invoke takes exactly one argument. Reordering or renumbering these changes
     * which branch a caller runs.
     */
    public static final OnboardingActions pageTitleGetter       = new OnboardingActions(1, 0);
    public static final OnboardingActions disagreePrivacyAndExit = new OnboardingActions(1, 1);
    public static final OnboardingActions agreePrivacyAndStart  = new OnboardingActions(1, 2);
    public static final OnboardingActions drawDividerLines      = new OnboardingActions(1, 3);
    public static final OnboardingActions drawWaveLines         = new OnboardingActions(1, 4);
    public static final OnboardingActions exportCrashLog        = new OnboardingActions(1, 5);
    public static final OnboardingActions drawCurveLines        = new OnboardingActions(1, 6);
    public static final OnboardingActions viewPrivacyPolicy     = new OnboardingActions(1, 7);
    public static final OnboardingActions viewCrashLog          = new OnboardingActions(1, 8);
    public static final OnboardingActions applyFullAlpha        = new OnboardingActions(1, 9);
    public static final OnboardingActions drawGradientContent   = new OnboardingActions(1, 10);
    public static final OnboardingActions toRectBounds          = new OnboardingActions(1, 11);
    public static final OnboardingActions fromRectBounds        = new OnboardingActions(1, 12);
    public static final OnboardingActions applyLayerAlpha       = new OnboardingActions(1, 13);
    public static final OnboardingActions quarterInt            = new OnboardingActions(1, 14);
    public static final OnboardingActions negativeQuarterInt    = new OnboardingActions(1, 15);
    public static final OnboardingActions createSlideTransition = new OnboardingActions(1, 16);
    public static final OnboardingActions skipGuide             = new OnboardingActions(1, 17);
    public static final OnboardingActions skipNewbieGuide       = new OnboardingActions(1, 18);
    public static final OnboardingActions startUsing            = new OnboardingActions(1, 19);
    public static final OnboardingActions nextPage              = new OnboardingActions(1, 20);
    public static final OnboardingActions halfInt               = new OnboardingActions(1, 21);
    public static final OnboardingActions secondHalfInt         = new OnboardingActions(1, 22);
    public static final OnboardingActions getFirstValue         = new OnboardingActions(1, 23);
    public static final OnboardingActions negativeThirdInt      = new OnboardingActions(1, 24);
    public static final OnboardingActions identityInt           = new OnboardingActions(1, 25);
    public static final OnboardingActions intIdentity           = new OnboardingActions(1, 26);
    public static final OnboardingActions deleteTodo            = new OnboardingActions(1, 27);

    /**
     * Chosen once at construction and never changed. Values 0 to 26 select their own case, and 27
     * or any other value lands in the default branch.
     */
    public final int variant;

    /**
     * The arity is handed to Lambda unchanged, and the variant alone decides behaviour.
     */
    public OnboardingActions(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every branch casts arg to the type it expects first, so an argument of the wrong type
        // fails with ClassCastException before any work is done. A null passes the cast but is
        // rejected by the following not-null check, or by intValue() in the integer branches.
        switch (variant) {

            // Page -> its title
            case 0: {
                // The title is returned as stored, without copying or formatting.
                OnboardingPage it = (OnboardingPage) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.title;
            }

            case 1: {
                // Sets a fixed content description on the semantics receiver and returns Unit.
                // Cases 5, 7, 8, 17 to 20 and the default follow the same pattern with different
                // strings.
                SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) arg;
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription($this$semantics, "不同意隐私政策并退出");
                return Unit.INSTANCE;
            }

            case 2: {
                SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) arg;
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription($this$semantics, "同意隐私政策并开始使用");
                return Unit.INSTANCE;
            }

            // Vertical bar on the left plus three horizontal lines
            case 3: {
                DrawScope $this$Canvas = (DrawScope) arg;
                Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
                // The same colour literal and 0.16 stroke fraction are used by the diagonal icon
                // in case 6, so both icons match.
                long color = Colors.fromArgb(4293212469L);
                // The stroke is derived from the canvas through IconGeometry, so it scales with
                // the icon's size instead of being a fixed pixel width.
                float stroke = IconGeometry.strokeWidth($this$Canvas, 0.16f);
                DrawScope.drawLine$default($this$Canvas, color,
                        IconGeometry.pointAt($this$Canvas, 0.18f, 0.0f),
                        IconGeometry.pointAt($this$Canvas, 0.18f,
                                SizeUtils.getWidth($this$Canvas.getSize())), stroke, 1, 480);
                // Each horizontal line starts at the x fraction 0.18 used by the vertical line, so
                // the lines join it. They sit at height fractions 0.25, 0.5 and 0.75 and end at x
                // fraction 0.82.
                DrawScope.drawLine$default($this$Canvas, color,
                        IconGeometry.pointAt($this$Canvas, 0.18f,
                                IconGeometry.heightFraction($this$Canvas, 0.25f)),
                        IconGeometry.pointAt($this$Canvas, 0.82f,
                                IconGeometry.heightFraction($this$Canvas, 0.25f)), stroke, 1, 480);
                DrawScope.drawLine$default($this$Canvas, color,
                        IconGeometry.pointAt($this$Canvas, 0.18f,
                                IconGeometry.heightFraction($this$Canvas, 0.5f)),
                        IconGeometry.pointAt($this$Canvas, 0.82f,
                                IconGeometry.heightFraction($this$Canvas, 0.5f)), stroke, 1, 480);
                DrawScope.drawLine$default($this$Canvas, color,
                        IconGeometry.pointAt($this$Canvas, 0.18f,
                                IconGeometry.heightFraction($this$Canvas, 0.75f)),
                        IconGeometry.pointAt($this$Canvas, 0.82f,
                                IconGeometry.heightFraction($this$Canvas, 0.75f)), stroke, 1, 480);
                return Unit.INSTANCE;
            }

            // Two connected strokes
            case 4: {
                DrawScope $this$Canvas = (DrawScope) arg;
                Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
                // Unlike cases 3 and 6, this icon takes its colour from ColorUtils.lineColor and
                // uses a thicker 0.18 stroke fraction.
                long color = ColorUtils.lineColor;
                float stroke = IconGeometry.strokeWidth($this$Canvas, 0.18f);
                DrawScope.drawLine$default($this$Canvas, color,
                        IconGeometry.pointAt($this$Canvas, 0.55f,
                                IconGeometry.heightFraction($this$Canvas, 0.2f)),
                        IconGeometry.pointAt($this$Canvas, 0.78f,
                                IconGeometry.heightFraction($this$Canvas, 0.42f)), stroke, 1, 480);
                // The second line starts at exactly the point where the first one ends, (0.78,
                // 0.42 of the height), so the two strokes form one connected bent path ending at
                // (0.28, 0.82).
                DrawScope.drawLine$default($this$Canvas, color,
                        IconGeometry.pointAt($this$Canvas, 0.78f,
                                IconGeometry.heightFraction($this$Canvas, 0.42f)),
                        IconGeometry.pointAt($this$Canvas, 0.28f,
                                IconGeometry.heightFraction($this$Canvas, 0.82f)), stroke, 1, 480);
                return Unit.INSTANCE;
            }

            case 5: {
                SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) arg;
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription($this$semantics, "导出崩溃日志");
                return Unit.INSTANCE;
            }

            // Both diagonals across the whole canvas
            case 6: {
                DrawScope $this$Canvas = (DrawScope) arg;
                Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
                long color = Colors.fromArgb(4293212469L);
                float stroke = IconGeometry.strokeWidth($this$Canvas, 0.16f);
                // These lines use the absolute canvas size rather than fractions. On a 200 by 100
                // canvas they run from (0,0) to (200,100) and from (200,0) to (0,100), crossing at
                // the centre (100,50).
                DrawScope.drawLine$default($this$Canvas, color, OffsetFactory.offset(0.0f, 0.0f),
                        OffsetFactory.offset(SizeUtils.getWidth($this$Canvas.getSize()),
                                SizeUtils.getHeight($this$Canvas.getSize())), stroke, 1, 480);
                DrawScope.drawLine$default($this$Canvas, color,
                        OffsetFactory.offset(SizeUtils.getWidth($this$Canvas.getSize()), 0.0f),
                        OffsetFactory.offset(0.0f,
                                SizeUtils.getHeight($this$Canvas.getSize())), stroke, 1, 480);
                return Unit.INSTANCE;
            }

            case 7: {
                SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) arg;
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription($this$semantics, "查看隐私政策");
                return Unit.INSTANCE;
            }

            case 8: {
                SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) arg;
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription($this$semantics, "查看崩溃日志");
                return Unit.INSTANCE;
            }

            case 9: {
                GraphicsLayerScope $this$graphicsLayer = (GraphicsLayerScope) arg;
                Intrinsics.checkNotNullParameter($this$graphicsLayer, "$this$graphicsLayer");
                // Only the compositing strategy is changed, and other layer properties keep their
                // current values. Case 13 does exactly the same.
                $this$graphicsLayer.setCompositingStrategy(1);
                return Unit.INSTANCE;
            }

            // Draws the content, then masks it with a gradient that fades out at both ends
            case 10: {
                ContentDrawScope $this$drawWithContent = (ContentDrawScope) arg;
                Intrinsics.checkNotNullParameter($this$drawWithContent, "$this$drawWithContent");
                // The content must be drawn first so that the rectangle drawn next lands on top of
                // it. With the order reversed, the content would cover the gradient.
                $this$drawWithContent.drawContent();
                // The stops are symmetric about 0.5. Alpha rises 0, 0.35, 0.7, 0.9 and reaches 1
                // at 0.27, stays at 1 until 0.73, then falls back the same way to 0 at 1.0. A
                // linear gradient interpolates between neighbouring stops, so at position 0.1 the
                // alpha is about 0.35 + (0.04 / 0.07) × 0.35 ≈ 0.55.
                long baseColor = ColorUtils.baseColor;
                DrawScope.drawRect$default(
                        $this$drawWithContent,
                        GradientBrushes.linearGradient(new Pair[]{
                                new Pair(Float.valueOf(0.0f),
                                        new ColorUtils(ColorUtils.withAlpha(baseColor, 0.0f))),
                                new Pair(Float.valueOf(0.06f),
                                        new ColorUtils(ColorUtils.withAlpha(baseColor, 0.35f))),
                                new Pair(Float.valueOf(0.13f),
                                        new ColorUtils(ColorUtils.withAlpha(baseColor, 0.7f))),
                                new Pair(Float.valueOf(0.2f),
                                        new ColorUtils(ColorUtils.withAlpha(baseColor, 0.9f))),
                                new Pair(Float.valueOf(0.27f),
                                        new ColorUtils(ColorUtils.withAlpha(baseColor, 1.0f))),
                                new Pair(Float.valueOf(0.73f),
                                        new ColorUtils(ColorUtils.withAlpha(baseColor, 1.0f))),
                                new Pair(Float.valueOf(0.8f),
                                        new ColorUtils(ColorUtils.withAlpha(baseColor, 0.9f))),
                                new Pair(Float.valueOf(0.87f),
                                        new ColorUtils(ColorUtils.withAlpha(baseColor, 0.7f))),
                                new Pair(Float.valueOf(0.94f),
                                        new ColorUtils(ColorUtils.withAlpha(baseColor, 0.35f))),
                                new Pair(Float.valueOf(1.0f),
                                        new ColorUtils(ColorUtils.withAlpha(baseColor, 0.0f)))
                        }),
                        0L, 0L, 0.0f, null, 6, 62);
                return Unit.INSTANCE;
            }

            // HitResult -> RectBounds
            case 11: {
                HitResult it = (HitResult) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                // The four edges are copied field for field with no reordering or validation, so
                // converting to RectBounds and back through case 12 yields the same values.
                return new RectBounds(it.left, it.top, it.right, it.bottom);
            }

            // RectBounds -> HitResult
            case 12: {
                RectBounds it = (RectBounds) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                // This is the inverse of case 11, with the same field order and no checks.
                return new HitResult(it.left, it.top, it.right, it.bottom);
            }

            case 13: {
                GraphicsLayerScope $this$graphicsLayer = (GraphicsLayerScope) arg;
                Intrinsics.checkNotNullParameter($this$graphicsLayer, "$this$graphicsLayer");
                $this$graphicsLayer.setCompositingStrategy(1);
                return Unit.INSTANCE;
            }

            case 14: {
                // Java int division truncates toward zero, so 10 gives 2 and -10 gives -2. This
                // instance is passed into the transition built in case 16.
                int it = ((Number) arg).intValue();
                return Integer.valueOf(it / 4);
            }

            case 15: {
                int it = ((Number) arg).intValue();
                // The value is negated before dividing, so 400 gives -100 and -7 gives 7 / 4 = 1.
                // Integer.MIN_VALUE cannot be negated and stays negative, giving -536870912.
                return Integer.valueOf(-it / 4);
            }

            // Transition between animated contents: fade and slide in, fade and slide out
            case 16: {
                // The animation state is only checked for null and otherwise ignored, so every
                // call builds the same transform.
                Intrinsics.checkNotNullParameter(
                        (SpinnerAnimationState) arg, "$this$AnimatedContent");
                // The first argument is the entering content: an alpha tween of 200 combined with
                // a transform tween of 240 that uses quarterInt. The second is the exiting
                // content: shorter tweens of 140 and 160, with negativeQuarterInt. For an input of
                // 400 those functions yield 100 and -100, so the two sides move in opposite
                // directions.
                return new ContentTransform(
                        MotionPresets.alphaModifier(
                                        Dimens.tween$default(200, 0, null, 6), 2)
                                .plus(MotionPresets.transformModifier(
                                        Dimens.tween$default(240, 0, null, 6),
                                        quarterInt)),
                        MotionPresets.alphaModifierFor(
                                        Dimens.tween$default(140, 0, null, 6), 2)
                                .plus(MotionPresets.transformModifierDeferred(
                                        Dimens.tween$default(160, 0, null, 6),
                                        negativeQuarterInt)));
            }

            case 17: {
                SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) arg;
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription($this$semantics, "跳过引导");
                return Unit.INSTANCE;
            }

            case 18: {
                SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) arg;
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription($this$semantics, "跳过新手引导");
                return Unit.INSTANCE;
            }

            case 19: {
                SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) arg;
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription($this$semantics, "开始使用");
                return Unit.INSTANCE;
            }

            case 20: {
                SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) arg;
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription($this$semantics, "下一页");
                return Unit.INSTANCE;
            }

            case 21: {
                // The result truncates toward zero, so 7 gives 3 and -7 gives -3. Case 22 computes
                // exactly the same.
                int it = ((Number) arg).intValue();
                return Integer.valueOf(it / 2);
            }

            case 22: {
                int it = ((Number) arg).intValue();
                return Integer.valueOf(it / 2);
            }

            // Todo -> its id
            case 23: {
                // The id is returned as stored, with no lookup.
                ListenTodo it = (ListenTodo) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.id;
            }

            case 24: {
                // Negation happens before division, so 9 gives -3 and 10 gives -3 after
                // truncation. Integer.MIN_VALUE stays negative when negated, so it gives a
                // positive third.
                int it = ((Number) arg).intValue();
                return Integer.valueOf(-it / 3);
            }

            case 25: {
                // Adding zero leaves the value unchanged, so this and case 26 both return their
                // input re-boxed as an Integer.
                int it = ((Number) arg).intValue();
                return Integer.valueOf(it + 0);
            }

            case 26: {
                int x = ((Number) arg).intValue();
                return Integer.valueOf(x);
            }

            default: {
                // Variant 27 and any variant outside 0 to 26 reach this branch, so an unexpected
                // variant sets this description instead of failing.
                SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) arg;
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription($this$semantics, "删除这条待办");
                return Unit.INSTANCE;
            }
        }
    }
}
