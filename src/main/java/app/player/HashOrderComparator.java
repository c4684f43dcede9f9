/*
 * Sorts Song2 items by the hash of their id XORed with the seed, so a given seed always gives the
 * same order. Both version branches compute the key the same way.
 */
package app.player;

import app.music.Song2;

import java.util.Comparator;

/** 哈希排序比较器
 *
 * 按种子以确定性方式打乱歌曲列表。
 * */
public final class HashOrderComparator implements Comparator {

    public final int version;
    public final long seed;

    public HashOrderComparator(long seed, int version) {
        this.version = version;
        this.seed = seed;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (version) {
            case 0:
                {
                    // Example: id 5 and seed 3 give 5 ^ 3 = 6, and Long.hashCode(6) is 6, so this
                    // song sorts before any song whose key is larger.
                    int ha = Long.hashCode(((Song2) a).id ^ seed);
                    int hb = Long.hashCode(((Song2) b).id ^ seed);
                    return Integer.compare(ha, hb);
                }
            default:
                {
                    int ha = Long.hashCode(((Song2) a).id ^ seed);
                    int hb = Long.hashCode(((Song2) b).id ^ seed);
                    return Integer.compare(ha, hb);
                }
        }
    }
}
