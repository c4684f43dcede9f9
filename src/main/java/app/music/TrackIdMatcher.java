/*
 * Predicate that checks whether a Song2 has the same id as the track captured at construction,
 * returning a boxed Boolean for use where a one-argument function over songs is expected.
 */
package app.music;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrackIdMatcher extends Lambda implements Function1 {
    public final int switchingField;
    public final Song2 track;

    public TrackIdMatcher(Song2 track, int switchingField) {
        super(1);
        this.switchingField = switchingField;
        this.track = track;
    }

    @Override
    public final Object invoke(Object p1) {
        // Both branches compare ids the same way. The argument must be a non-null Song2.
        switch (this.switchingField) {
            case 0: {
                Song2 it = (Song2) p1;
                ChangeCheck.Intrinsics.checkNotNullParameter(it, "it");
                return it.id == this.track.id;
            }
            default: {
                Song2 it2 = (Song2) p1;
                ChangeCheck.Intrinsics.checkNotNullParameter(it2, "it");
                return it2.id == this.track.id;
            }
        }
    }
}
