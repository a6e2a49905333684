/*
 * Counts per key through Map.merge: an absent key starts at 1, and a present key gains 1.
 */
package a6;

import java.util.Map;

public class PreloadUtil {
    public static <K> void increment(Map<K, Integer> counts, K key, PreloadCounter counter) {
        counts.merge(key, 1, counter);
    }
}
