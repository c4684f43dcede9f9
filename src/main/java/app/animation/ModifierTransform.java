/*
 * Wraps a one- or two-argument block as a one-argument function whose behaviour is fixed by kind.
 * Depending on kind, it reshapes the argument before calling the block, or calls the block and
 * then acts on the argument or the result. Kinds 2 and 4 cast the block to Function2, so they need
 * the second constructor. The other kinds cast it to Function1, so a block of the wrong arity for
 * its kind fails with a ClassCastException when invoked.
 */
package app.animation;

import app.compose.internal.Mappers;
import app.compose.internal.PlaybackCache;
import app.compose.internal.RecentPlayback;
import app.compose.internal.ValueUpdate;
import app.draw.ContentDrawer;
import app.geometry.OffsetUtils;
import app.input.InputChange;
import app.input.InputChanges;
import app.offsetmath.LongValue;
import app.offsetmath.OffsetMath;
import app.sizemodifiers.Composables;
import app.state.GlobalState;
import app.state.StateResult;
import app.state.StateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Single-argument lambda that wraps another block; {@code kind} selects what is done with the argument.
 */
public final class ModifierTransform extends Lambda implements Function1 {
    /**
     * Set once at construction: values 0 to 6 select their own case, and any other value falls
     * into the drawing case.
     */
    public final int kind;
    /**
     * Held as Lambda so both constructors can fill it; invoke recasts it to Function1 or Function2
     * according to kind.
     */
    public final Lambda block;

    public ModifierTransform(int kind, Function1 block) {
        super(1);
        this.kind = kind;
        this.block = (Lambda) block;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    // lower 32 bits of the packed value
                    Integer lowBits = (int) (0xffffffffL & ((LongValue) o).value);
                    // Only the low 32 bits of the packed long reach the block, and its int result
                    // is packed with 0 as the first argument. For example, a value whose low half
                    // is 25 yields pack(0, block(25)).
                    long packed = Composables.pack(0,
                            ((Number) ((Function1) block).invoke(lowBits)).intValue());
                    return new OffsetMath(packed);
                }
            case 1:
                {
                    // Performs exactly the same conversion as case 0.
                    Integer lowBits = (int) (0xffffffffL & ((LongValue) o).value);
                    long packed = Composables.pack(0,
                            ((Number) ((Function1) block).invoke(lowBits)).intValue());
                    return new OffsetMath(packed);
                }
            case 2:
                {
                    ValueUpdate update = (ValueUpdate) o;
                    Object value = update.target.getValue();
                    PlaybackCache cache = RecentPlayback.sharedCache;
                    // The update's vector is converted through Mappers.vectorMapper and passed to
                    // the block together with the target's current value.
                    Object converted = Mappers.vectorMapper.invoke(update.vector);
                    ((Function2) block).invoke(value, converted);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Long number = ((Number) o).longValue();
                    return ((Function1) block).invoke(number);
                }
            case 4:
                {
                    InputChange change = (InputChange) o;
                    // The block receives the change itself plus the amount computed by
                    // InputChanges.change with false, boxed as a Float.
                    Float amount = OffsetUtils.toFloatValue(InputChanges.change(change, false));
                    ((Function2) block).invoke(change, amount);
                    // The change is consumed only after the block returns, so the block still sees
                    // it unconsumed.
                    change.consume();
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // nanoseconds to milliseconds
                    Long millis = ((Number) o).longValue() / 1000000L;
                    // Integer division truncates, so 2,999,999 passes 2 to the block.
                    return ((Function1) block).invoke(millis);
                }
            case 6:
                {
                    StateScope scope = (StateScope) o;
                    StateResult result = (StateResult) ((Function1) block).invoke(scope);
                    // The lock keeps the read-modify-write of GlobalState.current atomic against
                    // other threads doing the same; the block itself runs outside the lock.
                    synchronized (GlobalState.lock) {
                        GlobalState.current = GlobalState.current.withEntry(result.entry());
                    }
                    return result;
                }
            default:
                {
                    // The block is invoked before drawContent, so its drawing is issued ahead of
                    // the content.
                    ContentDrawer drawer = (ContentDrawer) o;
                    ((Function1) block).invoke(drawer);
                    drawer.drawContent();
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Used for two-argument blocks; of the cases, only 2 and 4 read the block as Function2.
     */
    public ModifierTransform(Function2 block, int kind) {
        super(1);
        this.kind = kind;
        if (kind != 4) {
            PlaybackCache cache = RecentPlayback.sharedCache;
        }
        this.block = (Lambda) block;
    }
}
