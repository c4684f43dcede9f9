package app.music;

import app.layer.Area;
import app.layer.AreaEntry;
import app.layer.PathDrawing;
import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * One-argument function picked by kind: kind 0 adds a line of three comma-separated numbers
 * into a nested map, summing the last one; otherwise takes an area's entry out of the map or makes a new one.
 */
public final class ListenAggregator extends Lambda implements Function1 {
    public final int kind;

    public final HashMap map;

    public ListenAggregator(HashMap map, int kind) {
        super(1);
        this.kind = kind;

        this.map = map;
    }

    public Object invoke(Object arg)  {
        switch (this.kind) {
        
            case 0:
                String line = (String)arg;
                // A line needs a comma after at least one character and a second comma after it;
                // anything shorter is skipped without error.
                int firstComma = StringsKt.indexOf((CharSequence)line, ',', 0, false);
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
                                // Only the last field is trimmed, so spaces around the first two
                                // numbers make the line be ignored.
                                Long parsedMs = StringsKt.toLongOrNull(StringsKt.trim((CharSequence)part).toString());
                                if (parsedMs != null) {
                                    long ms = parsedMs.longValue();
                                    // Zero or negative durations are dropped, so no inner entry is
                                    // ever created for them.
                                    if (ms > 0L) {
                                        // The outer map is keyed by the first number and holds
                                        // maps keyed by the second number.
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
                                        // Repeated lines for the same key pair add up; for example
                                        // lines "3,7,100" and "3,7,50" leave 150 under key 7 in
                                        // the map for key 3.
                                        inner.put(innerKey, (total == null ? 0L : total) + ms);
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                Area area = (Area)arg;
                // Removing the entry means each area hands back its stored entry once; a later
                // call for the same area builds a new one.
                AreaEntry entry = (AreaEntry)this.map.remove(area);
                // A fresh entry gets two separate values taken from the path cache.
                return entry == null ? new AreaEntry(area, AntiFRpGw_2.AV4aN(PathDrawing.getPathCache()), AntiFRpGw_2.AV4aN(PathDrawing.getPathCache())) : entry;   
        }
    }
}
