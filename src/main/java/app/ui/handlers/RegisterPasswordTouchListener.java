/*
 * Touch listener on the password field that flips the fragment's password visibility flag when a
 * finger is lifted over the field's right compound drawable, then sets the matching input type and
 * moves the cursor to the end. Touches that miss the icon, or are not a lift, return false and are
 * left to the field.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.zalrenia.ski.fragments.RegisterFragment;

import app.databinding.RegisterBindingBase;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterPasswordTouchListener implements View.OnTouchListener {
    public final RegisterBindingBase binding;
    public final RegisterFragment fragment;

    public RegisterPasswordTouchListener(RegisterBindingBase registerBindingBase, RegisterFragment registerFragment) {
        this.binding = registerBindingBase;
        this.fragment = registerFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean handled;
        RegisterBindingBase registerBindingBase = this.binding;
        RegisterFragment registerFragment = this.fragment;
        int i = RegisterFragment.requestCode;
        Intrinsics.checkNotNullParameter(registerBindingBase, "$this_with");
        Intrinsics.checkNotNullParameter(registerFragment, "this$0");
        // A lift (action 1) counts when its raw x is at least the right edge minus the right
        // drawable's width; a right edge of 1000 and a 40-pixel icon give a threshold of 960.
        if (event.getAction() == 1 && event.getRawX() >= registerBindingBase.passwordInput.getRight() - registerBindingBase.passwordInput.getCompoundDrawables()[2].getBounds().width()) {
            registerFragment.setPasswordVisible(!registerFragment.isPasswordVisible());
            // 129 masks the entered characters and 144 shows them, chosen from the flag just
            // flipped.
            registerBindingBase.passwordInput.setInputType(registerFragment.isPasswordVisible() ? 144 : 129);
            EditText passwordInput = registerBindingBase.passwordInput;
            passwordInput.setSelection(passwordInput.getText().length());
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
