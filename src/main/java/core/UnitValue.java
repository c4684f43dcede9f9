/*
 * Re-exports kotlin.Unit's single instance so Java code can return it under this name.
 */
package core;

/** Home of the name UnitValue.INSTANCE, which SettingsUpdater returns: kotlin.Unit's instance (as ApiResult.Unit). */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
