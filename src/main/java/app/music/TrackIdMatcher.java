package app.music;

/**
 * Predicate that matches a Song2 by id against the captured track; both switch branches do the
 * same comparison.
 */
public final class TrackIdMatcher extends ChangeCheck.Lambda implements ComposeFunctions.Function1 {
    public final int switchingField;
    public final Song2 track;

    public TrackIdMatcher(Song2 track, int switchingField) {
        this.switchingField = switchingField;
        this.track = track;
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.switchingField) {
            case 0: {
                Song2 it = (Song2) p1;
                ChangeCheck.Intrinsics.checkNotNullParameter(it, "it");
                // Ids are compared with ==, so this is value equality only for primitive ids.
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
