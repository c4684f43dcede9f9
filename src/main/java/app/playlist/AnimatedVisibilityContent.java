/*
 * Supplies the body of an animated-visibility block with three-argument AD6GnFV49O3i. It casts its
 * first argument to a scope and its second to a composer, and opens a padded container. Inside it
 * emits a label built from index, then a PrivacyScreens.PercentageSlider that shows index within 0
 * to 100, with marks at 25, 50 and 75. The constructor sets every field once, and each invocation
 * reads them. The slider's callback wraps content and is cached in the composer, so repeated runs
 * reuse it until content changes.
 */
package app.playlist;

import app.font.ui.ThemeColors;
import app.ui.privacy.PrivacyScreens;
import java.util.List;

public final class AnimatedVisibilityContent
        extends D5tFK4XEQ9fzZSfi.ABUB2K8mHEys1GoA_2
        implements D5g1KqZeU.A5xzq9_2 {

    /**
     * Long value that is combined with 0.6F to give the label call's third argument.
     */
    public final long                  strength;
    /**
     * Never passed to the slider directly; it reaches the slider only through the cached wrapper
     * built with tag 6.
     */
    public final D5g1KqZeU.A3XLSYs_2   content;
    /**
     * Used twice: appended to the label text, and widened to float as the slider's current value.
     */
    public final int                   index;
    public final ThemeColors           color;

    public AnimatedVisibilityContent(int index, long strength, ThemeColors color, D5g1KqZeU.A3XLSYs_2 content) {
        // The 3 matches the three parameters of AD6GnFV49O3i.
        super(3);
        this.index    = index;
        this.strength = strength;
        this.color    = color;
        this.content  = content;
    }

    @Override
    public final Object AD6GnFV49O3i(Object o, Object o1, Object o2) {
        AFcGYzjgBf_9.AUAzzGH_2 scope = (AFcGYzjgBf_9.AUAzzGH_2) o;
        AWlqa8MaT7Vh4LB.AHGG_JOp_2 composer = (AWlqa8MaT7Vh4LB.AHGG_JOp_2) o1;
        ((Number) o2).intValue();
        D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(scope, "$this$AnimatedVisibility");
        AcQMMCXYbcDG9.AF1nC6RU8_2 alignment2 = AcQMMCXYbcDG9.AF1nC6RU8_2.A2A3;
        AcQMMCXYbcDG9.AGcnVR5li_2 padded = androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(alignment2, 1.0F), 14, 0.0F, 2);
        AcQMMCXYbcDG9.A5xzq9_2 alignment = AcQMMCXYbcDG9.A3BVP3ueHlRw_2.AIt;
        AN4Bm.Ak_RbY4aeW_2 measurePolicy = AN4Bm.AiHZIC0_2.A3BVP3ueHlRw(AN4Bm.ABUB2K8mHEys1GoA_2.A2A3, alignment, composer, 48);
        // Captured before the container group opens, then compared with the composer's stored
        // value and handed to the update call.
        int changedBits = composer.A_VW;
        AWlqa8MaT7Vh4LB.Anbtn5bb9tHKHFC_2 compositionLocals = composer.AFK6G99Kuy9e8cSa();
        AcQMMCXYbcDG9.AGcnVR5li_2 modifier = AcQMMCXYbcDG9.A2A3_2.A4HFKgPnk9deO(composer, padded);
        AqM11VNv4lE2ePVw.AF1nC6RU8_2.A3BVP3ueHlRw.getClass();
        AqM11VNv4lE2ePVw.AD6GnFV49O3i_2 key = AqM11VNv4lE2ePVw.ADB__2.A3BVP3ueHlRw;
        composer.Ag26t();
        if (composer.A_Lv_E1B) {
            composer.AF1nC6RU8(key);
        } else {
            composer.Anbtn5bb9tHKHFC();
        }
        AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, AqM11VNv4lE2ePVw.ADB__2.A5xzq9, measurePolicy);
        AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, AqM11VNv4lE2ePVw.ADB__2.A5ZsP1af2Xmdx, compositionLocals);
        AqM11VNv4lE2ePVw.ABUB2K8mHEys1GoA_2 slot = AqM11VNv4lE2ePVw.ADB__2.A6PeYX2wozEm;
        // The update step runs on the A_Lv_E1B path or when the stored value differs from
        // changedBits, so an unchanged value skips it.
        if (composer.A_Lv_E1B || !D5tFK4XEQ9fzZSfi.AAG2noqd_2.A2A3(composer.AZxo_7M93jz5(), changedBits)) {
            A4HFKgPnk9deO.A3BVP3ueHlRw_2.AIt(changedBits, composer, changedBits, slot);
        }
        // The modifier is written last, after the measure policy, the composition locals and the
        // conditional update, through the same Aef setter with a different key.
        AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.Aef(composer, AqM11VNv4lE2ePVw.ADB__2.A4HFKgPnk9deO, modifier);
        StringBuilder builder = new StringBuilder("补偿强度 · ");
        int indexValue = this.index;
        // The label is the fixed prefix in builder followed by index and "%" joined by
        // AFcGYzjgBf_9.
        String label = A4HFKgPnk9deO.A3BVP3ueHlRw_2.AFcGYzjgBf_9(builder, indexValue, "%");
        long tinted = Ag26t.AQ8m7XNEl9_Q8_2.A3BVP3ueHlRw(this.strength, 0.6F);
        long duration = D73kwDeJ.A2A3_2.AUXiom(10);
        AUXiom.AWv4OELmfFJ_2.A3BVP3ueHlRw(
            label,
            androidx.compose.foundation.layout.A2A3_2.AFK6G99Kuy9e8cSa(androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(alignment2, 88), 0.0F, 0.0F, 8, 0.0F, 11),
            tinted, duration, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3120, 3456, 118768);
        // An index of 40 becomes 40.0F, inside the 0.0F to 100.0F range built next.
        float indexF = indexValue;
        D9GCh8t.A4HFKgPnk9deO_2 range = new D9GCh8t.A4HFKgPnk9deO_2(0.0F, 100.0F);
        // Marks sit at a quarter, a half and three quarters of the 0 to 100 range.
        List levels = CyCu.AFK6G99Kuy9e8cSa_2.AXGlh7U(new Float[]{25.0F, 50.0F, 75.0F});
        ThemeColors palette = this.color;
        long primaryColor = palette.primary;
        AcQMMCXYbcDG9.AGcnVR5li_2 fill = AN4Bm.Am8T3mNhu_5cA_2.A3XLSYs(1.0F);
        // Group 82772122 encloses only the caching step and is closed with AID509KSyv6(false)
        // before the slider is emitted.
        composer.AedL5(82772122);
        D5g1KqZeU.A3XLSYs_2 contentLambda = this.content;
        boolean changed = composer.A5xzq9(contentLambda);
        Object cached = composer.AZxo_7M93jz5();
        // Remembers the slider callback until the content lambda changes.
        if (changed || cached == AWlqa8MaT7Vh4LB.AF1nC6RU8_2.A2A3) {
            cached = new AFcGYzjgBf_9.A_xYUUnTW1n_2(6, contentLambda);
            composer.Am8T3mNhu_5cA(cached);
        }
        D5g1KqZeU.A3XLSYs_2 contentFn = (D5g1KqZeU.A3XLSYs_2) cached;
        composer.AID509KSyv6(false);
        PrivacyScreens.PercentageSlider(indexF, contentFn, range, fill, 0, null, levels, 0.0F, primaryColor, palette.surface, composer, 1572864, 176);
        // AID509KSyv6(true) comes after the slider, so the label and the slider are both emitted
        // before the container group ends.
        composer.AID509KSyv6(true);
        return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
    }
}
