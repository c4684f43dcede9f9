/*
 * Scores a song, looked up by integer index, as 0.6 times its normalised favourite bonus plus 0.4
 * times its normalised log visit count. It uses the song list, the favourite id set, the visit map
 * and the two maxima captured at construction.
 */
package app.playlist;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.music.Song2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PrefOfReference extends FunctionReferenceImpl implements Function1 {
    public final List songs;
    public final Set favoriteIds;
    public final Map visitCounts;
    public final float maxFavoriteScore;
    public final float maxFrequency;

    public PrefOfReference(List songs, Set favoriteIds, Map visitCounts, float maxFavoriteScore, float maxFrequency) {
        super(1, PrefOfReference.class, "prefOf", "invoke$lambda$6$prefOf(Ljava/util/List;Ljava/util/Set;Ljava/util/Map;FFI)F", 0);
        this.songs = songs;
        this.favoriteIds = favoriteIds;
        this.visitCounts = visitCounts;
        this.maxFavoriteScore = maxFavoriteScore;
        this.maxFrequency = maxFrequency;
    }

    // Weighted blend of the favourite bonus and the log-scaled visit count
    @Override
    public final Object invoke(Object obj) {
        float freqScore;
        // When getOrNull yields null for the index, the method returns 0.
        Song2 song = (Song2) collections.CollectionUtils.getOrNull(((Number) obj).intValue(), this.songs);
        if (song != null) {
            float favBonus = this.favoriteIds.contains(Long.valueOf(song.id)) ? 2.0f : 0.0f;
            Integer visits = (Integer) this.visitCounts.get(Long.valueOf(song.id));
            // Taking the log of visits plus one keeps zero or missing visits at 0. For example, a
            // favourite with 9 visits, maxFavoriteScore 2 and maxFrequency ln 10 scores 0.6 * 1 +
            // 0.4 * 1 = 1.0.
            float freq = (float) Math.log((visits != null ? visits.intValue() : 0) + 1);
            // A zero or negative maximum makes that term 0 instead of being used as a divisor.
            float favScore = 0.6f * (this.maxFavoriteScore > 0.0f ? favBonus / this.maxFavoriteScore : 0.0f);
            if (this.maxFrequency > 0.0f) {
                freqScore = freq / this.maxFrequency;
            } else {
                freqScore = 0.0f;
            }
            return favScore + (0.4f * freqScore);
        }
        return 0.0f;
    }
}
