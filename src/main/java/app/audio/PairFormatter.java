package app.audio;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

/** Formats a value pair or a map entry as a "key:value" string. */
public final class PairFormatter extends Lambda implements Function1 {
    public static final PairFormatter PAIR = new PairFormatter(1, 0);
    public static final PairFormatter ENTRY = new PairFormatter(1, 1);
    public final int kind;

    public PairFormatter(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        // Kind 0 formats a ValuePair; every other kind treats the argument as a Map.Entry whose
        // value is a float[].
        switch (kind) {
            case 0: {
                Pair pair = (Pair) o;
                return pair.getFirst() + ":" + pair.getSecond();
            }
            default: {
                // Entry values are float arrays; a missing second element formats as 0.
                Map.Entry entry = (Map.Entry) o;
                Object key = entry.getKey();
                // Only the value array's first element is read without a length check.
                float first = ((float[]) entry.getValue())[0];
                float[] value = (float[]) entry.getValue();
                // The second element is used only when the array has at least two entries.
                float second = 1 <= value.length - 1 ? value[1] : 0.0F;
                return key + ":" + first + "," + second;
            }
        }
    }
}
