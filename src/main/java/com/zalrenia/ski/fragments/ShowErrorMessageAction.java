package com.zalrenia.ski.fragments;

import android.widget.Toast;

import cg.Unit;

import com.zalrenia.ski.R;

import ng.Function0;

import og.FunctionReferenceImpl;

/**
 * Each invoke shows a long toast with R.string.something_went_wrong, using the bound fragment's
 * u() and p().
 */
public final class ShowErrorMessageAction extends FunctionReferenceImpl implements Function0 {
    public ShowErrorMessageAction(ResetPasswordFragment resetPasswordFragment) {
        super(0, resetPasswordFragment, ResetPasswordFragment.class, "showErrorMessage", "showErrorMessage()V");
    }

    public final void run() {
        ResetPasswordFragment fragment = (ResetPasswordFragment) super.A;

        String message = fragment.u(R.string.something_went_wrong);
        Toast.makeText(fragment.p(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public Object invoke() {
        run();
        return Unit.a;
    }
}
