/*
 * Static entry points for the download manager's sheet handle, section title, task row and empty
 * state, each forwarding to the matching DownloadRowsKt function that does the drawing. Callers
 * pass Compose's composer and change masks in the usual order, and each forward hands
 * DownloadRowsKt a change mask of 0 of its own.
 */
package widgets;

import androidx.compose.runtime.Composer;

import app.music.DownloadTask;
import app.playlist.EmptyStateIcon;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import theme.AppColors;

/**
 * Home of the name widgets.DownloadWidgets: the download manager's header, section titles, rows and
 * empty state (their bodies are not in the first commit; they are drawn in DownloadRows.kt).
 */
public final class DownloadWidgets {
    /**
     * Private constructor, because only the static members are meant to be used.
     */
    private DownloadWidgets() {
    }

    /** The sheet's grab handle in the colour; a tap closes the sheet. */
    public static void SheetHeader(CoroutineScope scope, Function0 onClose, long color, Object title, float elevation, Composer composer, int changed, int defaults) {
        DownloadRowsKt.DownloadSheetHandle(onClose, color, composer, 0);
    }

    /** A section's title, such as 失败 (1). */
    public static void SectionTitle(int changed, Composer composer, AppColors colors, String text) {
        DownloadRowsKt.DownloadSectionTitle(colors, text, composer, 0);
    }

    /** A task's row: its title, artist and state; the actions that are given show as chips. */
    public static void DownloadRow(DownloadTask task, AppColors colors, boolean selected, boolean selectionMode, Function0 onSelect, Function0 onClick, Function0 onShare, Function0 onOpen, Function0 onRetry, Composer composer, int changed, int defaults) {
        // All five callbacks and both selection flags go through unchanged, so a row's chips
        // depend only on what the caller supplies here.
        DownloadRowsKt.DownloadTaskRow(task, colors, selected, selectionMode, onSelect, onClick, onShare, onOpen, onRetry, composer, 0);
    }

    /** The empty list's title and hint under its icon. */
    public static void EmptyState(AppColors colors, String title, String hint, Object modifier, EmptyStateIcon icon, Object action, Object onAction, Composer composer, int changed, int defaults) {
        DownloadRowsKt.DownloadEmptyState(colors, title, hint, composer, 0);
    }
}
