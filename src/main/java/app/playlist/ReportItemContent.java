/*
 * Supplies two lazy-list item bodies, chosen by index. Index 0 draws a bottom-aligned row with the
 * bold report title and a faded caption giving the total listening time from statsSummary, then a
 * spacer. Any other index draws the song-duration ranking section title and a hint built from the
 * report's range label. Both branches color their text with totalMillis and its 55% alpha copy,
 * and both skip recomposition under the same changed-flag test.
 */
package app.playlist;

import app.animation.ColorUtils;
import app.compose.CompositeKeyHashes;
import app.music.ListenReport;
import app.music.TimeFormat;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.session.Updater;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import app.ui.Modifiers;
import kotlin.jvm.functions.Function2;
import app.ui.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.layout.RowKt;
import app.ui.layout.SpacerKt;
import app.ui.node.ComposeUiNodeOps;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.ui.font.FontWeights;
import app.ui.unit.TextUnits;
import app.ui.widget.ComposeTextField;
import app.util.StringUtils;

public final class ReportItemContent extends Lambda implements Function3 {
    /**
     * Selects the branch in invoke: 0 gives the header row, and every other value gives the
     * ranking section heading.
     */
    public final int index;
    public final ListenReport statsSummary;

    public ReportItemContent(long totalMillis, ListenReport statsSummary, int index) {
        super(3);
        this.index = index;
        this.totalMillis = totalMillis;
        this.statsSummary = statsSummary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (index) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                ChangeCheck.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Skip when nothing changed since the last composition
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    // With changed = 16 the mask leaves 16, so the body can be skipped; with 17 or
                    // 0 the result differs from 16 and the row is rebuilt.
                    composer.skipToGroupEnd();
                } else {
                    Alignment.Vertical alignment = Alignment.Companion.getBottom();
                    Modifier modifier = Modifier.Companion;
                    // Arranges children from the start and aligns them to the bottom, so the
                    // smaller caption lines up with the title's lower edge rather than its top.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, alignment, composer, 48);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = Modifiers.materialize(composer, modifier);
                    Function0 factory = ComposeUiNodeOps.Constructor;
                    // Row holding the title and the running total
                    composer.startReusableNode();
                    // A new node is created only while inserting into the composition; on
                    // recomposition the existing node is reused, so the setters below update it in
                    // place.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeUiNodeOps.SetMeasurePolicy, rowPolicy);
                    Updater.set(composer, ComposeUiNodeOps.SetResolvedCompositionLocals, localMap);
                    Function2 setKeyHash = ComposeUiNodeOps.SetCompositeKeyHash;
                    // The key hash is pushed to the node only when inserting or when it differs
                    // from the remembered value, which avoids a write on every recomposition.
                    if (composer.getInserting() || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        CompositeKeyHashes.update(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(composer, ComposeUiNodeOps.SetModifier, materialized);
                    FontWeight titleWeight = FontWeights.BOLD;
                    ComposeTextField.drawText("听歌报告", null, this.totalMillis, TextUnits.sp(20), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    SpacerKt.Spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(modifier, 8));
                    // Formats statsSummary.totalMs and prefixes it with the fixed label, so the
                    // caption shows the whole report's total.
                    String total = StringUtils.concat("累计 ", TimeFormat.formatDuration(this.statsSummary.totalMs));
                    long captionColor = ColorUtils.copyAlpha(this.totalMillis, 0.55F);
                    FontWeight captionWeight = FontWeights.MEDIUM;
                    ComposeTextField.drawText(total, androidx.compose.foundation.layout.A2A3_2.AFK6G99Kuy9e8cSa(modifier, 0.0F, 0.0F, 0.0F, 2, 7), captionColor, TextUnits.sp(11), null, captionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                    // Closes the row node; both texts and the spacer between them must be emitted
                    // before this call to become its children.
                    composer.endNode();
                    // This spacer follows endNode, so it separates the row from the next item
                    // instead of sitting inside it.
                    SpacerKt.Spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 14));
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                ChangeCheck.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long color = this.totalMillis;
                    String str3 = "单曲时长排行";
                    ReportSections.sectionTitle(str3, color, composer, 6);
                    Modifier modifier = Modifier.Companion;
                    SpacerKt.Spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 4));
                    // Prepends the report range label to the fixed hint text, so the hint names
                    // the period being ranked.
                    String hint = this.statsSummary.range.label.concat("听得最久的歌，点一下直接播放");
                    ComposeTextField.drawText(hint, null, ColorUtils.copyAlpha(color, 0.55F), TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    SpacerKt.Spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(modifier, 10));
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Passed as the color for the titles, and through ColorUtils.copyAlpha at 0.55 for the caption
     * and the hint.
     */
    public final long totalMillis;
}
