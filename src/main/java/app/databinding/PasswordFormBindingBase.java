/*
 * Holds a title view and two password inputs as final fields; the constructor takes the title
 * first but assigns the fields in declaration order, which does not change the result.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PasswordFormBindingBase extends ViewDataBinding {
    public final EditText confirmPasswordInput;
    public final EditText passwordInput;
    public final TextView titleView;
    public PasswordFormBindingBase(Object bindingComponent, View root, TextView titleView, EditText passwordInput, EditText confirmPasswordInput) {
        super(bindingComponent, root, 0);
        this.confirmPasswordInput = confirmPasswordInput;
        this.passwordInput = passwordInput;
        this.titleView = titleView;
    }
}
