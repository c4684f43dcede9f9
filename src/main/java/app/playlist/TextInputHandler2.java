/*
 * Input callback that stores the text of a field in a MutableState and then calls onAction, with
 * behavior chosen by the stateIndex given at construction. Index 0 skips the callback for empty
 * text. Indexes 3 and 4 keep only digits, capped at 11 and 6 characters. Every other index stores
 * the text unchanged and always calls back. In each case the state is written before the callback
 * runs, so the callback sees the new value.
 */
package app.playlist;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * 多模式文本输入回调：接收输入文本并更新对应的 {@link MutableState}，
 * 具体处理由 {@code stateIndex} 决定：
 * <table border="1">
 *   <tr><th>index</th><th>描述</th></tr>
 *   <tr><td>0</td><td>更新 state，文本非空时调用回调。</td></tr>
 *   <tr><td>1、2</td><td>更新 state 并调用回调。</td></tr>
 *   <tr><td>3</td><td>仅保留数字字符（长度参数 11），更新 state 并调用回调。</td></tr>
 *   <tr><td>4</td><td>仅保留数字字符（长度参数 6），更新 state 并调用回调。</td></tr>
 *   <tr><td>其他</td><td>更新 state 并调用回调。</td></tr>
 * </table>
 *
 * @param onAction 文本变化后调用的回调。
 * @param state    存储输入框当前内容的可变状态。
 */
final class TextInputHandler2 extends Lambda<Unit> implements Function1<String, Unit> {
    final /* synthetic */ Function0<Unit> $onAction;
    final /* synthetic */ MutableState<String> $state;
    private final int stateIndex;

    /**
     * Arguments are mode, state, then callback; the super call passes 1, the arity of invoke.
     */
    TextInputHandler2(int i, MutableState<String> mutableState, Function0<Unit> function0) {
        super(1);
        this.stateIndex = i;
        this.$onAction = function0;
        this.$state = mutableState;
    }

    @Override
    public final Unit invoke(String it) {
        // Null text throws here before the state is touched.
        Intrinsics.checkNotNullParameter(it, "it");
        Unit var4 = Unit.INSTANCE;
        switch (stateIndex) {
            case 0: {
                this.$state.setValue(it);
                // Empty text still replaces the stored value, so clearing the field works, but no
                // callback is made.
                if (it.length() > 0) {
                    this.$onAction.invoke();
                }
                return var4;
            }
            case 1:
                this.$state.setValue(it);
                this.$onAction.invoke();
                return var4;
            case 2:
                this.$state.setValue(it);
                this.$onAction.invoke();
                return var4;
            case 3: {
                // Character.isDigit also accepts non-ASCII Unicode digits, so those pass the
                // filter; for example "12-34 ab5" becomes "12345".
                StringBuilder builder = new StringBuilder();
                int length = it.length();
                for (int i = 0; i < length; i++) {
                    char charAt = it.charAt(i);
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                // take keeps at most the first 11 digits and returns a shorter string whole, so 14
                // typed digits keep only the first 11.
                String phone = StringsKt.take(builder.toString(), 11);
                this.$state.setValue(phone);
                this.$onAction.invoke();
                return var4;
            }
            case 4: {
                StringBuilder builder = new StringBuilder();
                int length = it.length();
                for (int i = 0; i < length; i++) {
                    char charAt = it.charAt(i);
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                // Same filter capped at 6: "a1b2c3d4e5f6g7" gives "1234567", trimmed to "123456".
                String code = StringsKt.take(builder.toString(), 6);
                this.$state.setValue(code);
                this.$onAction.invoke();
                return var4;
            }
            // Any index outside 0 to 4 behaves like indexes 1 and 2.
            default:
                this.$state.setValue(it);
                this.$onAction.invoke();
                return var4;
        }
    }
}
