package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the confirmation dialog that GoOutCustomConfirmationDialog shows (goout_custom_confirmation_dialog); app.databinding.CustomConfirmationDialogBinding fills them.
 */
public abstract class GoOutCustomConfirmationDialogBinding extends ViewDataBinding {
    /** Read by decompiled callers as class-initialisation markers; the values are not used. */
    public static final int bindingVersion = 0;
    public final android.widget.TextView titleText;
    public final android.widget.TextView positiveButton;
    public final android.widget.TextView negativeButton;

    public GoOutCustomConfirmationDialogBinding(Object bindingComponent, View root, android.widget.TextView titleText, android.widget.TextView positiveButton, android.widget.TextView negativeButton) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
