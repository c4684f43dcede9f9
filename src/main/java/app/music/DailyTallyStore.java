/*
 * Keeps per-day listening tallies (day index to song id to milliseconds) in memory and persists
 * them to cacheFile as "day,songId,ms" lines. save appends the pending counts map to the file and
 * then empties the map. load and mergeCounts take lock, call save first so the file is complete,
 * and read it back. load returns entries from the last CAP days and may rewrite the file in
 * compacted form. mergeCounts folds a remote map in by keeping the larger value per song, then
 * rewrites the whole file. While cacheFile is null, save, load and mergeCounts return early
 * without touching any file.
 */
package app.music;

import app.concurrent.NamedThreadFactory;
import app.io.FileIo;
import ResultHandler.PrivacyScreens;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public abstract class DailyTallyStore {
    /**
     * Equals 24 × 60 × 60 × 1000, so day indexes are plain divisions of local time by this value.
     */
    public static final long MILLIS_PER_DAY = 86400000;

    /**
     * Retention window in days: load and mergeCounts drop any day earlier than currentDay() minus
     * this.
     */
    private static final int CAP = 800;

    /**
     * Line count that load's file must exceed before load rewrites it with only the kept entries.
     */
    private static final int COMPACT_AT = 4000;

    /**
     * One-thread executor, so tasks submitted here run one after another in submission order.
     */
    public static final ExecutorService writer = Executors.newSingleThreadExecutor(new NamedThreadFactory(1));

    /**
     * Monitor held by flush, load and mergeCounts around save and around every read or rewrite of
     * cacheFile.
     */
    public static final Object lock = new Object();

    /**
     * Pending tallies not yet written, keyed by day index and then song id, with milliseconds as
     * values; save writes and clears it.
     */
    public static final HashMap<Long, HashMap<Long, Long>> counts = new HashMap<>();

    /**
     * Target file; while null, save does nothing, load returns an empty list and mergeCounts
     * returns 0.
     */
    public static File cacheFile;

    /**
     * Reset to 0 after each save that had something to write.
     */
    public static long lastFlushTime;

    // Day index in the device's time zone, rounded toward negative infinity.
    public static long millisToDay(long millis) {
        // Adding the zone offset turns UTC millis into local wall-clock millis. With offset 0,
        // millis -1 gives floorDiv(-1, 86400000) = -1, where plain division would give 0.
        long local = millis + TimeZone.getDefault().getOffset(millis);
        return Math.floorDiv(local, MILLIS_PER_DAY);
    }

    public static Calendar dayToCalendar(long day) {
        // Inverse of millisToDay: the day index times MILLIS_PER_DAY is read in UTC, so the fields
        // show that local day at midnight without applying a second offset.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // 2 is Calendar.MONDAY, so week-based fields count weeks starting on Monday.
        cal.setFirstDayOfWeek(2);
        cal.setTimeInMillis(day * MILLIS_PER_DAY);
        return cal;
    }

    public static void flush() {
        // Serialises the append with load and mergeCounts, which read and rewrite the same file.
        synchronized (lock) {
            save();
        }
    }

    /**
     * Takes no lock itself; flush, load and mergeCounts each call it while holding lock.
     */
    public static void save() {

        File file = cacheFile;
        if (file == null)
            return;

        // A reference to counts itself, not a copy, so the clear() below empties the shared map.
        HashMap<Long, HashMap<Long, Long>> snapshot = counts;
        // With nothing pending there is no empty append, and lastFlushTime keeps its value.
        if (snapshot.isEmpty())
            return;

        StringBuilder sb = new StringBuilder();
        for (Iterator inMap1 = snapshot.entrySet().iterator(); inMap1.hasNext(); ) {
            Map.Entry entries1 = (Map.Entry) inMap1.next();
            long day = ((Number) entries1.getKey()).longValue();
            HashMap perSong = (HashMap) entries1.getValue();
            // Each (day, song) pair becomes one "day,songId,ms" line, appended after whatever the
            // file already holds.
            for (Iterator inMap3 = perSong.entrySet().iterator(); inMap3.hasNext(); ) {
                Map.Entry entries3 = (Map.Entry) inMap3.next();
                long songId = ((Number) entries3.getKey()).longValue();
                long ms = ((Number) entries3.getValue()).longValue();
                sb.append(day);
                sb.append(',');
                sb.append(songId);
                sb.append(',');
                sb.append(ms);
                sb.append('\n');
            }
        }
        try {
            String string = sb.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            FileIo.appendText(file, string);
        } catch (Throwable throwable) {
            // The failure goes to PrivacyScreens.failureOf rather than being thrown, so callers of
            // save never see an exception from the write.
            PrivacyScreens.failureOf(throwable);
        }

        snapshot.clear();
        lastFlushTime = 0L;
    }

    public static List load() {

        File file = cacheFile;
        if (file == null)
            return EmptyList.INSTANCE;

        synchronized (lock) {
            // Writes pending counts first, so the read below also sees tallies that were only in
            // memory.
            save();
            if (!file.exists())
                return EmptyList.INSTANCE;

            HashMap<Long, HashMap<Long, Long>> merged = new HashMap<>();
            Ref.IntRef count = new Ref.IntRef();
            try {
                // count is filled during the read; afterwards it sizes the list and decides
                // whether compaction runs.
                FileIo.forEachLine(file, new ListenAggregator(count, 1, merged));
            } catch (Throwable throwable) {
                PrivacyScreens.failureOf(throwable);
                // A partial read must not be compacted over the whole file.
                count.element = 0;
            }

            // Example: if currentDay() is 20000, cutoff is 19200, so day 19199 is skipped and day
            // 19200 kept.
            long cutoff = currentDay() - CAP;
            // The initial capacity follows the line count but is capped at 4096; after a failed
            // read it is 0.
            ArrayList list = new ArrayList(count.element > 4096 ? 4096 : count.element);
            for (Iterator inMap1 = merged.entrySet().iterator(); inMap1.hasNext(); ) {
                Map.Entry entries1 = (Map.Entry) inMap1.next();
                long day = ((Number) entries1.getKey()).longValue();
                HashMap perSong = (HashMap) entries1.getValue();
                if (day < cutoff)
                    continue;

                for (Iterator inMap3 = perSong.entrySet().iterator(); inMap3.hasNext(); ) {
                    Map.Entry entries3 = (Map.Entry) inMap3.next();
                    long songId = ((Number) entries3.getKey()).longValue();
                    long ms = ((Number) entries3.getValue()).longValue();
                    list.add(new ListenEntry(day, songId, ms));
                }
            }

            // Rewrite the file once it holds more lines than the entries still kept.
            if (count.element > COMPACT_AT && count.element > list.size()) {
                // Example: 5000 lines that collapse to 1200 entries pass both tests, and the file
                // shrinks to 1200 lines; a file of 4000 lines or fewer is never rewritten here.
                try {
                    StringBuilder sb = new StringBuilder();
                    for (Iterator inList2 = list.iterator(); inList2.hasNext(); ) {
                        ListenEntry listenEntry2 = (ListenEntry) inList2.next();
                        sb.append(listenEntry2.day);
                        sb.append(',');
                        sb.append(listenEntry2.songId);
                        sb.append(',');
                        sb.append(listenEntry2.ms);
                        sb.append('\n');
                    }
                    String string = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    // Replaces the whole file instead of appending, going through
                    // writeAtomically's temporary-file rename.
                    writeAtomically(file, string);
                } catch (Throwable throwable) {
                    PrivacyScreens.failureOf(throwable);
                }
            }

            // Entries come out in HashMap iteration order, not sorted by day or song.
            return list;
        }
    }

    /**
     * Returns the number of distinct days at or after the cutoff that were written. It returns 0
     * when remote is empty, when cacheFile is null or when the existing file could not be read.
     */
    public static int mergeCounts(HashMap remote) {

        if (remote.isEmpty())
            return 0;

        File file = cacheFile;
        if (file == null)
            return 0;

        synchronized (lock) {
            save();
            HashMap<Long, HashMap<Long, Long>> merged = new HashMap<>();
            if (file.exists()) {
                try {
                    // Reads the whole existing file into merged, including days older than the
                    // cutoff; those are dropped only when the file is written.
                    FileIo.forEachLine(file, new ListenAggregator(merged, 0));
                } catch (Throwable throwable) {
                    PrivacyScreens.failureOf(throwable);
                    // Returning before the rewrite leaves the file as it was, instead of replacing
                    // it with only the remote data.
                    return 0;
                }
            }

            for (Iterator inEntrySet2 = remote.entrySet().iterator(); inEntrySet2.hasNext(); ) {
                Map.Entry entrySet2 = (Map.Entry) inEntrySet2.next();
                long day = ((Number) entrySet2.getKey()).longValue();
                Map perSong = (Map) entrySet2.getValue();
                Long dayKey = Long.valueOf(day);
                HashMap target = (HashMap) merged.get(dayKey);
                if (target == null) {
                    target = new HashMap();
                    merged.put(dayKey, target);
                }

                for (Iterator inEntrySet = perSong.entrySet().iterator(); inEntrySet.hasNext(); ) {
                    entrySet2 = (Map.Entry) inEntrySet.next();
                    long songId = ((Number) entrySet2.getKey()).longValue();
                    long remoteMs = ((Number) entrySet2.getValue()).longValue();
                    // Zero or negative remote values are ignored, so they never lower an entry or
                    // add a new one.
                    if (remoteMs <= 0)
                        continue;

                    Long songKey = Long.valueOf(songId);
                    Number existing = (Number) target.get(songKey);
                    // Uses the maximum rather than the sum, so merging the same remote map twice
                    // gives the same result. Example: stored 3000 and remote 5000 give 5000, while
                    // remote 2000 leaves 3000.
                    target.put(songKey, Long.valueOf(Math.max(existing != null ? existing.longValue() : 0, remoteMs)));
                }
            }

            long cutoff = currentDay() - CAP;
            StringBuilder sb = new StringBuilder();
            // Counts days, not lines.
            int kept = 0;
            for (Iterator inMap1 = merged.entrySet().iterator(); inMap1.hasNext(); ) {
                Map.Entry entries1 = (Map.Entry) inMap1.next();
                long day = ((Number) entries1.getKey()).longValue();
                HashMap perSong = (HashMap) entries1.getValue();
                if (day < cutoff)
                    continue;

                kept++;
                for (Iterator inMap3 = perSong.entrySet().iterator(); inMap3.hasNext(); ) {
                    Map.Entry entries3 = (Map.Entry) inMap3.next();
                    long songId = ((Number) entries3.getKey()).longValue();
                    long ms = ((Number) entries3.getValue()).longValue();
                    sb.append(day);
                    sb.append(',');
                    sb.append(songId);
                    sb.append(',');
                    sb.append(ms);
                    sb.append('\n');
                }
            }

            try {
                String string = sb.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                // Unlike save, this overwrites the file with the complete merged set, which also
                // compacts it.
                writeAtomically(file, string);
            } catch (Throwable throwable) {
                PrivacyScreens.failureOf(throwable);
            }

            return kept;
        }
    }

    /** The stored tallies as they are ({@link #load}), for the report to sum. */
    public static List loadRaw() {
        // Returns load's list unchanged, so entries older than CAP days are already gone, and this
        // call may have compacted the file.
        return load();
    }

    public static long currentDay() {
        // Today's index in the device's time zone.
        return millisToDay(System.currentTimeMillis());
    }

    // Writes to a temporary file first, then renames it over the target.
    public static void writeAtomically(File file, String text) {

        // The sibling file, with ".tmp" appended to the name, sits in the same directory, so the
        // rename stays within one file system.
        File tmp = new File(file.getParentFile(), file.getName() + ".tmp");
        try {
            FileIo.writeFile(tmp, text);
            if (tmp.renameTo(file))
                return;

            // renameTo can fail while the target exists, so the target is deleted and the rename
            // tried once more; if that also fails, the temporary file is removed.
            file.delete();
            if (!tmp.renameTo(file))
                tmp.delete();

        } catch (Throwable throwable) {
            // On any failure the temporary file is removed and the original throwable is rethrown
            // to the caller.
            try {
                tmp.delete();
            } catch (Throwable throwable2) {
                PrivacyScreens.failureOf(throwable2);
            }

            throw throwable;
        }
    }
}
