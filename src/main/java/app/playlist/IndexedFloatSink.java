package app.playlist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Forwards a float value to a two-argument sink together with a fixed index
// chosen by the index field (0, 1, or 2 for any other value).
public final class IndexedFloatSink extends Lambda
        implements Function1 {

	public final Function2 sink;
	public final int index;

	public IndexedFloatSink(Function2 sink, int index) {
		// Arity 1: a single float value.
		super(1);
		this.index = index;
		this.sink = sink;
	}

	@Override
	public Object invoke(Object location) {
		// Index 0 and 1 pass through unchanged; any other index, including negatives, is sent as
		// 2. The incoming value must be a Number or the cast throws.
		switch (index) {
			case 0: {
				float value = ((Number) location).floatValue();
				Integer index = 0;
				Float value0 = value;
				// The sink receives boxed (Integer, Float), in that order.
				sink.invoke(index, value0);
				return ApiResult.Unit.INSTANCE;
			}
			case 1: {
				float value = ((Number) location).floatValue();
				Integer index = 1;
				Float value0 = value;
				sink.invoke(index, value0);
				return ApiResult.Unit.INSTANCE;
			}
			default: {
				float value = ((Number) location).floatValue();
				Integer index = 2;
				Float value0 = value;
				sink.invoke(index, value0);
				return ApiResult.Unit.INSTANCE;
			}
		}
	}
}
