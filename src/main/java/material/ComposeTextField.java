/*
 * Makes the static members of widgets.Texts reachable under a second name; the private constructor
 * keeps the class from being instantiated.
 */
package material;

import widgets.Texts;

/**
 * Home of the name material.ComposeTextField, which the decompiled sleep-timer sheet
 * (sheets/SleepTimerSheetContent) uses for material3's Text: widgets.Texts.text.
 */
public final class ComposeTextField extends Texts {
    private ComposeTextField() {
    }
}
