/*
 * Holds every value one playlist screen section needs and, when the composer runs it, animates a
 * switch that follows the playlist state's layoutMode. invokeLayout either skips the work the
 * composer lets it skip, or calls LayoutTransition.layout with an animation spec and a remembered
 * LayoutSwitchContent5 that receives all captured fields unchanged. Fields are set once in the
 * constructor. The MutableState holders can change their values without a new instance, while the
 * two booleans and the list are fixed for each instance.
 */
package app.playlist;

import java.util.List;
import app.sensor.ScrollProvider;
import app.ui.text.Header;

public final class LayoutSwitchContent extends ChangeCheck.Lambda implements ComposeFunctions.Function2 {
    /**
     * Its layoutMode is the first argument to LayoutTransition.layout, and the whole state is also
     * forwarded to LayoutSwitchContent5.
     */
    public final StyleHolder.PlayerUiState playlist;
    public final ComposeLocals.JunColors screenContext;
    /**
     * isCompact and showDialog are stored as plain booleans, so showing a different value needs a
     * new instance.
     */
    public final boolean isCompact;
    public final ComposeLocals.GlassHolder stateHolder;
    public final ComposeFunctions.Action onAction;
    public final ComposeFunctions.Action onDismiss;
    public final ComposeFunctions.Action onBack;
    public final ComposeFunctions.Function1 onSelect;
    public final ComposeFunctions.Function1 onChange;
    public final ComposeFunctions.Function1 onRemove;
    public final ComposeFunctions.Action onReorder;
    public final StyleHolder.PlayerViewModel dataSource;
    public final ComposeFunctions.Function1 onPlay;
    public final ComposeFunctions.Function1 onRename;
    public final ImageItem.AppFlags onSongSelect;
    public final ScrollProvider selection;
    /**
     * The MutableState fields are shared holders, not snapshots: LayoutSwitchContent5 gets these
     * same objects, so writes through them are visible to every other holder of the same object.
     */
    public final ComposerHolder.MutableState titleState;
    public final ComposerHolder.MutableState searchQuery;
    public final ComposerHolder.MutableState searchText;
    public final ComposerHolder.MutableState focusState;
    public final ComposerHolder.MutableState hasFocus;
    public final ComposerHolder.MutableState expanded;
    public final ComposerHolder.MutableState draftState;
    public final Header header;
    public final ComposerHolder.MutableState error;
    public final ComposeFunctions.Function1 onRetry;
    public final boolean showDialog;
    public final List items;
    public final ComposerHolder.MutableState selected;
    public final ComposerHolder.MutableState pageIndex;
    public final ComposerHolder.MutableState scrollState;
    public final ComposerHolder.MutableState menuState;

    /**
     * Each argument is stored in the field of the same name. Keep the order aligned, because
     * invokeLayout passes the fields to LayoutSwitchContent5 positionally in this same order.
     */
    public LayoutSwitchContent(StyleHolder.PlayerUiState playlist, ComposeLocals.JunColors screenContext, boolean isCompact, ComposeLocals.GlassHolder stateHolder, ComposeFunctions.Action onAction, ComposeFunctions.Action onDismiss, ComposeFunctions.Action onBack, ComposeFunctions.Function1 onSelect, ComposeFunctions.Function1 onChange, ComposeFunctions.Function1 onRemove, ComposeFunctions.Action onReorder, StyleHolder.PlayerViewModel dataSource, ComposeFunctions.Function1 onPlay, ComposeFunctions.Function1 onRename, ImageItem.AppFlags onSongSelect, ScrollProvider selection, ComposerHolder.MutableState titleState, ComposerHolder.MutableState searchQuery, ComposerHolder.MutableState searchText, ComposerHolder.MutableState focusState, ComposerHolder.MutableState hasFocus, ComposerHolder.MutableState expanded, ComposerHolder.MutableState draftState, Header header, ComposerHolder.MutableState error, ComposeFunctions.Function1 onRetry, boolean showDialog, List items, ComposerHolder.MutableState selected, ComposerHolder.MutableState pageIndex, ComposerHolder.MutableState scrollState, ComposerHolder.MutableState menuState) {
        // The 2 given to the base constructor matches the two arguments that invokeLayout takes.
        super(2);
        this.playlist = playlist;
        this.screenContext = screenContext;
        this.isCompact = isCompact;
        this.stateHolder = stateHolder;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onRemove = onRemove;
        this.onReorder = onReorder;
        this.dataSource = dataSource;
        this.onPlay = onPlay;
        this.onRename = onRename;
        this.onSongSelect = onSongSelect;
        this.selection = selection;
        this.titleState = titleState;
        this.searchQuery = searchQuery;
        this.searchText = searchText;
        this.focusState = focusState;
        this.hasFocus = hasFocus;
        this.expanded = expanded;
        this.draftState = draftState;
        this.header = header;
        this.error = error;
        this.onRetry = onRetry;
        this.showDialog = showDialog;
        this.items = items;
        this.selected = selected;
        this.pageIndex = pageIndex;
        this.scrollState = scrollState;
        this.menuState = menuState;
    }

    @Override
    public final Object invokeLayout(Object obj, Object obj2) {
        // Both arguments are cast without a check, so callers must pass a ComposerHolder.Composer
        // and a Number.
        ComposerHolder.Composer composer = (ComposerHolder.Composer) obj;
        // The layout call runs unless the low two bits of the flags equal 2 and the composer
        // reports skipping. Flags 6 give 6 & 3 = 2 and allow a skip, while flags 1 or 3 force the
        // call. The spec then depends on A3BVP3ueHlRw and A3XLSYs: first set and second clear
        // gives springSpec(0.7F, 300.0F), both set gives fixedSize 170, and first clear gives
        // fixedSize 420 with Easings.STANDARD.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.skipping()) {
            // the switch animation is chosen from two global flags
            transition.LayoutTransition.layout(this.playlist.layoutMode, null,
                    com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A3BVP3ueHlRw
                    ? com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A3BVP3ueHlRw
                    && !com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A3XLSYs
                    ? ClickAction.AnimationSpecs.springSpec(0.7F, 300.0F, null, 4)
                    : ClickAction.AnimationSpecs.fixedSize(com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A3XLSYs
                    ? 170 : 300, 0, null, 6)
                    : ClickAction.AnimationSpecs.fixedSize(420, 0, ClickAction.Easings.STANDARD, 2), "layoutSwitch",
                    runtime.ComposableLambdas.rememberLambda(-731794466,
                    new LayoutSwitchContent5(this.playlist, this.screenContext, this.isCompact, this.stateHolder,
                    this.onAction, this.onDismiss, this.onBack, this.onSelect, this.onChange, this.onRemove,
                    this.onReorder, this.dataSource, this.onPlay, this.onRename, this.onSongSelect, this.selection,
                    this.titleState, this.searchQuery, this.searchText, this.focusState, this.hasFocus, this.expanded,
                    this.draftState, this.header, this.error, this.onRetry, this.showDialog, this.items, this.selected,
                    this.pageIndex, this.scrollState, this.menuState), composer), composer, 27648);
        } else {
            // Reached only when the composer may skip. It jumps past this group, so no
            // LayoutSwitchContent5 is built on this pass.
            composer.skipToGroupEnd();
        }
        // Both paths return Unit.INSTANCE; callers get no other result.
        return ApiResult.Unit.INSTANCE;
    }
}
