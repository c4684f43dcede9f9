package app.playlist;

import ComposeBox.BoxConstraintsControl;
import ComposeHelpers.CompositeKeyHelper;
import ComposeLayout.MeasurePolicy;
import ComposeRuntime.ComposeSlotWriter;
import androidx.compose.runtime.Composer;
import ComposeRuntime.LocalValues;
import ComposeText.TextFieldsKt;
import androidx.compose.ui.Alignment;
import ComposeUi.ComposeTextStyles;
import ComposeUi.EmptyModifier;
import androidx.compose.ui.Modifier;
import ComposeUi.ModifierMaterializer;
import UiUnits.Dimensions;
import app.font.ui.ThemeColors;

/**
 * Holds one of two content slots, picked by classId; both render a centered box that shows the
 * subtitle only when the title is empty, then calls the supplied inner content.
 */
public final class ComposeContentLambda extends ChangeCheck.Lambda implements ComposeFunctions.BoolCallback {
    public final int classId;
    public final String $subtitle;
    public final String $title;
    public final ThemeColors options;

    // Both branches emit the same layout; they differ only in the replace-group key.
    @Override // ComposeFunctions.BoolCallback
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                {
                    ComposeFunctions.Function2 inner = (ComposeFunctions.Function2) obj;
                    Composer composer = (Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    // If the caller left bits 1-2 of the changed mask unset, record here whether
                    // inner changed: 4 for changed, 2 for unchanged.
                    int i = (changed & 6) == 0 ? changed | (composer.changed(inner) ? 4 : 2) : changed;
                    // A masked value of 18 means inner is known unchanged and the odd bit is
                    // clear, so the whole group can be skipped when the composer allows it.
                    if ((i & 19) == 18 && composer.canSkip()) {
                        composer.skipToGroupEnd();
                        return ApiResult.Unit.INSTANCE;
                    }
                    Alignment alignment = ComposeTextStyles.centerAlignment;
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    MeasurePolicy measurePolicy = BoxConstraintsControl.measureContent(alignment, false);
                    int keyHash = composer.compoundKeyHash;
                    LocalValues locals = composer.getCurrentLocals();
                    Modifier buildMenu = ModifierMaterializer.materialize(composer, emptyModifier);
                    PanelSlot.ComposeTypography.INSTANCE.getClass();
                    PanelSlot.ComposeKey composeKey = PanelSlot.ComposeKeys.defaultKey;
                    // The node must be started on first insertion and reused afterwards, so the
                    // branch depends on composer.inserting.
                    composer.startMarker();
                    if (composer.inserting) {
                        composer.startNode(composeKey);
                    } else {
                        composer.endGroup();
                    }
                    // Measure policy, locals, key hash and modifier are written in a fixed order
                    // after the node starts; reordering changes which slot receives which value.
                    ComposeSlotWriter.set(composer, PanelSlot.ComposeKeys.measurePolicy, measurePolicy);
                    ComposeSlotWriter.set(composer, PanelSlot.ComposeKeys.locals, locals);
                    PanelSlot.HashUpdater hashUpdater = PanelSlot.ComposeKeys.keyHash;
                    // The key hash is rewritten only on insertion or when the remembered value
                    // differs from the current hash, so an unchanged hash costs no update.
                    if (composer.inserting || !ChangeCheck.ParamChecks.areEqual(composer.rememberedValue(), keyHash)) {
                        CompositeKeyHelper.update(keyHash, composer, keyHash, hashUpdater);
                    }
                    ComposeSlotWriter.set(composer, PanelSlot.ComposeKeys.modifier, buildMenu);
                    composer.startGroup(1612992197);
                    // An empty title is the only case where the subtitle appears; a non-empty
                    // title leaves the box holding just the inner content.
                    if (this.$title.length() == 0) {
                        ThemeColors colors = this.options;
                        // Subtitle is drawn at 14 in subText colour; 3072 and 131058 are the
                        // changed and default masks passed unchanged into show.
                        TextFieldsKt.show(this.$subtitle, null, colors.subText, Dimensions.toPixels(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    }
                    // Skipping is turned off around inner so that it always recomposes with the
                    // box, and is turned back on afterwards.
                    composer.setSkipping(false);
                    // Only bits 1-3 of the mask, the part describing inner, are forwarded, for
                    // example 22 & 14 gives 6.
                    inner.invoke(composer, Integer.valueOf(i & 14));
                    composer.setSkipping(true);
                    return ApiResult.Unit.INSTANCE;
                }
            default:
                {
                    ComposeFunctions.Function2 inner = (ComposeFunctions.Function2) obj;
                    Composer composer = (Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    int i = (changed & 6) == 0 ? changed | (composer.changed(inner) ? 4 : 2) : changed;
                    if ((i & 19) == 18 && composer.canSkip()) {
                        composer.skipToGroupEnd();
                        return ApiResult.Unit.INSTANCE;
                    }
                    Alignment alignment = ComposeTextStyles.centerAlignment;
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    MeasurePolicy measurePolicy = BoxConstraintsControl.measureContent(alignment, false);
                    int keyHash = composer.compoundKeyHash;
                    LocalValues locals = composer.getCurrentLocals();
                    Modifier buildMenu = ModifierMaterializer.materialize(composer, emptyModifier);
                    PanelSlot.ComposeTypography.INSTANCE.getClass();
                    PanelSlot.ComposeKey composeKey = PanelSlot.ComposeKeys.defaultKey;
                    composer.startMarker();
                    if (composer.inserting) {
                        composer.startNode(composeKey);
                    } else {
                        composer.endGroup();
                    }
                    ComposeSlotWriter.set(composer, PanelSlot.ComposeKeys.measurePolicy, measurePolicy);
                    ComposeSlotWriter.set(composer, PanelSlot.ComposeKeys.locals, locals);
                    PanelSlot.HashUpdater hashUpdater = PanelSlot.ComposeKeys.keyHash;
                    if (composer.inserting || !ChangeCheck.ParamChecks.areEqual(composer.rememberedValue(), keyHash)) {
                        CompositeKeyHelper.update(keyHash, composer, keyHash, hashUpdater);
                    }
                    ComposeSlotWriter.set(composer, PanelSlot.ComposeKeys.modifier, buildMenu);
                    // Same as case 0 apart from this group key, which keeps the two call sites
                    // apart in the slot table.
                    composer.startGroup(-1154691646);
                    if (this.$title.length() == 0) {
                        ThemeColors colors = this.options;
                        TextFieldsKt.show(this.$subtitle, null, colors.subText, Dimensions.toPixels(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    }
                    composer.setSkipping(false);
                    inner.invoke(composer, Integer.valueOf(i & 14));
                    composer.setSkipping(true);
                    return ApiResult.Unit.INSTANCE;
                }
        }
    }

    public ComposeContentLambda(String $title, String $subtitle, ThemeColors options, int classId) {
        super(3);
        this.classId = classId;
        this.$title = $title;
        this.$subtitle = $subtitle;
        this.options = options;
    }
}
