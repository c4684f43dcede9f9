/*
 * A singleton function object that maps a Song2 to String.valueOf of its id field, for example id
 * 42 to "42". A null argument fails the not-null check.
 */
package app.player;

import app.music.Song2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdToString extends Lambda implements Function1 {
    public static final IdToString INSTANCE = new IdToString(1);

    @Override
    public final Object invoke(Object obj) {
        Song2 song = (Song2) obj;
        Intrinsics.checkNotNullParameter(song, "it");
        return String.valueOf(song.id);
    }

    public IdToString(int i) {
        super(i);
    }
}
