/*
 * Launches an activity-result launcher with an input chosen by classId. Most cases pass the image
 * MIME filter as a string, one passes it in a one-element array, one passes null, and one asks for
 * the notification permission. The launcher captured at construction must accept the input type of
 * its classId.
 */
package app.playlist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Build;
import app.background.AppTaskRunner;
import androidx.activity.result.ActivityResultLauncher;

public final class LaunchPickerAction extends Lambda implements Function0 {
    public final int classId;
    public final ActivityResultLauncher $launcher;

    @Override // Function0
    public final Object invoke() {
        switch(this.classId) {
            case 0:
                this.$launcher.launch("image/*");
                return ApiResult.Unit.INSTANCE;
            case 1:
                this.$launcher.launch("image/*");
                return ApiResult.Unit.INSTANCE;
            case 2:
                this.$launcher.launch("image/*");
                return ApiResult.Unit.INSTANCE;
            case 3:
                // A one-element String array, for launchers whose input is a list of MIME filters.
                String[] audioFilter = new String[1];
                audioFilter[0] = "image/*";
                this.$launcher.launch(audioFilter);
                return ApiResult.Unit.INSTANCE;
            case 4:
                // Null input, for launchers that need no argument.
                this.$launcher.launch(null);
                return ApiResult.Unit.INSTANCE;
            case 5:
                // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that level
                // nothing is launched and the action still returns Unit.
                if (Build.VERSION.SDK_INT >= 33) {
                    this.$launcher.launch("android.permission.POST_NOTIFICATIONS");
                }
                return ApiResult.Unit.INSTANCE;
            case 6:
                // prepare runs before the picker is launched, not after the result comes back.
                AppTaskRunner.prepare();
                this.$launcher.launch("image/*");
                return ApiResult.Unit.INSTANCE;
            default:
                this.$launcher.launch("image/*");
                return ApiResult.Unit.INSTANCE;
        }
    }

    public LaunchPickerAction(ActivityResultLauncher $launcher, int classId) {
        super(0);
        this.classId = classId;
        this.$launcher = $launcher;
    }
}
