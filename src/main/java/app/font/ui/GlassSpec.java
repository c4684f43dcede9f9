/*
 * Holds the parameters of a glass effect as an immutable value. equals compares the color fields
 * through ColorUtils.sameColor, the blur, refraction and edgeWidth lengths through
 * LengthUnit.sameLength, the booleans with !=, and the other floats with Float.compare. hashCode
 * folds the same seventeen fields in declaration order with a multiplier of 31. toString formats
 * colors and lengths through the same helper classes before joining them.
 */
package app.font.ui;

import AnimationCore.ColorUtils;
import UnitValues.LengthUnit;

public final class GlassSpec {
    /**
     * Treated as a color by equals, hashCode and toString, like lightEdge, darkEdge, nestedBody
     * and fallbackBody.
     */
    public final long tint;
    /**
     * Treated as a length by equals and toString, like refraction and edgeWidth.
     */
    public final float blur;
    public final float refraction;
    public final float refractionScale;
    public final float depth;
    public final boolean dispersion;
    public final boolean refracts;
    public final float contrast;
    public final float saturation;
    public final float brightness;
    public final long lightEdge;
    public final long darkEdge;
    public final float edgeWidth;
    public final float edgeAngle;
    public final float edgeFalloff;
    public final long nestedBody;
    public final long fallbackBody;

    public GlassSpec(
            long tint,
            float blur,
            float refraction,
            float refractionScale,
            float depth,
            boolean dispersion,
            boolean refracts,
            float contrast,
            float saturation,
            float brightness,
            long lightEdge,
            long darkEdge,
            float edgeWidth,
            float edgeAngle,
            float edgeFalloff,
            long nestedBody,
            long fallbackBody
    ) {
        this.tint = tint;
        this.blur = blur;
        this.refraction = refraction;
        this.refractionScale = refractionScale;
        this.depth = depth;
        this.dispersion = dispersion;
        this.refracts = refracts;
        this.contrast = contrast;
        this.saturation = saturation;
        this.brightness = brightness;
        this.lightEdge = lightEdge;
        this.darkEdge = darkEdge;
        this.edgeWidth = edgeWidth;
        this.edgeAngle = edgeAngle;
        this.edgeFalloff = edgeFalloff;
        this.nestedBody = nestedBody;
        this.fallbackBody = fallbackBody;
    }

    /**
     * Checks run in field order and stop at the first mismatch, so the order does not change the
     * result, only how early it returns.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so a null argument returns false without a cast.
        if (!(other instanceof GlassSpec)) return false;

        GlassSpec that = (GlassSpec) other;

        if (!ColorUtils.sameColor(this.tint, that.tint)) return false;
        if (!LengthUnit.sameLength(this.blur, that.blur)) return false;
        if (!LengthUnit.sameLength(this.refraction, that.refraction)) return false; // 折射强度
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==;
        // the same holds for every plain float check below.
        if (Float.compare(this.refractionScale, that.refractionScale) != 0) return false;

        if (Float.compare(this.depth, that.depth) != 0) return false;
        // The two booleans are compared directly, with no helper.
        if (this.dispersion != that.dispersion) return false;
        if (this.refracts != that.refracts) return false;

        if (Float.compare(this.contrast, that.contrast) != 0) return false;
        if (Float.compare(this.saturation, that.saturation) != 0) return false;
        if (Float.compare(this.brightness, that.brightness) != 0) return false;

        if (!ColorUtils.sameColor(this.lightEdge, that.lightEdge)) return false;
        if (!ColorUtils.sameColor(this.darkEdge, that.darkEdge)) return false;

        if (!LengthUnit.sameLength(this.edgeWidth, that.edgeWidth)) return false;
        if (Float.compare(this.edgeAngle, that.edgeAngle) != 0) return false;
        if (Float.compare(this.edgeFalloff, that.edgeFalloff) != 0) return false;

        // nestedBody and fallbackBody are the last two color checks; a spec that differs only in
        // either one is still unequal.
        if (!ColorUtils.sameColor(this.nestedBody, that.nestedBody)) return false;

        if (!ColorUtils.sameColor(this.fallbackBody, that.fallbackBody)) return false;

        return true;
    }

    /**
     * Any field added to equals must also be folded in here, so that equal specs keep equal
     * hashes.
     */
    @Override
    public final int hashCode() {
        // The chain is seeded with tint's hash times 31, and each following step mixes one more
        // field into it.
        int result = Long.hashCode(this.tint) * 31;

        result = ComposeUpdater.HashHelper.mixFloat(this.blur, result, 31);
        result = ComposeUpdater.HashHelper.mixFloat(this.refraction, result, 31);
        result = ComposeUpdater.HashHelper.mixFloat(this.refractionScale, result, 31);
        result = ComposeUpdater.HashHelper.mixFloat(this.depth, result, 31);
        // mixBoolean and mixLong take the running result first, while mixFloat takes the field
        // first; keep this argument order when adding fields.
        result = ComposeUpdater.HashHelper.mixBoolean(result, 31, this.dispersion);
        result = ComposeUpdater.HashHelper.mixBoolean(result, 31, this.refracts);
        result = ComposeUpdater.HashHelper.mixFloat(this.contrast, result, 31);
        result = ComposeUpdater.HashHelper.mixFloat(this.saturation, result, 31);
        result = ComposeUpdater.HashHelper.mixFloat(this.brightness, result, 31);
        result = ComposeUpdater.HashHelper.mixLong(result, 31, this.lightEdge);
        result = ComposeUpdater.HashHelper.mixLong(result, 31, this.darkEdge);
        result = ComposeUpdater.HashHelper.mixFloat(this.edgeWidth, result, 31);
        result = ComposeUpdater.HashHelper.mixFloat(this.edgeAngle, result, 31);
        result = ComposeUpdater.HashHelper.mixFloat(this.edgeFalloff, result, 31);
        result = ComposeUpdater.HashHelper.mixLong(result, 31, this.nestedBody);
        // fallbackBody is added without a further multiply, which ends the chain.
        return Long.hashCode(this.fallbackBody) + result;
    }

    @Override
    public final String toString() {
        // Colors and lengths are turned into text through their helper classes; the plain floats
        // and booleans are appended as they are.
        String tint = ColorUtils.colorText(this.tint);
        String blur = LengthUnit.lengthText(this.blur);
        String refraction = LengthUnit.lengthText(this.refraction);
        String lightEdge = ColorUtils.colorText(this.lightEdge);
        String darkEdge = ColorUtils.colorText(this.darkEdge);
        String edgeWidth = LengthUnit.lengthText(this.edgeWidth);
        String nestedBody = ColorUtils.colorText(this.nestedBody);
        String fallbackBody = ColorUtils.colorText(this.fallbackBody);

        // The builder, the last formatted value and the closing parenthesis are passed to
        // finishString, so the result reads like "GlassSpec(tint=…, …, fallbackBody=…)".
        return ComposeUpdater.HashHelper.finishString(
                new StringBuilder("GlassSpec(tint=")
                        .append(tint)
                        .append(", blur=")
                        .append(blur)
                        .append(", refraction=")
                        .append(refraction)
                        .append(", refractionScale=")
                        .append(this.refractionScale)
                        .append(", depth=")
                        .append(this.depth)
                        .append(", dispersion=")
                        .append(this.dispersion)
                        .append(", refracts=")
                        .append(this.refracts)
                        .append(", contrast=")
                        .append(this.contrast)
                        .append(", saturation=")
                        .append(this.saturation)
                        .append(", brightness=")
                        .append(this.brightness)
                        .append(", lightEdge=")
                        .append(lightEdge)
                        .append(", darkEdge=")
                        .append(darkEdge)
                        .append(", edgeWidth=")
                        .append(edgeWidth)
                        .append(", edgeAngle=")
                        .append(this.edgeAngle)
                        .append(", edgeFalloff=")
                        .append(this.edgeFalloff)
                        .append(", nestedBody=")
                        .append(nestedBody)
                        .append(", fallbackBody="),
                fallbackBody,
                ")"
        );
    }
}
