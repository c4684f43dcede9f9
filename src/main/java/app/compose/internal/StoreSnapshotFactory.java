/*
 * Turns an EntryStore into a Song. Each stored entry is copied into a new map as a VectorEntry
 * whose weight goes through the cache's converter, and its key is added to a key list. Keys 0 and
 * store.limit are added when absent, and the list is sorted ascending. The Song gets the keys, the
 * map, the limit and the default handler.
 */
package app.compose.internal;

import java.util.Arrays;

public final class StoreSnapshotFactory implements SaveListBlock {

    public final EntryStore store;

    public StoreSnapshotFactory(EntryStore store) {
        this.store = store;
    }

    @Override
    public final Song build(PlaybackCache cache) {
        EntryStore store = this.store;
        AF1nC6RU8.AIt_2 baseMap = (AF1nC6RU8.AIt_2) this.store.table;
        AF1nC6RU8.AIdY2vfEuPg_2 keys = new AF1nC6RU8.AIdY2vfEuPg_2(baseMap.A5ZsP1af2Xmdx + 2);
        AF1nC6RU8.AIt_2 map = new AF1nC6RU8.AIt_2(((AF1nC6RU8.AIt_2) baseMap).A5ZsP1af2Xmdx);
        int[] keysArr = ((AF1nC6RU8.AIt_2) baseMap).A3BVP3ueHlRw;
        Object[] values = ((AF1nC6RU8.AIt_2) baseMap).A3XLSYs;
        long[] metadata = ((AF1nC6RU8.AIt_2) baseMap).A2A3;
        // Each metadata word holds eight one-byte slot markers, and a byte below 128 marks a
        // filled slot. The mask test skips words that contain no filled slot.
        int last = metadata.length - 2;
        if (last >= 0) {
            int outerLoop = 0;
            while (true) {
                long slot = metadata[outerLoop];
                if ((((~slot << 7) & slot) & -9187201950435737472L) != -9187201950435737472L) {
                    // Words before the last one scan all 8 slots; the last word scans 7, after
                    // which the loop stops. For example, with last equal to 1, word 0 gets limit 8
                    // and word 1 gets limit 7.
                    int innerLoopLimit = 8 - ((~(outerLoop - last)) >>> 31);
                    for (int n = 0; n < innerLoopLimit; ++n) {
                        if ((slot & 255) < 128) {
                            int index = (outerLoop << 3) + n;
                            int key = keysArr[index];
                            WeightedEntry entry = (WeightedEntry) values[index];
                            keys.A2A3(key);
                            map.ABUB2K8mHEys1GoA(key, new VectorEntry((AuthError) cache.converter.A3BVP3ueHlRw(entry.weight), entry.handler, entry.count));
                        }
                        slot >>= 8;
                    }

                    if (innerLoopLimit != 8) {
                        break;
                    }
                }

                if (outerLoop == last) {
                    break;
                }
                ++outerLoop;
            }
        }

        // When key 0 is missing, the list grows by one and its elements shift right, so keys 5 and
        // 9 become 0, 5 and 9.
        if (!((AF1nC6RU8.AIt_2) baseMap).A3BVP3ueHlRw(0)) {
            int size = keys.A3BVP3ueHlRw;
            if (size < 0) {
                throw new IndexOutOfBoundsException("Index 0 must be in 0.." + keys.A3BVP3ueHlRw);
            }

            keys.A3BVP3ueHlRw(size + 1);
            int[] keysPut = keys.A2A3;
            size = keys.A3BVP3ueHlRw;
            if (size != 0) {
                CyCu.ADB__2.B7J1KzBMaD1(1, 0, size, keysPut, keysPut);
            }

            keysPut[0] = 0;
            keys.A3BVP3ueHlRw++;
        }

        // The limit, 300 by default, is appended when it is not already a key.
        if (!((AF1nC6RU8.AIt_2) baseMap).A3BVP3ueHlRw(store.limit)) {
            keys.A2A3(store.limit);
        }

        int size = keys.A3BVP3ueHlRw;
        if (size != 0) {
            int[] keysCopy = keys.A2A3;
            D5tFK4XEQ9fzZSfi.AAG2noqd_2.A5ZsP1af2Xmdx(keysCopy, "<this>");
            // Only the used prefix up to size is sorted, so spare capacity past it is left
            // untouched.
            Arrays.sort(keysCopy, 0, size);
        }

        return new Song(keys, map, store.limit, EntryHandlers.DEFAULT);
    }
}
