package com.zalrenia.ski.fragments;

import cg.Unit;

import ng.Function0;

import og.FunctionReferenceImpl;
import og.h_2;

/**
 * Bound under the name exitScreen, but run calls h_2.C(fragment).m() itself.
 */
public final class ExitScreenAction extends FunctionReferenceImpl implements Function0 {
    public ExitScreenAction(ResetPasswordFragment resetPasswordFragment) {
        super(0, resetPasswordFragment, ResetPasswordFragment.class, "exitScreen", "exitScreen()V");
    }

    public final void run() {
        ResetPasswordFragment fragment = (ResetPasswordFragment) super.A;

        h_2.C(fragment).m();
    }

    @Override
    public Object invoke() {
        run();
        return Unit.a;
    }
}
