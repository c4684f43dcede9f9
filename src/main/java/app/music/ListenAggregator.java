/*
 * Parses text lines of three comma-separated numbers and adds each valid line's third number into
 * a shared two-level map, keyed first by the line's first number and then by its second. Kind 1
 * also bumps a shared counter for every line before parsing, while kind 0 and any other kind only
 * parse. Lines that fail a check are dropped without error, and each call returns Unit.
 */
package app.music;

import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * One-argument function picked by kind: kind 0 adds a line of three comma-separated numbers
 * into a nested map, summing the last one; kind 1 does the same and also counts every line in counter.
 */
public final class ListenAggregator extends Lambda implements Function1 {
    public final int kind;

    /**
     * Outer map from the first field's Long to an inner HashMap of the second field's Long to a
     * summed Long; inner maps are created as needed, and the map is the one the caller passed in.
     */
    public final HashMap map;

    /** Lines seen, for kind 1 (null for kind 0). */
    public final Ref.IntRef counter;

    public ListenAggregator(HashMap map, int kind) {
        super(1);
        this.counter = null;
        this.kind = kind;

        this.map = map;
    }

    /** Kind 1: parses like kind 0 and counts every line, kept or not, in counter. */
    public ListenAggregator(Ref.IntRef counter, int kind, HashMap map) {
        super(1);
        this.counter = counter;
        this.kind = kind;
        this.map = map;
    }

    public Object invoke(Object arg)  {
        switch (this.kind) {
            case 1:
                // No break follows, so kind 1 counts the line and then falls through into the same
                // parsing as kind 0.
                this.counter.element++;
            default:
            case 0:
                String line = (String)arg;
                int firstComma = StringsKt.indexOf((CharSequence)line, ',', 0, false);
                // A result above zero needs a non-empty first field; indexOf gives -1 when there
                // is no comma, which fails both this check and the second-comma check.
                if (firstComma > 0) {
                    int secondComma = StringsKt.indexOf((CharSequence)line, ',', firstComma + 1, false);
                    if (secondComma > firstComma) {
                        String part = line.substring(0, firstComma);
                        Long outerKey = StringsKt.toLongOrNull(part);
                        if (outerKey != null) {
                            part = line.substring(firstComma + 1, secondComma);
                            Long innerKey = StringsKt.toLongOrNull(part);
                            if (innerKey != null) {
                                part = line.substring(secondComma + 1);
                                // Only the third field is trimmed, so a space around the first or
                                // second number makes its toLongOrNull return null and the line is
                                // skipped.
                                Long parsedMs = StringsKt.toLongOrNull(StringsKt.trim((CharSequence)part).toString());
                                if (parsedMs != null) {
                                    long ms = parsedMs.longValue();
                                    // Zero or negative durations are ignored. Example: "3,42,
                                    // 1500" adds 1500 to map[3][42], creating the inner map for 3
                                    // if it is absent.
                                    if (ms > 0L) {
                                        HashMap outer = this.map;
                                        Object existing = outer.get(outerKey);
                                        HashMap inner;
                                        if (existing == null) {
                                            inner = new HashMap();
                                            outer.put(outerKey, inner);
                                        } else {
                                            inner = (HashMap)existing;
                                        }
                                        Long total = (Long)inner.get(innerKey);
                                        inner.put(innerKey, (total == null ? 0L : total) + ms);
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
