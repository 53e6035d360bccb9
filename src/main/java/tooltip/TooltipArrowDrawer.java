/*
 * Sets a tooltip text view's background to a drawable resource tinted with one colour.
 */
package tooltip;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** Gives a tooltip its background: the given drawable tinted with the given colour. */
public final class TooltipArrowDrawer {
    private TooltipArrowDrawer() {
    }

    public static void setBackground(TextView tipView, int drawableRes, int color) {
        Drawable drawable = ContextCompat.getDrawable(tipView.getContext(), drawableRes);
        if (drawable != null) {
            // mutate() keeps the tint off other drawables loaded from the same resource.
            drawable = drawable.mutate();
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        // A missing drawable clears the background.
        tipView.setBackground(drawable);
    }
}
