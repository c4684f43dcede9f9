/*
 * Callback that writes into a Compose state either the captured playlist or, for kind 1, its id.
 * Kind 0 and every other kind behave the same.
 */
package app.playlist;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.music.Playlist;

public final class StateSetter extends Lambda implements Function0 {
    public final int kind;
    public final Playlist value;
    public final MutableState state;

    public StateSetter(Playlist playlist, MutableState mutableState, int i) {
        super(0);
        this.kind = i;
        this.value = playlist;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(this.value);
                return ApiResult.Unit.INSTANCE;
            case 1:
                // The id is read when the callback runs, not when it is built.
                this.state.setValue(this.value.id);
                return ApiResult.Unit.INSTANCE;
            default:
                this.state.setValue(this.value);
                return ApiResult.Unit.INSTANCE;
        }
    }
}
