package app.ui.handlers;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.zalrenia.ski.fragments.ForgotPasswordFragment;

/**
 * Clicks of the forgot-password screen. kind 0 = back (leave the screen), 1 = resend the reset
 * e-mail, 2 = send the reset e-mail. fragment must be the ForgotPasswordFragment.
 */
public final class FragmentClickHandler implements View.OnClickListener {
    public final int kind;
    public final ForgotPasswordFragment fragment;

    public FragmentClickHandler(int kind, ForgotPasswordFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            FragmentKt.findNavController(fragment).navigateUp();
        } else {
            fragment.sendResetEmail();
        }
    }
}
