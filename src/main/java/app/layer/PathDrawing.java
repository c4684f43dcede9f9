/*
 * Clips a canvas to a shape. Rectangles go straight to clipRect. Other shapes copy the provider's
 * path into a path obtained from the shared pool in PATH_POOL, which PathFactory supplies.
 */
package app.layer;

import graphics.DrawCanvas;
import graphics.GraphicsPath;
import androidx.compose.ui.graphics.Shape;
import graphics.Shapes;

import android.graphics.Path;

import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;

public abstract class PathDrawing {
    public static final ApiResult.LazyValue PATH_POOL = lazyinit.Lazies.lazyOf(PathFactory.INSTANCE);

    // Rectangles clip directly; other shapes clip through a pooled path moved to the bounds' origin.
    public static final void clipToShape(DrawCanvas canvas, Shape shape, geometry.Rect bounds, int clipOp,
            ComposeFunctions.Action pathProvider) {
        // Only the RECTANGLE shape takes this branch, and pathProvider is not invoked there.
        if (ChangeCheck.Intrinsics.areEqual(shape, Shapes.RECTANGLE)) {
            float left = bounds.left;
            float bottom = bounds.bottom;
            canvas.clipRect(left, bounds.top, bounds.right, bottom, clipOp);
        } else {
            pathpool.PathPool pool = getPathPool();
            // The path obtained here is handed back to AntiFRpGw_2.AnmUld2Zm3QL in the finally
            // block, so that call still happens when either type check throws.
            GraphicsPath path = AntiFRpGw_2.AV4aN(pool);
            try {
                if (!(path instanceof graphics.AndroidGraphicsPath)) {
                    throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
                }
                Path nativePath = ((graphics.AndroidGraphicsPath) path).internalPath;
                GraphicsPath shapePath = (GraphicsPath) pathProvider.invoke();
                if (!(shapePath instanceof graphics.AndroidGraphicsPath)) {
                    throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
                }
                // Path.set copies the provider's geometry into the pooled path, so the offset
                // below moves only the copy; for example, bounds starting at (10, 20) shift the
                // clip 10 right and 20 down.
                nativePath.set(((graphics.AndroidGraphicsPath) shapePath).internalPath);
                nativePath.offset(bounds.left, bounds.top);
                canvas.clipPath(path, clipOp);
            } finally {
                AntiFRpGw_2.AnmUld2Zm3QL(pool, path);
            }
        }
    }

    /**
     * Returns PATH_POOL's value cast to PathPool, built by PathFactory.INSTANCE.
     */
    public static final pathpool.PathPool getPathPool() {
        return (pathpool.PathPool) PATH_POOL.getValue();
    }
}
