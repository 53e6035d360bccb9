package app.detector;

import bc.b_2;

import ub.j_2;
import ub.p_2;

/*
 * Grows a search box outward from a starting point until none of its borders touches a black
 * pixel, then locates one point near each corner of the enclosed black region.
 */
public final class RectangleDetector {

    public final b_2 image;
    public final int height;
    public final int width;
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;

    /**
     * @see #RectangleDetector(b_2, int, int, int)
     */
    public RectangleDetector(b_2 image) throws j_2 {
        // Starts from a 10-pixel box at the image center; on a 100x80 image that is x 45..55 and y
        // 35..45.
        this(image, 10, image.z / 2, image.A / 2);
    }

    /**
     * @param image image to detect rectangles in
     * @param initSize initial size of search area around center
     * @param x x position of search center
     * @param y y position of search center
     */
    public RectangleDetector(b_2 image, int initSize, int x, int y) throws j_2 {
        this.image = image;
        // image.A is taken as the height and image.z as the width, the same pair the default
        // constructor halves for its center.
        height = image.A;
        width = image.z;
        // Odd sizes lose their half pixel: initSize 11 gives halfsize 5, the same box as 10,
        // spanning 11 pixels inclusive.
        int halfsize = initSize / 2;
        left = x - halfsize;
        right = x + halfsize;
        top = y - halfsize;
        bottom = y + halfsize;
        // All four edges are inclusive pixel indices, so bottom and right must stay below height
        // and width.
        if (top < 0 || left < 0 || bottom >= height || right >= width) {
            throw j_2.B;
        }
    }

    /**
     * Determines if there are any black pixels from start to end along a horizontal or vertical line.
     *
     * @param start first coordinate along the line
     * @param end last coordinate along the line
     * @param fixed coordinate that stays the same along the line
     * @param horizontal if true, the line checks horizontally
     *
     * @return whether there are any black pixels within the bounds of a line.
     */
    public boolean hasBlackInRange(int start, int end, int fixed, boolean horizontal) {
        // Both ends are inclusive; when start exceeds end nothing is read and the result is false.
        if (horizontal) {
            for (int x = start; x <= end; x++) {
                if (image.b(x, fixed)) {
                    return true;
                }
            }
        } else {
            for (int y = start; y <= end; y++) {
                if (image.b(fixed, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Expands the search box until no black pixel touches its borders, then finds a black point
     * in each of its corners.
     */
    public p_2[] findCorners() throws j_2 {
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;
        boolean failedFit;
        boolean resize = true;
        boolean checkLeft = false;
        boolean checkRight = false;
        boolean checkUp = false;
        boolean checkDown = false;
        // Each pass pushes the borders in the order right, bottom, left, top. Until a border has
        // met black once, it keeps moving outward even over white lines. After that it moves only
        // while its line still holds black, and it stops on the first clear line.
        do {
            resize = false;

            boolean rightBlackPoint = true;
            while ((rightBlackPoint || !checkRight) && right < width) {
                rightBlackPoint = hasBlackInRange(top, bottom, right, false);
                if (rightBlackPoint) {
                    right++;
                    checkRight = true;
                    resize = true;
                } else if (!checkRight) {
                    right++;
                }
            }
            // A border that runs off the image ends the search with failure, and the borders after
            // it are not tried.
            if (right >= width) {
                failedFit = true;
                break;
            }

            boolean bottomBlackPoint = true;
            while ((bottomBlackPoint || !checkDown) && bottom < height) {
                bottomBlackPoint = hasBlackInRange(left, right, bottom, true);
                if (bottomBlackPoint) {
                    bottom++;
                    checkDown = true;
                    resize = true;
                } else if (!checkDown) {
                    bottom++;
                }
            }
            if (bottom >= height) {
                failedFit = true;
                break;
            }

            boolean leftBlackPoint = true;
            while ((leftBlackPoint || !checkLeft) && left >= 0) {
                leftBlackPoint = hasBlackInRange(top, bottom, left, false);
                if (leftBlackPoint) {
                    left--;
                    checkLeft = true;
                    resize = true;
                } else if (!checkLeft) {
                    left--;
                }
            }
            if (left < 0) {
                failedFit = true;
                break;
            }

            boolean topBlackPoint = true;
            while ((topBlackPoint || !checkUp) && top >= 0) {
                topBlackPoint = hasBlackInRange(left, right, top, true);
                if (topBlackPoint) {
                    top--;
                    resize = true;
                    checkUp = true;
                } else if (!checkUp) {
                    top--;
                }
            }
            if (top < 0) {
                failedFit = true;
                break;
            }

            // Reached only when all four borders settled inside the image during this pass.
            failedFit = false;
        } while (resize);
        if (failedFit) {
            throw j_2.B;
        }

        // The box width caps the diagonal sweep for every corner, including its vertical reach.
        int maxSize = right - left;
        int corr = 1;

        // additional left-bottom
        p_2 additionalPointLB = null;
        // Each try scans a diagonal of length i cut across the corner, from the left edge toward
        // the bottom edge. Larger i moves the scan inward, so the first hit lies nearest the
        // corner.
        for (int i = 1; (additionalPointLB == null) && (i < maxSize); i++) {
            additionalPointLB = findBlackPoint(left, bottom - i, left + i, bottom);
        }
        // No black pixel on any diagonal shorter than maxSize means no corner point; the three
        // searches below fail the same way.
        if (additionalPointLB == null) {
            throw j_2.B;
        }

        // additional left-top
        p_2 additionalPointLT = null;
        for (int i = 1; (additionalPointLT == null) && (i < maxSize); i++) {
            additionalPointLT = findBlackPoint(left, top + i, left + i, top);
        }
        if (additionalPointLT == null) {
            throw j_2.B;
        }

        // additional right-top
        p_2 additionalPointRT = null;
        for (int i = 1; (additionalPointRT == null) && (i < maxSize); i++) {
            additionalPointRT = findBlackPoint(right, top + i, right - i, top);
        }
        if (additionalPointRT == null) {
            throw j_2.B;
        }

        // additional right-bottom
        p_2 additionalPointRB = null;
        for (int i = 1; (additionalPointRB == null) && (i < maxSize); i++) {
            additionalPointRB = findBlackPoint(right, bottom - i, right - i, bottom);
        }
        if (additionalPointRB == null) {
            throw j_2.B;
        }

        // right-bottom
        float allX4 = additionalPointRB.a;
        float allY4 = additionalPointRB.b;

        // left-bottom
        float allX2 = additionalPointLB.a;
        float allY2 = additionalPointLB.b;

        // right-top
        float allX3 = additionalPointRT.a;
        float allY3 = additionalPointRT.b;

        // left-top
        float allX1 = additionalPointLT.a;
        float allY1 = additionalPointLT.b;

        // one-pixel corrections, chosen by the half of the image the right-bottom point lies in
        if (allX4 < width / 2f) {
            return new p_2[] {
                    new p_2(allX1 - corr, allY1 + corr),
                    new p_2(allX2 + corr, allY2 + corr),
                    new p_2(allX3 - corr, allY3 - corr),
                    new p_2(allX4 + corr, allY4 - corr)
            };
        }

        return new p_2[] {
                new p_2(allX1 + corr, allY1 + corr),
                new p_2(allX2 + corr, allY2 - corr),
                new p_2(allX3 - corr, allY3 + corr),
                new p_2(allX4 - corr, allY4 - corr)
        };
    }

    /**
     * Walks from (x1, y1) toward (x2, y2) and returns the first black pixel encountered.
     *
     * @param x1   start x-coordinate
     * @param y1   start y-coordinate
     * @param x2   end x-coordinate
     * @param y2   end y-coordinate
     *
     * @return the coordinates of the point or null if no point was found
     */
    public p_2 findBlackPoint(float x1, float y1, float x2, float y2) {
        // The differences are only squared, so their sign does not matter here.
        double dx = x1 - x2;
        double dy = y1 - y2;

        // approx greater
        int L = fj.j_2.O((float) Math.sqrt(dx * dx + dy * dy));

        // If L is 0, these float divisions yield infinity or NaN instead of throwing, and the loop
        // below does not run, so null is returned.
        float xStep = (x2 - x1) / L;
        float yStep = (y2 - y1) / L;

        int x;
        int y;
        // Samples L points starting at (x1, y1). The end point (x2, y2) itself is never tested,
        // since i stops at L - 1.
        for (int i = 0; i < L; i++) {
            x = fj.j_2.O(x1 + i * xStep);
            y = fj.j_2.O(y1 + i * yStep);
            if (image.b(x, y)) {
                return new p_2(x, y);
            }
        }
        return null;
    }

}
