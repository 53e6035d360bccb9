/*
 * A clickable text span that, when tapped, asks a stored accessibility node to perform an action
 * on one virtual view, passing the span's action id in a bundle.
 */
package accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int actionId;
    public final AccessibilityNodeInfoCompat provider;
    public final int virtualViewId;

    public AccessibilityClickableSpan(int actionId, AccessibilityNodeInfoCompat provider, int virtualViewId) {
        this.actionId = actionId;
        this.provider = provider;
        this.virtualViewId = virtualViewId;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.actionId);
        // The tapped view argument is ignored; the stored node and virtual view id choose the
        // target.
        this.provider.performAction(this.virtualViewId, bundle);
    }
}
