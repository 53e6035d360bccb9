/*
 * Base for the password reset screen binding. It keeps the back button, email input and the reset
 * and resend buttons as final public fields, assigned once here, and passes zero observable fields
 * up to the parent.
 */
package app.databinding;

import android.view.View;

public abstract class ResetPasswordBindingBase extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView backButton;
    public final android.widget.EditText emailInput;
    public final android.widget.TextView resendButton;
    public final android.widget.TextView resetButton;
    public ResetPasswordBindingBase(Object bindingComponent, View root,
        android.widget.ImageView backButton,
        android.widget.EditText emailInput,
        android.widget.TextView resendButton,
        android.widget.TextView resetButton) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.emailInput = emailInput;
        this.resendButton = resendButton;
        this.resetButton = resetButton;
    }
}
