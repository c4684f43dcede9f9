package app.music;

import java.util.List;

import kotlin.collections.EmptyList;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Shared app-wide state holders.
 */
public abstract class AppState {
    /**
     * Starts as an empty list; a config fetch can replace the value held here.
     */
    public static final MutableState hotKeywords =
            SnapshotStateKt.mutableStateOf(EmptyList.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    public static final MutableState flags = SnapshotStateKt.mutableStateOf(new AppFlags(), SnapshotStateKt.structuralEqualityPolicy());
    public static java.lang.String maintenanceText = "";
    public static java.lang.String notice = "";
    public static java.lang.String announcement = "";

    /**
     * Sensitive-word filtering starts enabled, matching the config default when "sensitiveEnabled"
     * is absent.
     */
    public static final MutableState sensitiveEnabled = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
    public static final MutableState sensitiveWords = SnapshotStateKt.mutableStateOf(EmptyList.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());

    public static final MutableState customerService = SnapshotStateKt.mutableStateOf(new AppCustomerService(), SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Shares the same list instance as MusicApi.artistNames rather than holding a copy.
     */
    public static List banners = MusicApi.INSTANCE.getArtistNames();

    /**
     * The hot keywords the player state starts with, before the remote config gives its own: the
     * default artist names.
     */
    public static final List INITIAL_BANNERS = MusicApi.INSTANCE.getArtistNames();

    /** The notice text the user has already seen (prefs "jun_remote", key notice_seen). */
    public static java.lang.String noticeSeen = "";

    public static MutableState getCustomerService() {
        return customerService;
    }
}
