package app.vision;

import com.google.zxing.ResultPoint;

/**
 * Holds a size, an int array and two ResultPoints at startX and endX on row y.
 */
public final class PatternInfo {
    public final int size;
    public final int[] ranges;
    public final ResultPoint[] points;

    public PatternInfo(int size, int startX, int endX, int y, int[] ranges) {
        this.size = size;
        this.ranges = ranges;
        points = new ResultPoint[]{
                new ResultPoint((float)startX, (float)y),
                new ResultPoint((float)endX, (float)y)
        };
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof PatternInfo
                && this.size == ((PatternInfo)o).size;
    }

    @Override
    public final int hashCode() {
        return size;
    }
}
