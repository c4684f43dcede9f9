package app.music;

import java.util.List;

import apiutils.EmptyList;
import state.BooleanState;
import state.ComposeSlotWriter;
import state.EmptySlot;

/**
 * Shared app-wide state holders.
 */
public abstract class AppState {
    /**
     * Starts as an empty list; a config fetch can replace the value held here.
     */
    public static final BooleanState hotKeywords =
            ComposeSlotWriter.create(EmptyList.INSTANCE, EmptySlot.NullMarker);
    public static final BooleanState flags = ComposeSlotWriter.create(new AppFlags(), EmptySlot.NullMarker);
    public static java.lang.String maintenanceText = "";
    public static java.lang.String notice = "";
    public static java.lang.String announcement = "";

    /**
     * Sensitive-word filtering starts enabled, matching the config default when "sensitiveEnabled"
     * is absent.
     */
    public static final BooleanState sensitiveEnabled = ComposeSlotWriter.create(true, EmptySlot.NullMarker);
    public static final BooleanState sensitiveWords = ComposeSlotWriter.create(EmptyList.INSTANCE, EmptySlot.NullMarker);

    public static final BooleanState customerService = ComposeSlotWriter.create(new AppCustomerService(), EmptySlot.NullMarker);

    /**
     * Shares the same list instance as MusicApi.artistNames rather than holding a copy.
     */
    public static List banners = MusicApi.artistNames;

    public static BooleanState getCustomerService() {
        return customerService;
    }
}
