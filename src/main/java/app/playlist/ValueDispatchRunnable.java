/*
 * Runs a callback on the song returned by getCurrentSong of the captured state, choosing by
 * variant whether the callback receives the song or its id. When there is no current song the
 * callback is not called, and invoke returns the unit value in every case.
 */
package app.playlist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.music.Song2;
import app.player.PlayerUiState;

/** Passes the current song of a player state, or its id, to a callback. */
public final class ValueDispatchRunnable extends Lambda implements Function0 {
    // Selects what is passed to the callback.
    public final int variant;

    // Lambda capture fields.
    public final PlayerUiState source;
    public final Function1 consumer;

    public ValueDispatchRunnable(PlayerUiState source, Function1 consumer, int variant){
        super(0);
        this.variant = variant;
        this.source = source;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(){

        // Variant 1 passes the id; variant 0 and any other value pass the song itself, the default
        // case breaking out to the code after the switch.
        switch (this.variant) {
            default:
                break;
            case 1:
                final Song2 song = source.getCurrentSong();
                if (song != null) {
                    final Long id = song.id;
                    consumer.invoke(id);
                }

                return ApiResult.Unit.INSTANCE;
            case 0:
                final Song2 selected = source.getCurrentSong();
                if (selected != null) {
                    consumer.invoke(selected);
                }

                return ApiResult.Unit.INSTANCE;
        }
        final Song2 current = source.getCurrentSong();
        if (current != null) {
            consumer.invoke(current);
        }

        return ApiResult.Unit.INSTANCE;
    }

}
