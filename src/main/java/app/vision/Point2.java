package app.vision;

import webview.ClarityUtils;

/**
 * Immutable integer point compared by value. toString appends x and an opening parenthesis, then
 * hands y and ')' to ClarityUtils.appendClose.
 */
public class Point2 {
    public final int x, y;

    public Point2(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Point2)) return false;
        Point2 that = (Point2)o;
        return this.x  == that.x && this.y == that.y;
    }

    @Override
    public final int hashCode() {
        // XOR makes swapped coordinates collide, for example (1,2) and (2,1), and every point with
        // x equal to y hashes to 0.
        return x ^ y;
    }

    @Override
    public final String toString() {
        return ClarityUtils.appendClose(new StringBuilder().append(x).append("("), y, ')');
    }
}
