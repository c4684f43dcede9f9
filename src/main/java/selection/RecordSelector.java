/*
 * Converts a pick from the heat map into a value for a shared MutableState. Grid picks are stored
 * as given. Day picks are rebuilt by summing that day's stored listening time.
 */
package selection;

import androidx.compose.runtime.MutableState;

import app.music.DailyTallyStore;
import app.music.HeatCell;
import app.music.ListenEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The remembered day pick of the report sheet's heat-map section: it puts the picked day's
 * HeatCell into record. Kind 12 takes a tally day (a Long, from the trend curve; null clears the
 * pick) and makes its cell from the stored tallies of that day; kind 13 takes the tapped HeatCell
 * of the grid as it is.
 */
public final class RecordSelector extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final MutableState record;

    public RecordSelector(int kind, MutableState record) {
        super(1);
        this.kind = kind;
        this.record = record;
    }

    @Override
    public Unit invoke(Object picked) {
        if (kind == 13 || picked == null) {
            record.setValue(picked);
            return Unit.INSTANCE;
        }
        // This path is taken for every kind but 13, and any non-null value here must be a Long or
        // the cast throws.
        long day = (Long) picked;
        long ms = 0L;
        // The tallies are read again on every pick. For example, entries (day 5, 1000), (day 5,
        // 2500) and (day 6, 400) with a pick of 5 give ms 3500; a day with no entries gives 0.
        for (Object o : DailyTallyStore.loadRaw()) {
            ListenEntry entry = (ListenEntry) o;
            if (entry.day == day) {
                ms += entry.ms;
            }
        }
        record.setValue(new HeatCell(day, ms, 0, false));
        return Unit.INSTANCE;
    }
}
