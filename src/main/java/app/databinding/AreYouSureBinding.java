package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the are-you-sure dialog (dialog_are_you_sure): the message and its two buttons.
 * CustomDialogBinding passes them as cancel, ok, text.
 */
public abstract class AreYouSureBinding extends ViewDataBinding {
    /** Read by decompiled callers as class-initialisation markers; the values are not used. */
    public static final int DEFAULT_FLAGS = 0;
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final TextView messageText;

    public AreYouSureBinding(Object bindingComponent, View root, TextView cancelButton, TextView confirmButton, TextView messageText) {
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
    }
}
