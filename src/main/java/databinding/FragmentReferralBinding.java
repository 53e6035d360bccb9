/*
 * Keeps the referral screen's code text and its two buttons as final fields that a subclass
 * supplies, on top of ViewDataBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the referral screen (fragment_referral); app.databinding.ReferralBinding fills them.
 */
public abstract class FragmentReferralBinding extends ViewDataBinding {
    public final android.widget.TextView codeText;
    public final android.widget.TextView copyButton;
    public final android.widget.TextView shareButton;

    public FragmentReferralBinding(Object bindingComponent, View root, android.widget.TextView codeText, android.widget.TextView copyButton, android.widget.TextView shareButton) {
        // The 0 means no observable local fields are tracked, so this binding never rebinds on its
        // own.
        super(bindingComponent, root, 0);
        this.codeText = codeText;
        this.copyButton = copyButton;
        this.shareButton = shareButton;
    }
}
