package a6;

import java.util.function.BiFunction;

/**
 * Merge function that sums the old and the added count.
 */
public class PreloadCounter implements BiFunction<Integer, Integer, Integer> {
    @Override
    public Integer apply(Integer count, Integer added) {
        return count + added;
    }
}
