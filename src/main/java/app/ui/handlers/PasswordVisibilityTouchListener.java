/*
 * Touch listener on the login password field. When a touch is released over the field's end
 * drawable, it flips the fragment's passwordVisible flag, switches the input type between two
 * values and keeps the cursor at the end. Any other touch returns false so the field handles it
 * normally.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import app.databinding.LoginBinding;
import com.zalrenia.ski.fragments.LoginFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordVisibilityTouchListener implements View.OnTouchListener {
    public final LoginBinding binding;
    public final LoginFragment fragment;

    public PasswordVisibilityTouchListener(LoginBinding loginBinding, LoginFragment loginFragment) {
        this.binding = loginBinding;
        this.fragment = loginFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        LoginBinding loginBinding = this.binding;
        LoginFragment loginFragment = this.fragment;
        int i = LoginFragment.defaultFlags;
        Intrinsics.checkNotNullParameter(loginBinding, "$this_with");
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        // Touch released over the end drawable toggles password visibility
        if (motionEvent.getAction() == 1 && motionEvent.getRawX() >= loginBinding.passwordInput.getRight() - loginBinding.passwordInput.getCompoundDrawables()[2].getBounds().width()) {
            boolean visible = !loginFragment.passwordVisible;
            loginFragment.passwordVisible = visible;
            loginBinding.passwordInput.setInputType(visible ? 144 : 129);
            EditText editText = loginBinding.passwordInput;
            // Puts the cursor after the last character once the input type has changed.
            editText.setSelection(editText.getText().length());
            return true;
        }
        return false;
    }
}
