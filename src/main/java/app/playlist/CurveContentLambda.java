package app.playlist;

public final class CurveContentLambda extends ChangeCheck.Lambda implements ComposeFunctions.Function2 {
    public final int stateIndex;
    public final ImageItem.ListenReport scope;

    public final ComposeLocals.JunColors state;
    public final ComposeFunctions.Function1 callback;

    public final int changedFlags;

    public CurveContentLambda(ImageItem.ListenReport listenReport, ComposeLocals.JunColors junColors, ComposeFunctions.Function1 function1, int i, int i2) {
        super(2);
        this.stateIndex = i2;
        this.scope = listenReport;
        this.state = junColors;
        this.callback = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHolder.Composer composer = (ComposerHolder.Composer) obj;
        ((Number) obj2).intValue();
        // Both branches make the same call, so stateIndex does not change what is rendered.
        switch (this.stateIndex) {
            case 0:
                // The incoming changed flags are forwarded with bit 1 set before recomposing
                // SongRankCard.
                int changed = ComposerHolder.ComposeSlotWriter.hashKey(this.changedFlags | 1);
                ComposeLocals.JunColors junColors = this.state;
                ComposeFunctions.Function1 function1 = this.callback;
                PlaylistCards.SongRankCard(this.scope, junColors, function1, composer, changed);
                return ApiResult.Unit.INSTANCE;
            default:
                int changed2 = ComposerHolder.ComposeSlotWriter.hashKey(this.changedFlags | 1);
                ComposeLocals.JunColors junColors2 = this.state;
                ComposeFunctions.Function1 function12 = this.callback;
                PlaylistCards.SongRankCard(this.scope, junColors2, function12, composer, changed2);
                return ApiResult.Unit.INSTANCE;
        }
    }
}
