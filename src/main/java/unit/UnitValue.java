/*
 * The very object Unit.INSTANCE, so identity checks against either name agree.
 */
package unit;

import kotlin.Unit;

/**
 * Home of the name unit.UnitValue, which the decompiled effects sheet (app/playlist/AudioEffectsPanel)
 * returns from its invoke: kotlin's Unit.
 */
public final class UnitValue {
    private UnitValue() {
    }

    public static final Unit INSTANCE = Unit.INSTANCE;
}
