package app.playlist;

import java.util.List;

public final class ShakeableCoverLambda extends ChangeCheck.Lambda implements ComposeFunctions.SuspendFunction {
    public final String $image;
    public final long $asset;
    public final boolean $folded;
    public final float $clip;
    public final ElasticPhysics $glowAlpha;
    public final boolean $firstItem;
    public final boolean $cover;
    public final List $playlist;
    public final ComposeFunctions.Action $onShakeRight;
    public final Arrangements.Modifier $imageEffects;
    public final int $count;

    public ShakeableCoverLambda(String image, long asset, boolean folded, float clip, ElasticPhysics glowAlpha, boolean firstItem, boolean cover, List playlist, ComposeFunctions.Action onShakeRight, Arrangements.Modifier imageEffects, int count) {
        super(2);
        this.$image = image;
        this.$asset = asset;
        this.$folded = folded;
        this.$clip = clip;
        this.$glowAlpha = glowAlpha;
        this.$firstItem = firstItem;
        this.$cover = cover;
        this.$playlist = playlist;
        this.$onShakeRight = onShakeRight;
        this.$imageEffects = imageEffects;
        this.$count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerHolder.Composer composer = (ComposerHolder.Composer)composerArg;
        ((Number)changedArg).intValue();
        ItemRenderer.showShakeableCover(this.$image, this.$asset, this.$folded, this.$clip, this.$glowAlpha, this.$firstItem, this.$cover, this.$playlist, this.$onShakeRight, this.$imageEffects, composer, ComposerHolder.ComposeSlotWriter.identity(this.$count | '\u0001'));
        return ApiResult.Unit.INSTANCE;
    }
}
