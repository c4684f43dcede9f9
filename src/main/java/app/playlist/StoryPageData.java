/*
 * Immutable value holding a story page's kicker, title and body strings plus a float glowX, with
 * equality, hashing and a readable string form computed from all four fields.
 */
package app.playlist;

import kotlin.jvm.internal.Intrinsics;
import ComposeUpdater.HashHelper;

public final class StoryPageData {
    public final String body;
    public final float glowX;
    public final String kicker;
    public final String title;

    public StoryPageData(String kicker, String title, String body, float glowX) {
        this.kicker = kicker;
        this.title = title;
        this.body = body;
        this.glowX = glowX;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoryPageData)) {
            return false;
        }
        StoryPageData storyPageData = (StoryPageData) obj;
        // The strings are compared with Intrinsics.areEqual, which accepts nulls on either side.
        // glowX uses Float.compare, so two NaN values count as equal while 0.0f and -0.0f do not.
        return Intrinsics.areEqual(this.kicker, storyPageData.kicker) && Intrinsics.areEqual(this.title, storyPageData.title) && Intrinsics.areEqual(this.body, storyPageData.body) && Float.compare(this.glowX, storyPageData.glowX) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from kicker's hash times 31, folds in title and then body through
        // HashHelper.combineHash with 31 as the multiplier argument, and finally adds
        // Float.hashCode(glowX).
        return Float.hashCode(this.glowX) + HashHelper.combineHash(HashHelper.combineHash(this.kicker.hashCode() * 31, 31, this.title), 31, this.body);
    }

    @Override
    public final String toString() {
        return "StoryPageData(kicker=" + this.kicker + ", title=" + this.title + ", body=" + this.body + ", glowX="
                + this.glowX + ")";
    }
}
