/*
 * Adapts ResetPasswordFragment's exitScreen into a no-argument Kotlin function bound to one
 * fragment. invoke calls run, which moves up one destination on that fragment's navigation
 * controller and then returns Unit.
 */
package com.zalrenia.ski.fragments;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.navigation.fragment.FragmentKt;

public final class ExitScreenAction extends FunctionReferenceImpl implements Function0 {
    public ExitScreenAction(ResetPasswordFragment resetPasswordFragment) {
        super(0, resetPasswordFragment, ResetPasswordFragment.class, "exitScreen", "exitScreen()V", 0);
    }

    public final void run() {
        ResetPasswordFragment fragment = (ResetPasswordFragment) this.receiver;

        // The NavController is looked up from the fragment itself, so the fragment must sit in a
        // navigation host or findNavController throws IllegalStateException.
        FragmentKt.findNavController(fragment).navigateUp();
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
