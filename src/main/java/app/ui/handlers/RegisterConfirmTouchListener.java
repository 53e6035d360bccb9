/*
 * Touch listener on the confirm-password field that flips the fragment's confirm-password
 * visibility flag when a finger is lifted over the field's right compound drawable, then switches
 * the input type to match and puts the cursor at the end. Any other touch returns false, so normal
 * editing and focus still go through.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.zalrenia.ski.fragments.RegisterFragment;

import app.databinding.RegisterBindingBase;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterConfirmTouchListener implements View.OnTouchListener {
    public final RegisterBindingBase binding;
    public final RegisterFragment fragment;

    public RegisterConfirmTouchListener(RegisterBindingBase registerBindingBase, RegisterFragment registerFragment) {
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
        // Action 1 is ACTION_UP and index 2 of getCompoundDrawables() is the right drawable; with
        // a right edge of 900 and a 48-pixel icon, a lift at raw x 852 or more counts as a tap on
        // the icon.
        if (event.getAction() == 1 && event.getRawX() >= registerBindingBase.confirmPasswordInput.getRight() - registerBindingBase.confirmPasswordInput.getCompoundDrawables()[2].getBounds().width()) {
            registerFragment.setConfirmPasswordVisible(!registerFragment.isConfirmPasswordVisible());
            // 129 is TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_PASSWORD, which masks the text; 144
            // is the TYPE_TEXT_VARIATION_VISIBLE_PASSWORD value, which shows it.
            registerBindingBase.confirmPasswordInput.setInputType(registerFragment.isConfirmPasswordVisible() ? 144 : 129);
            EditText confirmPasswordInput = registerBindingBase.confirmPasswordInput;
            // The cursor goes after the last character, for example to 8 for an 8-character entry.
            confirmPasswordInput.setSelection(confirmPasswordInput.getText().length());
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
