/*
 * A one-argument function whose behavior depends on variant. Variant 0 stores its argument into
 * the holder's state. Any other variant acts as a drawWithContent block: it draws the content
 * through the holder's source layer when one is set, and draws it directly otherwise.
 */
package app.font.ui;

import kotlin.Unit;

import DrawCore.RenderNodeDrawing;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContentDrawer extends Lambda implements Function1 {

    public final GlassHolder state;
    public final int variant;

    /**
     * n selects the variant: 0 stores the value, anything else draws.
     */
    public ContentDrawer(GlassHolder glassHolder, int n) {
        super(1);
        this.variant = n;
        this.state = glassHolder;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.variant) {
            case 0:
                Object contentScale = object;
                ChangeCheck.Intrinsics.checkNotNullParameter(contentScale, "it");
                // The value written here is shared through the holder with whatever else reads
                // state.state.
                state.state.setValue(contentScale);
                return Unit.INSTANCE;
            default:
                ContentDrawScope drawScope = (ContentDrawScope) object;
                ChangeCheck.Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
                GraphicsLayer renderNode = state.source;
                // With no layer yet, the content is drawn normally so it still appears.
                if (renderNode == null) {
                    drawScope.drawContent();
                } else {
                    // The content is recorded into the node at the scope's size, truncated to whole pixels.
                    RenderNodeDrawing.recordContent(drawScope, renderNode);
                    // The recorded node is then drawn in place of the content.
                    RenderNodeDrawing.drawRenderNode(drawScope, renderNode);
                }
                return Unit.INSTANCE;
        }
    }
}
