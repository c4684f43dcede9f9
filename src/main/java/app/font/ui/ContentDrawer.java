package app.font.ui;

import kotlin.Unit;

import DrawCore.RenderNodeDrawing;

import GeometryCore.SizeUtils;

import LayerCore.RenderNode;

import PointerHolder.DrawScope;

import PointerHolder.TaskLambda;

public final class ContentDrawer extends ChangeCheck.Lambda implements ComposeFunctions.Function1 {

    public final GlassHolder state;
    public final int variant;

    public ContentDrawer(GlassHolder glassHolder, int n) {
        super(1);
        this.variant = n;
        this.state = glassHolder;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.variant) {
            // Variant 0 stores the scale value passed in; every other variant draws content.
            case 0:
                ContentScale.ScaleValue contentScale = (ContentScale.ScaleValue) object;
                ChangeCheck.Intrinsics.checkNotNullParameter(contentScale, "it");
                state.state.setValue(contentScale);
                return Unit.INSTANCE;
            default:
                DrawScope drawScope = (DrawScope) object;
                ChangeCheck.Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
                RenderNode renderNode = state.source;
                // With no source node, only the normal content is drawn.
                if (renderNode == null) {
                    drawScope.drawContent();
                } else {
                    long size = drawScope.drawContext.getSize();
                    // Width in the high half, height in the low half, both truncated to whole pixels.
                    drawScope.drawRenderNode(renderNode, (long) (int) SizeUtils.width(size) << 32 | (int) SizeUtils.height(size) & 0xffffffffL, new TaskLambda(12, drawScope));
                    // The node is drawn a second time here, after the sized draw above.
                    RenderNodeDrawing.drawRenderNode(drawScope, renderNode);
                }
                return Unit.INSTANCE;
        }
    }
}
