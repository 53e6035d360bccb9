package tooltip;

import android.view.ViewGroup;

/** Tells TooltipPositioner which layout a tooltip must stay inside. */
public final class TooltipPositionListener {
    public final ViewGroup root;

    public TooltipPositionListener(ViewGroup root) {
        this.root = root;
    }
}
