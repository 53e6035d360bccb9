/*
 * On a tap, passes the tapped view to TooltipManager.dismiss, so the listener must be set on the
 * tip view itself.
 */
package tooltip;

import android.view.View;

/** Dismisses a tooltip when it is tapped. */
public final class TooltipDismissListener implements View.OnClickListener {
    public final TooltipManager manager;

    public TooltipDismissListener(TooltipManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onClick(View view) {
        manager.dismiss(view);
    }
}
