/*
 * No-argument callback whose behavior is chosen by kind, which is fixed by the constructor that
 * built it. The three shared Object fields hold different types for each kind, and invoke casts
 * them back. Kind 0 opens a fixed web page and may dismiss an update prompt, kind 1 submits two
 * state values, and kind 2 passes a song id or dismisses. Each constructor must store the types
 * its branch casts to, or invoke throws ClassCastException.
 */
package app.playlist;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.background.AppTaskRunner;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.music.Song;
import app.music.UpdateInfo;
import kotlin.Unit;
import app.ui.privacy.PrivacyScreens;

public final class OpenLinkTask extends Lambda<Unit> implements Function0<Unit> {

    public final boolean isFinal;

    public final Object target;

    public final Object onDismiss;

    public final Object context;

    // 0: open the home page, 1: submit two values, 2: pick a song or dismiss
    public final int kind;

    /**
     * In this kind, onDismiss and context hold MutableState objects, and their current values are
     * read when invoke runs, not at construction.
     */
    public OpenLinkTask(boolean z, Function2 suspendFunction, MutableState valueHolder, MutableState valueHolder2) {
        super(0);
        this.kind = 1;
        this.isFinal = z;
        this.target = suspendFunction;
        this.onDismiss = valueHolder;
        this.context = valueHolder2;
    }

    public OpenLinkTask(UpdateInfo updateInfo, boolean z, Function0 action, Context context) {
        super(0);
        this.kind = 0;
        this.target = updateInfo;
        this.isFinal = z;
        this.onDismiss = action;
        this.context = context;
    }

    public OpenLinkTask(boolean z, Function1 updateListener, Song song, Function0 action) {
        super(0);
        this.kind = 2;
        this.isFinal = z;
        this.target = updateListener;
        this.context = song;
        this.onDismiss = action;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                AppTaskRunner.performTick();
                Context context2 = (Context) context;
                try {
                    // A new task is needed when the Context is not an Activity.
                    context2.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://homepage.example/")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Throwable th) {
                    // A failed launch, such as no app handling the view intent, is handed to
                    // failureOf instead of being thrown, so the dismiss check below still runs.
                    PrivacyScreens.failureOf(th);
                }
                // Dismisses only when the update is not forced and isFinal is false; a forced
                // update or a true isFinal leaves onDismiss uncalled.
                if (!((UpdateInfo) target).force && !isFinal) {
                    ((Function0) onDismiss).invoke();
                    break;
                }
                break;
            case 1:
                // When isFinal is false this kind does nothing, not even the tick.
                if (isFinal) {
                    AppTaskRunner.performTick();
                    ((Function2) target).invoke(((MutableState) onDismiss).getValue(), ((MutableState) context).getValue());
                    break;
                }
                break;
            default:
                if (isFinal) {
                    ((Function1) target).invoke(((Song) context).id);
                    break;
                } else {
                    ((Function0) onDismiss).invoke();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
