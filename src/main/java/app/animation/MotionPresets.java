/*
 * Builds the standard enter and exit effects: fading, scaling, sliding by an offset, and growing
 * or shrinking size. Each factory places one effect into its own slot of an EffectData, leaves the
 * other slots null, and passes a fixed int that differs by slot: 59 for size, 62 for alpha, 55 for
 * scale, 61 for offset. Spring specs all come from ClickAction.animationSpec with 0 and 400. Size
 * and offset specs add a threshold packed from (1, 1), while the plain default has none. In the
 * mask parameters, bit 1 discards the passed spec in favour of a freshly built default.
 */
package app.animation;

import app.compose.internal.ClickAction;
import app.compose.internal.CloudAccountRepository;
import app.compose.internal.FiniteMotionSpec;
import app.compose.internal.MotionSpec;
import app.compose.internal.PlaybackCache;
import app.compose.internal.RecentPlayback;
import app.compose.internal.SpringMotionSpec;
import app.graphics.PivotDefaults;
import app.layout.Align;
import app.layout.Aligns;
import app.layout.VerticalAlign;
import app.offsetfactory.Packing;
import app.offsetmath.LongValue;
import app.offsetmath.OffsetMath;
import app.sizemodifiers.Composables;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class MotionPresets {
    /**
     * Built from the paired to-vector and from-vector conversion functions.
     */
    public static final PlaybackCache CONVERTER;
    /**
     * Has no threshold and passes 5 as the final argument, unlike the offset and size specs, which
     * pass 1.
     */
    public static final SpringMotionSpec DEFAULT_SPEC;
    public static final SpringMotionSpec OFFSET_SPEC;
    public static final SpringMotionSpec SIZE_SPEC;

    static {
        PresetFunctions toVector = PresetFunctions.CONVERT_TO;
        PresetFunctions fromVector = PresetFunctions.CONVERT_FROM;
        PlaybackCache cache = RecentPlayback.sharedCache;
        CONVERTER = new PlaybackCache(toVector, fromVector);
        DEFAULT_SPEC = ClickAction.animationSpec(0.0F, 400.0F, null, 5);
        Object repository = CloudAccountRepository.INSTANCE;
        long offsetThreshold = Composables.pack(1, 1);
        // The offset spec wraps its (1, 1) threshold in OffsetMath from Composables.pack, while
        // the size spec below wraps it in LongValue from Packing.pack.
        OFFSET_SPEC = ClickAction.animationSpec(0.0F, 400.0F, new OffsetMath(offsetThreshold), 1);
        long sizeThreshold = Packing.pack(1, 1);
        SIZE_SPEC = ClickAction.animationSpec(0.0F, 400.0F, new LongValue(sizeThreshold), 1);
    }

    public static EnterEffect edgeSizeEnter(FiniteMotionSpec spec, int mask) {
        MotionSpec sizeSpec = spec;
        // When bit 1 of mask is set, the given spec is replaced by a size spec built the same way
        // as SIZE_SPEC.
        if ((mask & 1) != 0) {
            Object repository = CloudAccountRepository.INSTANCE;
            long threshold = Packing.pack(1, 1);
            sizeSpec = ClickAction.animationSpec(0.0F, 400.0F, new LongValue(threshold), 1);
        }
        VerticalAlign edge = Aligns.EDGE_END;
        PresetFunctions extent = PresetFunctions.EXPAND_EXTENT;
        // Because edge is EDGE_END, this yields ALIGN_START only if EDGE_END equals EDGE_START,
        // and ALIGN_END otherwise.
        Align align = Intrinsics.areEqual(edge,
                Aligns.EDGE_START) ? Aligns.ALIGN_START
                : Intrinsics.areEqual(edge, edge) ? Aligns.ALIGN_END
                : Aligns.ALIGN_CENTER;
        // The enter adapter uses kind 0 with EXPAND_EXTENT; the matching exit below uses kind 1
        // with SHRINK_EXTENT.
        SizeAdapter adapter = new SizeAdapter(0, extent);
        return new EnterEffect(new EffectData(null, null, new SizeEffect(align, adapter, sizeSpec, true), null, false, null, 59));
    }

    public static EnterEffect alphaEnter(MotionSpec spec, int mask) {
        // Mask 1 ignores spec entirely and builds a default spring with no threshold; mask 0 keeps
        // the caller's spec.
        MotionSpec alphaSpec = (mask & 1) != 0 ? ClickAction.animationSpec(0.0F, 400.0F, null, 5)
                : spec;
        return new EnterEffect(new EffectData(new AlphaEffect(0.0F, alphaSpec), null, null, null, false, null, 62));
    }

    public static ExitEffect alphaExit(FiniteMotionSpec spec, int mask) {
        MotionSpec alphaSpec = (mask & 1) != 0 ? ClickAction.animationSpec(0.0F, 400.0F, null, 5)
                : spec;
        // Uses the same AlphaEffect with 0 as alphaEnter, differing only in being wrapped as an
        // ExitEffect.
        return new ExitEffect(new EffectData(new AlphaEffect(0.0F, alphaSpec), null, null, null, false, null, 62));
    }

    public static EnterEffect scaleEnter(MotionSpec spec, float scale, int mask) {
        // Bit 2 of mask forces the initial scale to 0: mask 2 with scale 0.5 gives 0, mask 0 keeps
        // 0.5. The spec is never substituted here.
        float initialScale = (mask & 2) != 0 ? 0.0F : scale;
        // Scaling pivots about PivotDefaults.CENTER.
        long pivot = PivotDefaults.CENTER;
        return new EnterEffect(new EffectData(null, null, null, new ScaleEffect(initialScale, pivot, spec), false, null, 55));
    }

    /**
     * Takes no arguments, so it always builds its own size spec and uses ALIGN_CORNER with
     * SHRINK_SIZE.
     */
    public static ExitEffect cornerSizeExit() {
        Object repository = CloudAccountRepository.INSTANCE;
        long threshold = Packing.pack(1, 1);
        SpringMotionSpec sizeSpec = ClickAction.animationSpec(0.0F, 400.0F, new LongValue(threshold), 1);
        Align align = Aligns.ALIGN_CORNER;
        PresetFunctions targetSize = PresetFunctions.SHRINK_SIZE;
        return new ExitEffect(new EffectData(null, null, new SizeEffect(align, targetSize, sizeSpec, true), null, false, null, 59));
    }

    public static ExitEffect edgeSizeExit(FiniteMotionSpec spec, int mask) {
        MotionSpec sizeSpec = spec;
        if ((mask & 1) != 0) {
            Object repository = CloudAccountRepository.INSTANCE;
            long threshold = Packing.pack(1, 1);
            sizeSpec = ClickAction.animationSpec(0.0F, 400.0F, new LongValue(threshold), 1);
        }
        VerticalAlign edge = Aligns.EDGE_END;
        PresetFunctions extent = PresetFunctions.SHRINK_EXTENT;
        Align align = Intrinsics.areEqual(edge,
                Aligns.EDGE_START) ? Aligns.ALIGN_START
                : Intrinsics.areEqual(edge, edge) ? Aligns.ALIGN_END
                : Aligns.ALIGN_CENTER;
        SizeAdapter adapter = new SizeAdapter(1, extent);
        return new ExitEffect(new EffectData(null, null, new SizeEffect(align, adapter, sizeSpec, true), null, false, null, 59));
    }

    public static final EnterEffect offsetEnter(FiniteMotionSpec spec, Function1 offsetOf) {
        // Kind 0 adapts offsetOf so it maps the low half of a packed value to an int, which is
        // then packed into an offset.
        ModifierTransform offset = new ModifierTransform(0, offsetOf);
        return new EnterEffect(new EffectData(null, new OffsetEffect(spec, offset), null, null, false, null, 61));
    }

    public static final ExitEffect offsetExit(FiniteMotionSpec spec, Function1 offsetOf) {
        // Kind 1 performs the same conversion as kind 0.
        ModifierTransform offset = new ModifierTransform(1, offsetOf);
        return new ExitEffect(new EffectData(null, new OffsetEffect(spec, offset), null, null, false, null, 61));
    }
}
