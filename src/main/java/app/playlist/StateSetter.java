package app.playlist;

import app.music.ImageItem;

public final class StateSetter extends ChangeCheck.LambdaBase implements ComposeFunctions.Action {
    public final int kind;
    public final ImageItem.Playlist value;
    public final ComposerHolder.MutableState state;

    public StateSetter(ImageItem.Playlist playlist, ComposerHolder.MutableState mutableState, int i) {
        super(0);
        this.kind = i;
        this.value = playlist;
        this.state = mutableState;
    }

    /**
     * Kind 1 stores the playlist id. Kind 0 and every other kind store the playlist object itself,
     * so the state's value type depends on kind.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(this.value);
                return ApiResult.Unit.INSTANCE;
            case 1:
                this.state.setValue(this.value.getId());
                return ApiResult.Unit.INSTANCE;
            default:
                this.state.setValue(this.value);
                return ApiResult.Unit.INSTANCE;
        }
    }
}
