package app.playlist;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The semantics of the two privacy consent buttons: their content descriptions. These are the same
 * lambdas as OnboardingActions.disagreePrivacyAndExit and agreePrivacyAndStart (cases 1 and 2); once
 * OnboardingActions is in the build, point these two fields at those singletons.
 */
public final class ConsentTags {
    private ConsentTags() {
    }

    /** "不同意隐私政策并退出". */
    public static final Function1<SemanticsPropertyReceiver, Unit> decline = receiver -> {
        SemanticsPropertiesKt.setContentDescription(receiver, "不同意隐私政策并退出");
        return Unit.INSTANCE;
    };

    /** "同意隐私政策并开始使用". */
    public static final Function1<SemanticsPropertyReceiver, Unit> agree = receiver -> {
        SemanticsPropertiesKt.setContentDescription(receiver, "同意隐私政策并开始使用");
        return Unit.INSTANCE;
    };
}
