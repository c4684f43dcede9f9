package app.playlist;

public abstract class TileSpecs {
    public static final ButtonIcons.SpringConfig tileSpec;
    public static final ButtonIcons.SpringConfig tileSelectedSpec;

    static {
        // These specs reuse UiAction's logo-drawing branches, kinds 0 and 1, as their content
        // lambdas.
        tileSpec = new ButtonIcons.SpringConfig(1809016535, UiAction.ACCOUNT_CARD, false);
        tileSelectedSpec = new ButtonIcons.SpringConfig(-1899429284, UiAction.NETEASE_CARD, false);
    }
}
