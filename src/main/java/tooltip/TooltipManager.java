package tooltip;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

/**
 * Keeps the tooltips shown on one screen, keyed by the id of the view each one points at, so a
 * second request for the same anchor reuses the shown tip.
 */
public final class TooltipManager {
    /** Shown tips by anchor id. */
    public final HashMap<Integer, View> tipViews = new HashMap<>();
    /** How the tips appear; the default style fades and scales them in. */
    public final Style style = new Style();
    /** Length of the appear animation in milliseconds. */
    public final long duration = 400L;

    public static final class Style {
    }

    /** Removes a shown tip from its parent and forgets it. */
    public final boolean dismiss(View tipView) {
        if (tipView == null) {
            return false;
        }
        Object tag = tipView.getTag();
        if (tag instanceof Integer) {
            tipViews.remove(tag);
        }
        if (tipView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tipView.getParent()).removeView(tipView);
        }
        return true;
    }
}
