/*
 * Exposes kotlin.Unit's single instance under another name; the private constructor prevents
 * instances.
 */
package result;

/** Home of the name result.UnitValue.INSTANCE (PlaylistItemsContent, ActivatePlaylistAction): kotlin.Unit's instance. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
