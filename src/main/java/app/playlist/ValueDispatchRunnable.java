package app.playlist;

import app.music.Song;
import app.player.PlayerUiState;

/** Passes the current song of a player state, or its id, to a callback. */
public final class ValueDispatchRunnable extends ChangeCheck.LambdaBase implements functions.Action {
    // Selects what is passed to the callback.
    public final int variant;

    // Lambda capture fields.
    public final PlayerUiState source;
    public final functions.Function1 consumer;

    public ValueDispatchRunnable(PlayerUiState source, functions.Function1 consumer, int variant){
        super(0);
        this.variant = variant;
        this.source = source;
        this.consumer = consumer;
    }

    @Override
    public final Object run(){

        // Variant 1 passes the song id; variant 0 and every other value pass the song itself.
        switch (this.variant) {
            default:
                break;
            case 1:
                final Song song = source.getCurrentSong();
                // With no current song the callback is never invoked, but Unit is still returned.
                if (song != null) {
                    final Long id = song.id;
                    consumer.invoke(id);
                }

                return ApiResult.Unit.INSTANCE;
            case 0:
                final Song selected = source.getCurrentSong();
                if (selected != null) {
                    consumer.invoke(selected);
                }

                return ApiResult.Unit.INSTANCE;
        }
        final Song current = source.getCurrentSong();
        if (current != null) {
            consumer.invoke(current);
        }

        return ApiResult.Unit.INSTANCE;
    }

}
