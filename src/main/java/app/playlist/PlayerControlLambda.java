/*
 * A two-argument composable lambda (composer, change bits) that renders one of four pieces of
 * content, chosen by caseIndex and coloured from the captured ColorPalette. Case 0 draws a warning
 * paragraph in the palette's subText colour: it says account deletion irreversibly removes
 * server-side likes, playlists and play history and also clears local credentials. Cases 1 and 2
 * draw the skip icon at 22 as the previous and next track, and case 1 also wraps it in a rotation
 * layer. Any other index draws the share icon at 21, labelled as the playlist. Every branch first
 * runs the same skip check, so an unchanged, skipping composition emits nothing.
 */
package app.playlist;

public final class PlayerControlLambda extends ChangeCheck.ArityLambda implements ComposeFunctions.Function2 {
    public final int caseIndex;
    public final theme.ColorPalette sizeHolder;

    public PlayerControlLambda(theme.ColorPalette sizeHolder, int caseIndex) {
        // Arity 2 covers the composer and the packed change bits, which every branch casts from
        // invoke's two Object arguments.
        super(2);
        this.caseIndex = caseIndex;
        this.sizeHolder = sizeHolder;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        // Used by the three icon branches as the first argument of the call that also receives 22
        // or 21; case 0 does not use it.
        Arrangements.Alignment2 centerAlignment = Arrangements.Alignment2.DEFAULT;
        ApiResult.Unit unit = ApiResult.Unit.INSTANCE;
        // A local copy of the palette, read by every branch for its colour: subText for the hint,
        // text for the icons.
        theme.ColorPalette sizeHolder = this.sizeHolder;
        // An index other than 0, 1 or 2, for example 3 or -1, falls through to the playlist icon.
        switch (caseIndex) {
            case 0: {
                ComposerHolder.Composer composer = (ComposerHolder.Composer) value;
                int changedBits = ((Number) changed).intValue();
                // The low two bits equal to 2 together with a skipping composer mean the previous
                // output still holds, so the group is skipped.
                if ((changedBits & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String hint =
                            "这会删除服务器上你的账号、我喜欢、歌单与播放记录，且不可恢复。本机账号凭证也会一并清除。";
                    // The hint uses the dimmer subText colour, while the icon branches use text.
                    long hintColor = sizeHolder.subText;
                    // Both sizes pass through textUnit: 13 for the text itself and 19 for the
                    // later argument in the call.
                    long hintSize = Dp.AnimationDuration.textUnit(13);
                    long between = Dp.AnimationDuration.textUnit(19);
                    // The three trailing integers are Compose change and default masks that match
                    // which arguments are supplied, so they have to change together with the
                    // argument list.
                    widgets.TextComposables.text(
                            hint,
                            null,
                            hintColor,
                            hintSize,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            between,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            3078,
                            6,
                            130034
                    );
                }
                return unit;
            }
            case 1: {
                ComposerHolder.Composer composer = (ComposerHolder.Composer) value;
                int changedBits = ((Number) changed).intValue();
                if ((changedBits & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ApiResult.LazyValue iconHolder = VectorIconsKt.ICON_HOLDER;
                    // Previous and next share one skip icon; only this branch adds the rotation
                    // layer.
                    vector.VectorImage icon = VectorIconsKt.getSkipIcon();
                    String contentDescription = "上一曲";
                    // The icon colour comes from the palette's text colour, so it follows whatever
                    // palette was captured.
                    long color = sizeHolder.text;
                    // Same icon as "next", rotated.
                    widgets.IconComposables.icon(
                            icon,
                            contentDescription,
                            androidx.compose.ui.graphics.A2A3_2.A2A3(
                                    androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(
                                            centerAlignment,
                                            22
                                    ),
                                    EqualizerAction.graphicsLayerRotateMinus
                            ),
                            color,
                            composer,
                            432
                    );
                }
                return unit;
            }
            case 2: {
                ComposerHolder.Composer composer = (ComposerHolder.Composer) value;
                int changedBits = ((Number) changed).intValue();
                if ((changedBits & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ApiResult.LazyValue iconHolder = VectorIconsKt.ICON_HOLDER;
                    vector.VectorImage icon = VectorIconsKt.getSkipIcon();
                    String contentDescription = "下一曲";
                    long color = sizeHolder.text;
                    // Unlike case 1, no graphics layer is applied here, so the skip icon keeps its
                    // natural orientation for next track.
                    widgets.IconComposables.icon(
                            icon,
                            contentDescription,
                            androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(
                                    centerAlignment,
                                    22
                            ),
                            color,
                            composer,
                            432
                    );
                }
                return unit;
            }
            default: {
                ComposerHolder.Composer composer = (ComposerHolder.Composer) value;
                int changedBits = ((Number) changed).intValue();
                if ((changedBits & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ApiResult.LazyValue iconHolder = VectorIconsKt.ICON_HOLDER;
                    // The share icon is read through getValue on ICON_SHARE and cast to
                    // VectorImage, rather than through a getter as the skip icon is.
                    vector.VectorImage icon =
                            (vector.VectorImage) VectorIconsKt.ICON_SHARE.getValue();
                    String contentDescription = "播放列表";
                    long color = sizeHolder.text;
                    // Size 21 makes this icon one unit smaller than the 22 used by the skip icons;
                    // the trailing 432 mask matches the other icon calls.
                    widgets.IconComposables.icon(
                            icon,
                            contentDescription,
                            androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(
                                    centerAlignment,
                                    21
                            ),
                            color,
                            composer,
                            432
                    );
                }
                return unit;
            }
        }
    }
}
