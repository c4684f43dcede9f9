/*
 * Catalogue of icons, each a LazyValue built by PlaylistSheets.createLazy from a path constant,
 * plus buildIcon, which turns one path string into an ImageVector holding a single black-filled
 * path. Every wrapper is created once during static initialisation when the class loads. getIcon
 * returns the add icon's value cast to ImageVector.
 */
package app.playlist;

import app.ui.sheets.PlaylistSheets;
import java.util.ArrayList;
import java.util.List;

public final class VectorIconsKt {
    /**
     * Field initialisers run in textual order before the static block, so these nine wrappers
     * exist before the rest are assigned.
     */
    public static final ApiResult.LazyValue ICON_ADD = PlaylistSheets.createLazy(PlaybackListener.PATH_ADD);
    public static final ApiResult.LazyValue ICON_ARROW = PlaylistSheets.createLazy(PlaybackListener.PATH_ARROW);
    public static final ApiResult.LazyValue ICON_CHECK = PlaylistSheets.createLazy(PlaybackListener.PATH_CHECK);
    public static final ApiResult.LazyValue ICON_CLOSE = PlaylistSheets.createLazy(PlaybackListener.PATH_CLOSE);
    public static final ApiResult.LazyValue ICON_DELETE = PlaylistSheets.createLazy(PlaybackListener.PATH_DELETE);
    public static final ApiResult.LazyValue ICON_HOME = PlaylistSheets.createLazy(RouteAction.ICON);
    public static final ApiResult.LazyValue ICON_EDIT = PlaylistSheets.createLazy(PlaybackListener.PATH_EDIT);
    public static final ApiResult.LazyValue ICON_FILTER = PlaylistSheets.createLazy(PlaybackListener.PATH_FILTER);
    public static final ApiResult.LazyValue ICON_HELP = PlaylistSheets.createLazy(PlaybackListener.PATH_HELP);
    public static final ApiResult.LazyValue ICON_INFO;
    public static final ApiResult.LazyValue ICON_LOCK;
    public static final ApiResult.LazyValue ICON_MAIL;
    public static final ApiResult.LazyValue ICON_MENU;
    public static final ApiResult.LazyValue ICON_PAUSE;
    public static final ApiResult.LazyValue ICON_PLAY;
    public static final ApiResult.LazyValue ICON_REFRESH;
    public static final ApiResult.LazyValue ICON_SETTINGS;
    public static final ApiResult.LazyValue ICON_SHARE;
    public static final ApiResult.LazyValue ICON_STAR;
    public static final ApiResult.LazyValue ICON_USER;

    static {
        PlaylistSheets.createLazy(PlaybackListener.PATH_UNUSED_ZERO);
        // Final static fields declared without an initialiser are assigned here, and each must be
        // assigned exactly once before class initialisation ends.
        ICON_INFO = PlaylistSheets.createLazy(PlaybackListener.PATH_INFO);
        ICON_LOCK = PlaylistSheets.createLazy(PlaybackListener.PATH_LOCK);
        PlaylistSheets.createLazy(PlaybackListener.PATH_UNUSED_ONE);
        PlaylistSheets.createLazy(PlaybackListener.PATH_UNUSED_TWO);
        ICON_MAIL = PlaylistSheets.createLazy(PlaybackListener.PATH_MAIL);
        PlaylistSheets.createLazy(PlaybackListener.PATH_UNUSED_THREE);
        ICON_MENU = PlaylistSheets.createLazy(PlaybackListener.PATH_MENU);
        ICON_PAUSE = PlaylistSheets.createLazy(PlaybackListener.PATH_PAUSE);
        ICON_PLAY = PlaylistSheets.createLazy(PlaybackListener.PATH_PLAY);
        ICON_REFRESH = PlaylistSheets.createLazy(PlaybackListener.PATH_REFRESH);
        ICON_SETTINGS = PlaylistSheets.createLazy(PlaybackListener.PATH_SETTINGS);
        ICON_SHARE = PlaylistSheets.createLazy(PlaybackListener.PATH_SHARE);
        ICON_STAR = PlaylistSheets.createLazy(PlaybackListener.PATH_STAR);
        PlaylistSheets.createLazy(PlaybackListener.PATH_UNUSED_FOUR);
        ICON_USER = PlaylistSheets.createLazy(PlaybackListener.PATH_USER);
    }

    public static VectorGraphics.ImageVector getIcon() {
        // The cast assumes the wrapped value is an ImageVector; any other type throws
        // ClassCastException.
        return (VectorGraphics.ImageVector) ICON_ADD.getValue();
    }

    public static final VectorGraphics.ImageVector buildIcon(String path) {
        // Each call makes a fresh builder, because a builder yields only one ImageVector; see the
        // isConsumed check below.
        VectorGraphics.Builder builder = new VectorGraphics.Builder(24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 225);
        PathParsing.PathCommandParser parser = new PathParsing.PathCommandParser(5, (byte) 0);
        // Reuse the parser's node list, or create it on first use.
        ArrayList nodes = (ArrayList) parser.nodes;
        // The reuse below covers both a null field and one the constructor may already have
        // filled.
        if (nodes == null) {
            nodes = new ArrayList<>();
            parser.nodes = nodes;
        } else {
            // Clearing ensures the icon holds only the commands parsed from this path.
            nodes.clear();
        }
        // parse receives the same list that is stored in parser.nodes, so re-reading the field
        // afterwards returns that list.
        parser.parse(path, nodes);
        List parsedNodes = (ArrayList) parser.nodes;
        // A null node list is replaced with the empty node list, so a path entry is still added.
        List pathNodes = parsedNodes == null ? EmptyValues.EmptyNodeList.INSTANCE : parsedNodes;
        // Every icon built here is filled with solid black.
        AnimationCore.SolidColor fill = new AnimationCore.SolidColor(AnimationCore.ColorUtils.BLACK);
        int fillType = VectorGraphics.FillTypes.DEFAULT;
        if (builder.isConsumed) {
            // throwIllegalState never returns normally.
            Preconditions.Errors.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            throw null;
        }
        // The path is added to the group on top of groupStack, which is the last element of that
        // list.
        ArrayList groupStack = builder.groupStack;
        ((VectorGraphics.GroupParams) groupStack.get(groupStack.size() - 1)).children
                .add(new VectorGraphics.VectorPathData("", pathNodes, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 0.0F,
                1.0F, 0.0F));
        // build runs after the path is added, so the returned vector contains it.
        return builder.build();
    }
}
