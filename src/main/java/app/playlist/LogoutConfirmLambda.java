/*
 * A composable content lambda that draws the semibold title "注销账号？" (delete account?), passing the
 * captured long as the text call's third argument. When the change bits and the composer allow it,
 * the lambda skips and emits nothing.
 */
package app.playlist;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LogoutConfirmLambda extends Lambda implements Function2 {
    public final long accountId;

    public LogoutConfirmLambda(long accountId) {
        super(2);

        this.accountId = accountId;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer)value;
        // When the low two bits of the change mask equal 2 and the composer reports skipping,
        // nothing needs redrawing, so the whole group is skipped.
        if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();

        } else {
            FontWeight textAlign = FontWeight.Companion.getSemiBold();

            // The trailing integers are Compose change and default masks for this call, and they
            // must stay in step with which arguments are given.
            text.Texts.text("注销账号？", null, this.accountId,
                    0L, null, textAlign, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 196614, 0, 131034);
        }
        return ApiResult.Unit.INSTANCE;
    }
}
