/*
 * Modifier node that draws its content through a swappable LayerDelegate, choosing between a
 * FallbackDelegate and a RenderEffectDelegate. The choice depends on whether the canvas is
 * hardware accelerated, on inspection mode and on the API level. Layout callbacks keep the node's
 * root position and size in mutable state, and draw records the canvas's acceleration. When that
 * flag flips, updateDelegate swaps the delegate if needed, pushes state, style, position, density
 * and layout direction into it, and invalidates drawing when anything changed.
 */
package app.layer;

import effect.RenderEffectDelegate;

import ComposerHolder.MutationPolicy;
import ComposerHolder.StateHolder;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import node.LayoutAwareNode;
import node.LocalConsumerNode;
import node.NodeCoordinator;

import platform.InspectionLocals;
import platform.PlatformLocals;

import collections.EmptyItems;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class GraphicsLayerNode extends modifier.ModifierNode implements node.DrawingNode,
        node.PositionAwareNode, LayoutAwareNode, node.ObserverNode, LocalConsumerNode {
    public LayerState state;
    public LayerStyle style;
    /**
     * Starts as a FallbackDelegate, and the acceleration state starts false, so the first draw on
     * an accelerated canvas is what triggers updateDelegate.
     */
    public LayerDelegate delegate;
    /**
     * Position in root and size, written by the layout callbacks; updateDelegate reads the
     * position to pass to the delegate.
     */
    public final StateHolder positionState;
    public final StateHolder sizeState;
    public final StateHolder hardwareAcceleratedState;

    public GraphicsLayerNode(LayerState state, LayerStyle style) {
        ChangeCheck.Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.style = style;
        this.delegate = new FallbackDelegate();
        geometry.Offset unspecifiedOffset = new geometry.Offset(9205357640488583168L);
        MutationPolicy policy = MutationPolicy.STRUCTURAL;
        this.positionState = ComposerHolder.ComposeSlotWriter.mutableStateOf(unspecifiedOffset, policy);
        this.sizeState = ComposerHolder.ComposeSlotWriter.mutableStateOf(new geometry.Size(9205357640488583168L), policy);
        this.hardwareAcceleratedState = ComposerHolder.ComposeSlotWriter.mutableStateOf(Boolean.FALSE, policy);
    }

    @Override
    public final void draw(ContentDrawScope scope) {
        boolean hardwareAccelerated = graphics.NativeCanvases.nativeCanvas(scope.canvasScope.drawParams.getCanvas())
                .isHardwareAccelerated();
        StateHolder acceleratedState = hardwareAcceleratedState;
        // The delegate is reconsidered only when the canvas's acceleration differs from the last
        // recorded value, so frames where it stays the same skip updateDelegate.
        if (hardwareAccelerated != ((Boolean) acceleratedState.getValue()).booleanValue()) {
            acceleratedState.setValue(hardwareAccelerated);
            updateDelegate();
        }
        delegate.draw(scope);
    }

    @Override
    public final void onGloballyPositioned(layout.LayoutCoordinates coordinates) {
        ChangeCheck.Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        // Root position of the node's local origin, shifted by RootOffsets.offsetOf for this node.
        long position = geometry.Offset.offsetBy(coordinates.localToRoot(0L), RootOffsets.offsetOf(this));
        geometry.Offset offset = new geometry.Offset(position);
        positionState.setValue(offset);
        long size = sizes.IntSizes.toSize(coordinates.getSize());
        geometry.Size sizeValue = new geometry.Size(size);
        sizeState.setValue(sizeValue);
    }

    /**
     * Only the size is refreshed on remeasure; the position waits for the next placement callback.
     */
    @Override
    public final void onRemeasured(long size) {
        long converted = sizes.IntSizes.toSize(size);
        geometry.Size sizeValue = new geometry.Size(converted);
        sizeState.setValue(sizeValue);
    }

    @Override
    public final void onPlaced(NodeCoordinator coordinator) {
        // Placement reuses the global-position handler, so position and size are both refreshed
        // from the coordinator.
        onGloballyPositioned(coordinator);
    }

    @Override
    public final void onObservedReadsChanged() {
        node.NodeUtils.observeReads(this, new platform.ObservedBlock(14, this));
    }

    @Override
    public final void onAttach() {
        // Starts read observation as soon as the node is attached.
        onObservedReadsChanged();
    }

    public final void updateDelegate() {
        boolean hardwareAccelerated = (Boolean) hardwareAcceleratedState.getValue();
        // Set to 0 when the delegate stays as it is.
        int replaced = 1;
        int useFallback;
        // Example: an accelerated canvas outside inspection mode gives useFallback 0, while a
        // software canvas or inspection mode gives 1.
        if (hardwareAccelerated && !(Boolean) node.NodeUtils.currentValueOf(this, InspectionLocals.LOCAL_INSPECTION_MODE)) {
            useFallback = 0;
        } else {
            useFallback = 1;
        }
        // The render-effect delegate is only used from API 32 on.
        if (Build.VERSION.SDK_INT >= 32) {
            if (useFallback != 0 && !(delegate instanceof FallbackDelegate)) {
                delegate = new FallbackDelegate();
            } else if (useFallback == 0 && delegate instanceof FallbackDelegate) {
                Context context = (Context) node.NodeUtils.currentValueOf(this,
                        AndroidCompositionLocals_androidKt.LocalContext);
                ChangeCheck.Intrinsics.checkNotNullParameter(context, "context");
                RenderEffectDelegate renderEffectDelegate = new RenderEffectDelegate();
                renderEffectDelegate.context = context;
                renderEffectDelegate.entries = EmptyItems.INSTANCE;
                renderEffectDelegate.renderCache = RenderCaches.create();
                renderEffectDelegate.effectBuilder = new EffectBuilder(3);
                delegate = renderEffectDelegate;
            } else {
                replaced = 0;
            }
        } else if (!(delegate instanceof FallbackDelegate)) {
            delegate = new FallbackDelegate();
        } else {
            replaced = 0;
        }
        // update runs before replaced is checked, so the delegate always receives current values.
        // Drawing is invalidated when update reports a change or when a new delegate was just
        // installed.
        if (delegate.update(state, style,
                ((geometry.Offset) positionState.getValue()).packedValue,
                (unit.Density) node.NodeUtils.currentValueOf(this, PlatformLocals.LOCAL_DENSITY),
                (unit.LayoutDirection) node.NodeUtils.currentValueOf(this, PlatformLocals.LOCAL_LAYOUT_DIRECTION))
                || replaced != 0) {
            node.NodeUtils.invalidateDraw(this);
        }
    }
}
