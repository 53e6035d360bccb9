/*
 * Bound to a ResetPasswordFragment, this no-argument function shows a long toast with the generic
 * something-went-wrong text each time it is invoked, then returns Unit.
 */
package com.zalrenia.ski.fragments;

import android.widget.Toast;

import kotlin.Unit;

import com.zalrenia.ski.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowErrorMessageAction extends FunctionReferenceImpl implements Function0 {
    public ShowErrorMessageAction(ResetPasswordFragment resetPasswordFragment) {
        super(0, resetPasswordFragment, ResetPasswordFragment.class, "showErrorMessage", "showErrorMessage()V", 0);
    }

    public final void run() {
        ResetPasswordFragment fragment = (ResetPasswordFragment) this.receiver;

        // getString needs the fragment to be attached to a context; a detached fragment throws
        // IllegalStateException here.
        String message = fragment.getString(R.string.something_went_wrong);
        Toast.makeText(fragment.getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
