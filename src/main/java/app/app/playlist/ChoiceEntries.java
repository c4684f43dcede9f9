package app.playlist;

/**
 * Holds the entries of model.Choice, built once when the class loads.
 */
public abstract class ChoiceEntries {
    public static final enums.EnumEntries entries;

    static {
        model.Choice[] values = model.Choice.values();
        entries = support.KotlinSupport.enumEntries(values);
    }
}
