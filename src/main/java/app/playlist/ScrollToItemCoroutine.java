/*
 * Centres the viewport on one item of a positioned grid, but only on the first run that finds a
 * non-empty item list. invoke copies the coroutine through create and calls invokeSuspend at once;
 * the body has no suspension point, so it finishes within that call. The shared flag is set before
 * the search, so later runs do nothing even if the target index was absent. The body resets the
 * scale and centre states, finds the item with the target index, and writes X and Y offsets. These
 * offsets either centre the content or bring the target towards the middle within limits.
 */
package app.playlist;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import java.util.Iterator;
import java.util.List;

public final class ScrollToItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Run-once flag shared with the caller; it becomes true after the first run that sees items.
     */
    public final Ref.BooleanRef scrollState;
    public final List items;
    public final MutableFloatState scaleAnim;
    public final MutableFloatState centerXAnim;
    public final float viewportWidth;
    public final MutableFloatState centerYAnim;
    public final float viewportHeight;
    public final float scale;
    public final float itemWidth;
    public final MutableFloatState offsetXAnim;
    public final float itemHeight;
    public final MutableFloatState offsetYAnim;
    public final int targetIndex;

    public ScrollToItemCoroutine(Ref.BooleanRef scrollState, List items, MutableFloatState scaleAnim, MutableFloatState centerXAnim,
                          float viewportWidth, MutableFloatState centerYAnim, float viewportHeight, float scale, float itemWidth,
                          MutableFloatState offsetXAnim, float itemHeight, MutableFloatState offsetYAnim,
                          int targetIndex, Continuation continuation) {
        super(2, continuation);
        this.scrollState = scrollState;
        this.items = items;
        this.scaleAnim = scaleAnim;
        this.centerXAnim = centerXAnim;
        this.viewportWidth = viewportWidth;
        this.centerYAnim = centerYAnim;
        this.viewportHeight = viewportHeight;
        this.scale = scale;
        this.itemWidth = itemWidth;
        this.offsetXAnim = offsetXAnim;
        this.itemHeight = itemHeight;
        this.offsetYAnim = offsetYAnim;
        this.targetIndex = targetIndex;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScrollToItemCoroutine(this.scrollState, this.items, this.scaleAnim, this.centerXAnim, this.viewportWidth,
                this.centerYAnim, this.viewportHeight, this.scale, this.itemWidth, this.offsetXAnim, this.itemHeight,
                this.offsetYAnim, this.targetIndex, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // create returns a fresh instance that holds the same captured fields and the given
        // continuation.
        ScrollToItemCoroutine coroutine = (ScrollToItemCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Runs once: resets the zoom and centers the viewport on the target item
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHandler.PrivacyScreens.throwOnFailure(obj);
        if (!this.scrollState.element && !this.items.isEmpty()) {
            this.scrollState.element = true;
            // Zoom goes back to 1 and the zoom centre to the viewport's midpoint, so a 400 by 300
            // viewport gives 200, 150.
            this.scaleAnim.setValue(1.0f);
            this.centerXAnim.setValue(this.viewportWidth / 2.0f);
            this.centerYAnim.setValue(this.viewportHeight / 2.0f);
            // Linear search in which the first item whose index equals targetIndex wins.
            Iterator it2 = this.items.iterator();
            PositionedItem positionedItem = null;
            while (it2.hasNext()) {
                Object next = it2.next();
                if (((PositionedItem) next).index == this.targetIndex) {
                    positionedItem = (PositionedItem) next;
                    break;
                }
            }
            if (positionedItem == null) {
                // If nothing matches, only the reset above takes effect and no offset is written.
                return ApiResult.Unit.INSTANCE;
            }
            // The centre uses rowIndex for X and columnIndex for Y; for example, rowIndex 2,
            // rowSpan 2 and scale 100 give (2 + 1) * 100 = 300.
            float centerX = (positionedItem.rowIndex + (positionedItem.rowSpan / 2.0f)) * this.scale;
            float centerY = (positionedItem.columnIndex + (positionedItem.columnSpan / 2.0f)) * this.scale;
            // Content wider than the viewport is shifted to put the target centre at the viewport
            // middle, passed through A_xYUUnTW1n with viewportWidth - itemWidth and 0. Narrower
            // content is centred instead, so a viewport of 400 and a width of 300 give 50.
            if (this.itemWidth > this.viewportWidth) {
                this.offsetXAnim.setValue(com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A_xYUUnTW1n((this.viewportWidth / 2.0f) - centerX, this.viewportWidth - this.itemWidth, 0.0f));
            } else {
                this.offsetXAnim.setValue((this.viewportWidth - this.itemWidth) / 2.0f);
            }
            // The vertical offset follows the same two cases, using height and centerY.
            if (this.itemHeight > this.viewportHeight) {
                this.offsetYAnim.setValue(com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A_xYUUnTW1n((this.viewportHeight / 2.0f) - centerY, this.viewportHeight - this.itemHeight, 0.0f));
            } else {
                this.offsetYAnim.setValue((this.viewportHeight - this.itemHeight) / 2.0f);
            }
        }
        return ApiResult.Unit.INSTANCE;
    }
}
