/*
 * Receives the permission result as a map of permission names to grant flags and does nothing with
 * it, for any map, empty or full. variant is fixed by the constructor as a public final field.
 */
package app.sort;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/**
 * MainActivity's result callback for its permission request (variant 3, the only one created under
 * this name): the app goes on whatever the answer is, since a missing POST_NOTIFICATIONS grant only
 * keeps the playback notification from showing.
 */
public final class SortKeyComparator implements ActivityResultCallback<Map<String, Boolean>> {
    public final int variant;

    public SortKeyComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> granted) {
    }
}
