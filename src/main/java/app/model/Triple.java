/*
 * Holds two points and a pattern info in final fields, with equality over all three.
 */
package app.model;

import app.vision.PatternInfo;
import app.vision.Point2;

import java.util.Objects;

public final class Triple {

    public final Point2 first;

    public final Point2 second;

    public final PatternInfo third;

    public Triple(Point2 first, Point2 second, PatternInfo third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Triple)) {
            return false;
        } else {
            Triple other = (Triple) o;
            return Objects.equals(this.first, other.first) && Objects.equals(this.second, other.second) && Objects.equals(this.third, other.third);
        }
    }

    @Override
    public final int hashCode() {
        // XOR of the three hashes agrees with equals because equal triples have equal field
        // hashes; swapping first and second gives the same hash though the triples differ.
        return Objects.hashCode(this.first) ^ Objects.hashCode(this.second) ^ Objects.hashCode(this.third);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[ ").append(this.first).append(" , ").append(this.second).append(" : ");
        PatternInfo patternInfo = this.third;
        // Only third's size is printed, or "null" when third is null; for example a triple prints
        // as [ first , second : size ].
        return builder.append(patternInfo == null ? "null" : patternInfo.size).append(" ]").toString();
    }
}
