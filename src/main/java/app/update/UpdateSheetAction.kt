/*
 * Adapts an OnboardingAction to Kotlin's () -> Unit, so the update sheet can hold it as a plain
 * function.
 */
package app.update

import onboarding.OnboardingAction

/**
 * The update sheet's buttons (MainSheetContent) under the name that file imports: the first commit's
 * OnboardingAction, kind 8 (the main button, by the phase: first gets a downloaded package, second
 * starts the download) and kind 9 (the package's address in the browser; unless the update is
 * forced, second closes the sheet), as the () -> Unit that MainSheetContent's remember holds.
 */
class UpdateSheetAction(first: Any, second: () -> Unit, third: Any, kind: Int) : () -> Unit {
    /**
     * The action is built once per wrapper, and every invoke reuses it with the constructor's
     * arguments.
     */
    private val action = OnboardingAction(first, second, third, kind)

    override fun invoke() {
        action.invoke()
    }
}
