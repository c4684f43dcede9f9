/*
 * Builds graphics-layer callbacks for a pager page. The pager's current page and offset are read
 * on every call, so the effect follows scrolling without creating a new lambda. Both variants
 * share one distance rule and differ only in their lower bounds.
 */
package app.playlist;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import app.math.MathHelpers;
import androidx.compose.foundation.pager.PagerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

public final class TileTransform extends Lambda implements Function1 {
  public final int variant;

  public final int pageIndex;

  public final PagerState pagerState;

  /**
   * The page index comes first and the variant last. Variant 0 selects the milder bounds, and any
   * other value the stronger ones.
   */
  public TileTransform(int n, PagerState state, int variant) {
    super(1);
    this.variant = variant;
    this.pageIndex = n;
    this.pagerState = state;
  }

  // Scales and fades a page by its distance from the current scroll position.
  @Override
  public final Object invoke(final Object p0) {
    switch (variant) {
      case 0: {
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) p0;
        Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
        PagerState state = pagerState;
        int currentPage = state.getCurrentPage();
        // The fraction is 1 on the settled page and drops to 0 at one page or more away. For
        // example, with pageIndex 3, currentPage 2 and offset 0.25, the distance is 0.75 and the
        // fraction is 0.25.
        float fraction = 1.0f - RangesKt.coerceIn(Math.abs(pageIndex - currentPage
            - state.getCurrentPageOffsetFraction()), 0.0f, 1.0f);
        float scale = MathHelpers.lerp(0.92f, 1.0f, fraction);
        graphicsLayerScope.setScaleX(scale);
        graphicsLayerScope.setScaleY(scale);
        graphicsLayerScope.setAlpha(MathHelpers.lerp(0.72f, 1.0f, fraction));
        return Unit.INSTANCE;
      }
      default: {
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) p0;
        Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
        PagerState state = pagerState;
        int currentPage = state.getCurrentPage();
        float fraction = 1.0f - RangesKt.coerceIn(Math.abs(pageIndex - currentPage
            - state.getCurrentPageOffsetFraction()), 0.0f, 1.0f);
        // Same distance rule as variant 0, but scale is interpolated from 0.9 and alpha from 0.4
        // toward 1.
        float scale = MathHelpers.lerp(0.9f, 1.0f, fraction);
        graphicsLayerScope.setScaleX(scale);
        graphicsLayerScope.setScaleY(scale);
        graphicsLayerScope.setAlpha(MathHelpers.lerp(0.4f, 1.0f, fraction));
        return Unit.INSTANCE;
      }
    }
  }

}
