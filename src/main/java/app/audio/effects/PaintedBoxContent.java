/*
 * Lays out content in a fixed-size box, or passes the modifier straight on when the size is
 * unspecified. With a set size, it sizes the modifier to the unpacked width and height and builds
 * a centred box measure policy. It then records the policy, composition locals, hash and composed
 * modifier in the composer's slots, and finally calls SortKeyComparator.invokeLambda without a
 * modifier. The whole group is skipped when the flags allow it.
 */
package app.audio.effects;

import app.session.PointerHolder;
import app.ui.layout.LayoutKt;

public final class PaintedBoxContent extends ChangeCheck.Lambda implements ComposeFunctions.Function2 {
    public final long sizeBits;
    public final Arrangements.Modifier modifier;

    public PaintedBoxContent(long sizeBits, Arrangements.Modifier modifier) {
        super(2);
        this.sizeBits = sizeBits;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        ComposerHolder.Composer c = (ComposerHolder.Composer) a;
        int changed = ((Number) b).intValue();
        // Skips only when the low two flag bits equal 2 and the composer is skipping, e.g. flags 2
        // may skip, while flags 3 always runs.
        if ((changed & 0b11) != 0b10 || !c.isSkipping()) {
            // A packed size whose two halves are both NaN means "unspecified"
            if (sizeBits != 9205357640488583168L) {
                c.startReplaceableGroup(1828881000);
                // Width comes from the high 32 bits and height from the low 32 bits, each
                // reinterpreted as a float.
                float width = Float.intBitsToFloat((int) (sizeBits >> 32));
                float height = Float.intBitsToFloat((int) (sizeBits & 0xFFFFFFFFL));
                Arrangements.Modifier sized = androidx.compose.foundation.layout.A3XLSYs_2.ABUB2K8mHEys1GoA(modifier, width, height, 0.0f, 0.0f, 12);
                ContentScale.BoxMeasurePolicy policy = LayoutKt.ContentAlignment.boxMeasurePolicy(Arrangements.ComposeTextStyles.Center, false);
                int hash = c.currentHash;
                ComposerHolder.ComposeCompositionLocals locals = c.compositionLocals();
                Arrangements.Modifier content = Arrangements.ComposeModifierFactory.compose(c, sized);
                PointerHolder.ComposeTypography.Default.getClass();
                PointerHolder.ComposeKey key = PointerHolder.ComposeKeys.InsertKey;
                PointerHolder.KeyType keyType = PointerHolder.ComposeKeys.StateKey;
                c.startRestartGroup();
                if (c.inserting) {
                    c.useKey(key);
                } else {
                    c.useEmptyGroup();
                }
                ComposerHolder.ComposeSlotWriter.updateValue(c, PointerHolder.ComposeKeys.MeasureKey, policy);
                ComposerHolder.ComposeSlotWriter.updateValue(c, PointerHolder.ComposeKeys.LocalsKey, locals);
                // The hash is written only when inserting or when the remembered value differs
                // from the current hash.
                if (c.inserting || !ChangeCheck.Intrinsics.areEqual(c.rememberedValue(), hash)) {
                    ComposeUpdater.HashHelper.update(hash, c, hash, keyType);
                }
                ComposerHolder.ComposeSlotWriter.updateValue(c, PointerHolder.ComposeKeys.ModifierKey, content);
                SortKeyComparator.invokeLambda(null, c, 0, 1);
                c.setDefaultsEnabled(true);
                c.setDefaultsEnabled(false);
            } else {
                c.startReplaceableGroup(1829217412);
                // For an unspecified size, the original modifier goes straight to invokeLambda
                // with no sizing or box policy.
                SortKeyComparator.invokeLambda(modifier, c, 0, 0);
                c.setDefaultsEnabled(false);
            }
        } else {
            c.skipToGroupEnd();
        }
        return ApiResult.Unit.INSTANCE;
    }
}
