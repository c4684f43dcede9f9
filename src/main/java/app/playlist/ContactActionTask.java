/*
 * Zero-argument task that performs one contact or export action on a given text, chosen by the
 * action code fixed at construction. Code 0 opens the text as a URI, and codes 1 to 3 copy it to
 * the clipboard under different clip labels and show a short toast. Any other code shares the text
 * as plain text through a chooser. Each path returns Unit, and failures from launching activities
 * are handed to PrivacyScreens.failureOf instead of propagating.
 */
package app.playlist;

import app.ui.privacy.PrivacyScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public final class ContactActionTask extends Lambda implements Function0 {
    public final int action;
    public final Context context;
    public final String text;

    public ContactActionTask(Context context, String text, int action) {
        super(0);
        this.action = action;
        this.context = context;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        Intent intent;
        int i = this.action;
        String str = this.text;
        Context context = this.context;
        switch (i) {
            case 0:
                try {
                    // If no activity handles the URI, startActivity throws and the catch reports
                    // the failure; the task still returns Unit.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    PrivacyScreens.failureOf(th);
                    return Unit.INSTANCE;
                }
            case 1:
                // Only the first copy code and the share path call AppTaskRunner.prepare first;
                // codes 2 and 3 skip it.
                app.background.AppTaskRunner.prepare();
                Object systemService = context.getSystemService("clipboard");
                // A missing or unexpected clipboard service skips the copy, but the toast below
                // still appears.
                ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("email", str));
                }
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, "邮箱已复制", 0).show();
                return Unit.INSTANCE;
            case 2:
                Object systemService2 = context.getSystemService("clipboard");
                ClipboardManager clipboardManager2 = systemService2 instanceof ClipboardManager ? (ClipboardManager) systemService2 : null;
                if (clipboardManager2 != null) {
                    clipboardManager2.setPrimaryClip(ClipData.newPlainText("qq", str));
                }
                Toast.makeText(context, "QQ 已复制", 0).show();
                return Unit.INSTANCE;
            case 3:
                Object systemService3 = context.getSystemService("clipboard");
                ClipboardManager clipboardManager3 = systemService3 instanceof ClipboardManager ? (ClipboardManager) systemService3 : null;
                if (clipboardManager3 != null) {
                    clipboardManager3.setPrimaryClip(ClipData.newPlainText("wechat", str));
                }
                Toast.makeText(context, "微信号已复制", 0).show();
                return Unit.INSTANCE;
            default:
                // Unknown action codes, not just one specific value, all land on this share path.
                app.background.AppTaskRunner.prepare();
                try {
                    intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TITLE", "Jun Music 崩溃日志");
                    intent.putExtra("android.intent.extra.TEXT", str);
                    // createChooser lets the user pick the receiving app, and the extras carry a
                    // fixed title and the text as the body.
                    context.startActivity(Intent.createChooser(intent, "导出崩溃日志"));
                } catch (Throwable th2) {
                    PrivacyScreens.failureOf(th2);
                }
                return Unit.INSTANCE;
        }
    }
}
