package app.ui.privacy;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.ResultKt;

/**
 * Home of the name app.ui.privacy.PrivacyScreens, which the decompiled code uses for the kotlin.Result
 * helpers of kotlin.ResultKt (createFailure, throwOnFailure) and for the app's onboarding flag. The
 * privacy and login composables that also go by this name are in BandAnchor.java, which is not in the
 * build yet; isOnboardingDone here reads the same preferences as BandAnchor's. Only the members that a
 * caller needs stand here.
 */
public final class PrivacyScreens {
    private PrivacyScreens() {
    }

    /** kotlin.ResultKt.createFailure. */
    public static Object failureOf(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** kotlin.ResultKt.throwOnFailure. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * True once the onboarding guide has been finished: preferences "jun_guide" hold the done flag
     * and a version of 2 or later (the values markOnboardingDone writes).
     */
    public static boolean isOnboardingDone(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("jun_guide", Context.MODE_PRIVATE);
        return prefs.getBoolean("onboarding_done_v1", false) && prefs.getInt("onboarding_version", 0) >= 2;
    }
}
