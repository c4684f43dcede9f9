package app.audio.effects;

import app.music.ImageItem.Song2;
import app.net.stream.AnimationHolder.StepFunction;
import app.selection.handle.HandleKeys;
import app.selection.handle.HandleState;
import app.text.font.DrawScope;
import app.text.font.Stroke;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import java.util.Map;

/**
 * Function1 lambda whose meaning depends on caseIndex: a ripple draw, a handle-state provider, two
 * predicates, and two canvas drawings.
 */
public final class RippleCanvasDraw extends ChangeCheck.Lambda implements ComposeFunctions.Function1 {
    public final int caseIndex;
    public final long color;

    public RippleCanvasDraw(long color, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0: {
                RegistryHolder.RegistryItem registryItem = (RegistryHolder.RegistryItem) obj;
                // The radius is half the scope width, so the ripple spans the full width from its
                // offset.
                float width = SizeHolder.SizeUtils.widthOf(registryItem.scope.size()) / 2.0f;
                AnimationCore.NullableToken nullableToken = ImagePainter.OffsetFactory.offsetFor(registryItem, width);
                ColorFilter colorFilter;
                // Blend-mode color filters need API 29; older versions fall back to PorterDuff
                if (Build.VERSION.SDK_INT >= 29) {
                    colorFilter = AnimationCore.BlendMode.INSTANCE.blendColor(color, 5);
                } else {
                    colorFilter = new PorterDuffColorFilter(
                            AnimationCore.AnimationSpecs.toArgb(color),
                            AnimationCore.AnimationSpecs.toPorterDuffMode(5));
                }
                return registryItem.apply(
                        new StepFunction(width, nullableToken,
                                new AnimationCore.ColorState(color, 5, colorFilter),
                                2));
            }
            case 1: {
                ProviderHolder.Provider provider = (ProviderHolder.Provider) obj;
                ProviderHolder.ProviderKey handleKeys = HandleKeys.Start;
                InkMode inkMode = InkMode.Cursor;
                long color = this.color;
                provider.put(handleKeys, new HandleState(inkMode, color,
                        2, true));
                return ApiResult.Unit.INSTANCE;
            }
            case 2: {
                Song2 song = (Song2) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(song, "it");
                // Predicate matching songs whose id equals the captured value, here stored in the
                // color field.
                return song.id == color;
            }
            case 3: {
                Map.Entry entry = (Map.Entry) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(entry, "it");
                // Predicate keeping cache entries whose stored long value is below the captured
                // threshold; a non-Number value throws ClassCastException.
                return ((Number) ((ApiResult.CacheEntry) entry.getValue()).value).longValue() < color;
            }
            case 4: {
                DrawScope drawScope = (DrawScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // The circle radius is 32% of the shorter side; for a 100 by 200 scope that is 32.
                float minSide = SizeHolder.SizeUtils.minSide(drawScope.size()) * 0.32f;
                float fractionOf = RecomposeHolder.ComposeRuntime.fractionOf(drawScope, 0.38f);
                float heightOf = SizeHolder.SizeUtils.heightOf(drawScope.size()) * 0.38f;
                long drawScope2 = Geometry.OffsetFactory.packOffset(fractionOf, heightOf);
                float radiusOf = RecomposeHolder.ComposeRuntime.radiusOf(drawScope, 0.12f);
                Stroke stroke = new Stroke(radiusOf, 0.0f, 0, 0, null, 30);
                DrawScope.drawCircle(drawScope, color, minSide, drawScope2, stroke, 104);
                // The line starts 0.7 radius past the circle centre on both axes, near the rim at
                // about 45 degrees, drawing the handle.
                long drawScope3 = Geometry.OffsetFactory.packOffset(fractionOf + (minSide * 0.7f), heightOf + (minSide * 0.7f));
                long drawScope4 = RecomposeHolder.ComposeRuntime.pointOf(drawScope, 0.88f, RecomposeHolder.ComposeRuntime.fractionOf(drawScope, 0.88f));
                float radiusOf2 = RecomposeHolder.ComposeRuntime.radiusOf(drawScope, 0.12f);
                DrawScope.drawLine(drawScope,
                        color,
                        drawScope3,
                        drawScope4,
                        radiusOf2,
                        1,
                        480);
                return ApiResult.Unit.INSTANCE;
            }
            default: {
                DrawScope drawScope = (DrawScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // A small filled dot of 1.9 dp converted to pixels, centered in the scope.
                DrawScope.drawCircle(drawScope,
                        color,
                        drawScope.toPx((float) 1.9d),
                        Geometry.OffsetFactory.packOffset(SizeHolder.SizeUtils.widthOf(drawScope.size()) / 2.0f, SizeHolder.SizeUtils.heightOf(drawScope.size()) / 2.0f),
                        null, 120);
                return ApiResult.Unit.INSTANCE;
            }
        }
    }
}
