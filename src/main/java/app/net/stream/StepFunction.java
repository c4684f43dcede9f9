/*
 * One function object with four bodies, chosen by kind. The first advances a float animation by
 * one frame and reports the change to a handler. The second applies an animated value to a scroll
 * target up to a bound. The third draws content and then an outline shifted sideways. The fourth
 * maps a tap position to a cell in a grid of lists.
 */
package app.net.stream;

import java.util.List;

public final class StepFunction extends ChangeCheck.FunctionBase implements ComposeFunctions.SingleArgFunction {
    // Selects which of the bodies in invoke runs.
    public final int kind;
    public final float amount;
    public final Object subject;
    public final Object handler;

    public StepFunction(float f, Object subject, Object handler, int kind) {
        super(1);
        this.kind = kind;
        this.amount = f;
        this.subject = subject;
        this.handler = handler;
    }

    /**
     * Builds the per-frame animation body, kind 0.
     */
    public StepFunction(AnimatedFloatState state, float f, ComposeFunctions.SingleArgFunction function1) {
        super(1);
        this.kind = 0;
        this.subject = state;
        this.amount = f;
        this.handler = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                long j;
                long longValue = ((Number) obj).longValue();
                AnimatedFloatState state = (AnimatedFloatState) this.subject;
                // On the first frame, the elapsed time becomes zero rather than a huge gap.
                if (state.lastFrameTimeNanos == Long.MIN_VALUE) {
                    state.lastFrameTimeNanos = longValue;
                }
                float f = state.value;
                ClickAction.FloatVector start = new ClickAction.FloatVector(f);
                float f2 = this.amount;
                ClickAction.FloatVector target = AnimatedFloatState.TARGET;
                // An amount of zero uses the spec's full duration, so the value jumps to its end.
                // Otherwise the elapsed nanoseconds are divided by amount: 16,000,000 elapsed with
                // amount 2 plays 8,000,000.
                if (f2 == 0.0f) {
                    ClickAction.FloatVector initial = new ClickAction.FloatVector(f);
                    ClickAction.FloatVector initialVelocity = state.velocity;
                    j = state.spec.durationNanos(initial, target, initialVelocity);
                } else {
                    j = Dp.AnimationDuration.round(((float) (longValue - state.lastFrameTimeNanos)) / f2);
                }
                ClickAction.FloatVector currentVelocity = state.velocity;
                float f3 = ((ClickAction.FloatVector) state.spec.valueAt(j, start, target, currentVelocity)).value;
                ClickAction.FloatVector lastVelocity = state.velocity;
                state.velocity = (ClickAction.FloatVector) state.spec.velocityAt(j, start, target, lastVelocity);
                state.lastFrameTimeNanos = longValue;
                // The handler receives old minus new value: going from 10 to 7 reports 3.
                float f4 = state.value - f3;
                state.value = f3;
                Float valueOf = Float.valueOf(f4);
                ((ComposeFunctions.SingleArgFunction) this.handler).invoke(valueOf);
                return ApiResult.Done.INSTANCE;
            }
            case 1: {
                ClickAction.AnimationRun run = (ClickAction.AnimationRun) obj;
                float f = this.amount;
                float f1 = 0.0f;
                // A positive bound caps the value and a negative bound floors it; a zero bound
                // leaves f1 at 0. With bound 100 and a current value of 130, f1 is 100.
                if (f > 0.0f) {
                    f1 = com.google.crypto.tink.shaded.protobuf.FloatRanges.coerceAtMost(((Number) run.current.getValue())
                            .floatValue(), f);
                } else if (f < 0.0f) {
                    f1 = com.google.crypto.tink.shaded.protobuf.FloatRanges.coerceAtLeast(((Number) run.current.getValue())
                            .floatValue(), f);
                }
                ChangeCheck.FloatCell consumed = (ChangeCheck.FloatCell) this.subject;
                // Only the part not applied by earlier frames is scrolled; consumed holds the
                // running total.
                float f2 = f1 - consumed.value;
                // The run stops when the target consumed less than asked, or when the bound
                // clipped the value.
                if (f2 != ((ScrollTarget) this.handler).scrollBy(f2)
                        || f1 != ((Number) run.current.getValue()).floatValue()) {
                    run.cancel();
                }
                // The total is updated even on cancel, by the amount requested rather than the
                // amount consumed.
                consumed.value += f2;
                return ApiResult.Done.INSTANCE;
            }
            case 2: {
                drawing.DrawingScope scope = (drawing.DrawingScope) obj;
                scope.drawContent();
                float f = this.amount;
                graphics.ShapeSpec shape = (graphics.ShapeSpec) this.subject;
                graphics.StrokeSpec stroke = (graphics.StrokeSpec) this.handler;
                render.RenderContext context = scope.drawScope.drawContext;
                long l = context.getSize();
                // Restoring in finally keeps the shift from leaking into later drawing, even if
                // the outline throws.
                context.getCanvas().save();
                try {
                    transforms.TransformHelper transform = (transforms.TransformHelper) context.transform;
                    transform.translate(f, 0.0f);
                    graphics.DrawCanvas canvas = ((render.RenderContext) transform.owner).getCanvas();
                    // The two translations around applyMatrix cancel each other.
                    canvas.translate(geometry.OffsetValue.getX(0L), geometry.OffsetValue.getY(0L));
                    canvas.applyMatrix();
                    canvas.translate(-geometry.OffsetValue.getX(0L), -geometry.OffsetValue.getY(0L));
                    outline.OutlineDrawing.draw(scope, shape, stroke);
                } finally {
                    context.getCanvas().restore();
                    context.setSize(l);
                }
                return ApiResult.Done.INSTANCE;
            }
            default: {
                long l = ((geometry.OffsetValue) obj).packed;
                float f = geometry.OffsetValue.getX(l);
                float f1 = this.amount;
                // Divides each coordinate by the cell size. With size 50 and a tap at (120, 30), x
                // gives list 2 and y gives entry 0. The int cast truncates toward zero, so −10
                // also gives 0.
                int i = (int) (geometry.OffsetValue.getY(l) / f1);
                List list = (List) collections.ListUtils.getOrNull((int) (f / f1), (List) this.subject);
                if (list != null) {
                    grid.GridCell cell = (grid.GridCell) collections.ListUtils.getOrNull(i, list);
                    // Missing or disabled cells are ignored.
                    if (cell != null && !cell.disabled) {
                        ((ComposeFunctions.SingleArgFunction) this.handler).invoke(cell);
                    }
                }
                return ApiResult.Done.INSTANCE;
            }
        }
    }
}
