/*
 * Exposes the single kotlin.Unit object under two field names, INSTANCE and instance, which hold
 * the same reference.
 */
package ApiResult;

/** Home of the name ApiResult.Unit, which the decompiled code uses for kotlin.Unit. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
