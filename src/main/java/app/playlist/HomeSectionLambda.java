/*
 * Holds several bodies in one Function2 class, chosen by classId. Branch 0 emits two entries gated
 * by flags.netease. Branch 1 emits the layout, listening-report and settings entries. Any other id
 * updates one value of an HSV array and reports both colors to a callback. The five Object fields
 * hold different types per branch, so each branch casts them to what it expects. The entry
 * branches pass a title, subtitle, JunColors and remembered click action to AntiFRpGw_2.AIt.
 */
package app.playlist;

import android.graphics.Color;

import androidx.compose.runtime.Composer;
import ComposerHolder.EmptyMarkerFactory;
import androidx.compose.runtime.MutableState;
import app.font.ui.JunColors;
import functions.Action;
import kotlin.jvm.functions.Function2;
import jvmsupport.LambdaBase;
import app.music.AppFlags;
import app.player.PlayerUiState;
import kotlin.Unit;
import app.text.TextLambda;

import java.util.Arrays;

public final class HomeSectionLambda extends LambdaBase implements Function2 {
    /**
     * Selects the branch in invoke and is set once by either constructor.
     */
    public final int classId;
    /**
     * The meaning of source, data, modifier, firstLambda and secondLambda depends on classId. A
     * field holding the wrong type for the chosen branch fails with ClassCastException when invoke
     * runs.
     */
    public final Object source;
    public final Object data;
    public final Object modifier;
    public final Object firstLambda;
    public final Object secondLambda;

    /**
     * Builds a branch-1 instance. It maps state to source, colors to modifier, the two actions to
     * firstLambda and secondLambda, and layoutState to data.
     */
    public HomeSectionLambda(PlayerUiState state, JunColors colors, Action onListenReport, Action onSettings, MutableState layoutState) {
        super(2);
        this.classId = 1;
        this.source = state;
        this.modifier = colors;
        this.firstLambda = onListenReport;
        this.secondLambda = onSettings;
        this.data = layoutState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                // Uses the same skip rule as the other composable bodies: bits 0-1 equal to 2 with
                // a skipping composer mean there is nothing to redo.
                if (((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) ? false : true) {
                    if (((AppFlags) this.data).netease) {
                        String str = "网易云";
                        // The subtitle falls back to the login prompt when neteaseLoggedIn is
                        // false, and both entries still receive their actions.
                        if (!((PlayerUiState) this.source).neteaseLoggedIn) {
                            str = "需登录";
                        }
                        composer.startReplaceGroup(-2026598911);
                        Action action = (Action) this.firstLambda;
                        boolean changed = composer.changed(action);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == EmptyMarkerFactory.EMPTY) {
                            rememberedValue = new IndexedAction(action, 26);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Action action2 = (Action) rememberedValue;
                        composer.endReplaceGroup();
                        com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AIt("每日推荐", str, (JunColors) this.modifier, action2, composer, 6);
                        composer.startReplaceGroup(-2026596317);
                        Action action3 = (Action) this.secondLambda;
                        boolean changed2 = composer.changed(action3);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == EmptyMarkerFactory.EMPTY) {
                            rememberedValue2 = new IndexedAction(action3, 27);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Action action4 = (Action) rememberedValue2;
                        composer.endReplaceGroup();
                        com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AIt("排行榜", "网易云官方榜单", (JunColors) this.modifier, action4, composer, 54);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) ? false : true) {
                    // The subtitle is the label that LibraryPanelKt.layoutLabel derives from the
                    // current layout value.
                    String str2 = LibraryPanelKt.layoutLabel(((PlayerUiState) this.source).layout);
                    composer2.startReplaceGroup(-2026589304);
                    Object rememberedValue3 = composer2.rememberedValue();
                    // This value is remembered with no key. The TextLambda is built once, on first
                    // composition, and the same instance is reused on every recomposition after
                    // that.
                    if (rememberedValue3 == EmptyMarkerFactory.EMPTY) {
                        rememberedValue3 = new TextLambda(9, (MutableState) this.data);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    Action action5 = (Action) rememberedValue3;
                    composer2.endReplaceGroup();
                    com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AIt("界面布局", str2, (JunColors) this.modifier, action5, composer2, 3078);
                    composer2.startReplaceGroup(-2026586533);
                    Action action6 = (Action) this.firstLambda;
                    // The listening-report and settings actions follow the changed-or-EMPTY
                    // pattern with indexes 28 and 29. The settings entry passes null as its
                    // subtitle.
                    boolean changed3 = composer2.changed(action6);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changed3 || rememberedValue4 == EmptyMarkerFactory.EMPTY) {
                        rememberedValue4 = new IndexedAction(action6, 28);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    Action action7 = (Action) rememberedValue4;
                    composer2.endReplaceGroup();
                    com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AIt("收听报告", "今日 / 累计时长", (JunColors) this.modifier, action7, composer2, 54);
                    composer2.startReplaceGroup(-2026584451);
                    Action action8 = (Action) this.secondLambda;
                    boolean changed4 = composer2.changed(action8);
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (changed4 || rememberedValue5 == EmptyMarkerFactory.EMPTY) {
                        rememberedValue5 = new IndexedAction(action8, 29);
                        composer2.updateRememberedValue(rememberedValue5);
                    }
                    Action action9 = (Action) rememberedValue5;
                    composer2.endReplaceGroup();
                    com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AIt("设置", null, (JunColors) this.modifier, action9, composer2, 54);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Updates one HSV component of the selected color, then reports both colors.
                int intValue = ((Number) obj).intValue();
                float floatValue = ((Number) obj2).floatValue();
                float[] values = (float[]) this.data;
                // The copy is taken from the data array, so that array is left untouched and the
                // chosen state receives a fresh array reference. Index 0 is passed with the bounds
                // 0 and 360, and every other index with 0 and 1.
                float[] copyOf = Arrays.copyOf(values, values.length);
                copyOf[intValue] = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A_xYUUnTW1n(floatValue, 0.0f, intValue == 0 ? 360.0f : 1.0f);
                // The Boolean held in modifier picks the target: true writes the secondary HSV
                // state, and false writes the primary one.
                boolean booleanValue = ((Boolean) ((MutableState) this.modifier).getValue()).booleanValue();
                MutableState primaryHsv = (MutableState) this.secondLambda;
                MutableState secondaryHsv = (MutableState) this.firstLambda;
                // After the write, both states are converted with Color.HSVToColor and passed as
                // longs to the Function2 in source. The int-to-long cast sign-extends, so masking
                // with 0xffffffffL keeps only the 32 color bits. Example: opaque red is the int
                // -65536 (0xFFFF0000), which becomes the long 4294901760 instead of -65536.
                if (booleanValue) {
                    secondaryHsv.setValue(copyOf);
                } else {
                    primaryHsv.setValue(copyOf);
                }
                ((Function2) this.source).invoke(Long.valueOf(((long) Color.HSVToColor((float[]) primaryHsv.getValue())) & 0xffffffffL), Long.valueOf(((long) Color.HSVToColor((float[]) secondaryHsv.getValue())) & 0xffffffffL));
                return Unit.INSTANCE;
        }
    }

    /**
     * Lets any branch be built by passing raw values. obj goes to data, obj2 to source, obj3 to
     * modifier, obj4 to firstLambda and obj5 to secondLambda, and i becomes classId.
     */
    public HomeSectionLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        super(2);
        this.classId = i;
        this.data = obj;
        this.source = obj2;
        this.modifier = obj3;
        this.firstLambda = obj4;
        this.secondLambda = obj5;
    }
}
