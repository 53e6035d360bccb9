/*
 * Clamps a tooltip's screen x, changing the given point in place, to lie inside the listener's
 * root layout or else the parent.
 */
package tooltip;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

/** Moves a tooltip's horizontal position so the whole tip lies inside its root layout. */
public final class TooltipPositioner {
    private TooltipPositioner() {
    }

    public static void adjustPosition(View tipView, ViewGroup parent, Point point, TooltipPositionListener listener) {
        ViewGroup root = listener != null && listener.root != null ? listener.root : parent;
        int[] rootLocation = new int[2];
        root.getLocationOnScreen(rootLocation);
        int left = rootLocation[0];
        // Last x at which the measured tip still fits: a root at 0 that is 1080 wide, with a tip
        // 300 wide, gives 780.
        int right = left + root.getWidth() - tipView.getMeasuredWidth();
        if (point.x > right) {
            point.x = right;
        }
        // This check runs last, so a tip wider than the root ends at left.
        if (point.x < left) {
            point.x = left;
        }
    }
}
