/*
 * Abstract OneDReader base that holds scratch arrays for counts, weights and sums, plus static
 * helpers over them. decrementMinCount and incrementMaxCount scan the weights to adjust one count,
 * and isValidRatio tests four counts.
 */
package app.vision;

import com.google.zxing.oned.OneDReader;

public abstract class PatternStats extends OneDReader {
    public final int[] counts = new int[4];

    public final int[] pairCounts = new int[8];

    public final float[] weights = new float[4];

    public final float[] sums = new float[4];

    /**
     * halfCounts and quarterCounts both have length 4, half of pairCounts' 8.
     */
    public final int[] halfCounts = new int[pairCounts.length / 2];

    public final int[] quarterCounts = new int[pairCounts.length / 2];

    public static void decrementMinCount(float[] weights, int[] count) {
        int minIndex = 0;
        float minWeight = weights[0];
        // A strict comparison keeps the first index on ties. The loop runs over count's length, so
        // weights must be at least that long.
        for (int i = 1; i < count.length; i++) {
            float w = weights[i];
            if (w < minWeight) {
                minIndex = i;
                minWeight = w;
            }
        }
        count[minIndex]--;
    }

    public static void incrementMaxCount(float[] weights, int[] count) {
        int maxIndex = 0;
        float maxWeight = weights[0];
        for (int i = 1; i < count.length; i++) {
            float w = weights[i];
            if (w > maxWeight) {
                maxIndex = i;
                maxWeight = w;
            }
        }
        count[maxIndex]++;
    }

    // The first two counts must take a bounded share of all four, and no count may be ten times the smallest.
    public static boolean isValidRatio(int[] counts) {
        int firstTwo = counts[0] + counts[1];
        // Example: counts {10,10,2,2} give 20/24 ≈ 0.833, inside the range; the minimum is 2 and
        // the maximum is 10, and 10 < 20, so the result is true. If all four counts are zero, the
        // ratio is NaN and the range test fails.
        float ratio = (float) firstTwo / (counts[2] + firstTwo + counts[3]);
        if (ratio >= 0.7916667F && ratio <= 0.89285713F) {
            int min = Integer.MAX_VALUE;
            int max = Integer.MIN_VALUE;
            for (int count : counts) {
                if (count > max) {
                    max = count;
                }
                if (count < min) {
                    min = count;
                }
            }
            if (max < min * 10) {
                return true;
            }
        }
        return false;
    }
}
