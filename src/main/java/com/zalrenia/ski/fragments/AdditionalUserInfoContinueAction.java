/*
 * Hides the loading dialog, then navigates away from the additional-information screen, with the
 * destination and arguments chosen from the fragment's state. An event on the fragment takes
 * precedence, then a tag id. Only when both are null does the needsOtp flag choose between the
 * home screen and the one-time-password screen. The phone number is read from the input field when
 * invoke runs, not at construction, so it carries whatever the user typed last.
 */
package com.zalrenia.ski.fragments;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.databinding.FragmentAdditionalLoginBinding;

import com.zalrenia.ski.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdditionalUserInfoContinueAction
extends Lambda
implements Function0 {
    public final FragmentAdditionalLoginBinding binding;

    public final AdditionalUserInformationFragment fragment;

    public final boolean needsOtp;

    /**
     * super(0) declares a function of no arguments; the fragment, binding and flag are held so
     * invoke can act on them later.
     */
    public AdditionalUserInfoContinueAction(AdditionalUserInformationFragment fragment, FragmentAdditionalLoginBinding fragmentAdditionalLoginBinding, boolean z) {
        super(0);
        this.fragment = fragment;
        this.binding = fragmentAdditionalLoginBinding;
        this.needsOtp = z;
    }

    @Override
    public final Object invoke() {
        AdditionalUserInformationFragment fragment = this.fragment;
        String phoneNumber = this.binding.phoneInput.getText().toString();
        boolean needsOtp = this.needsOtp;
        int i = AdditionalUserInformationFragment.defaultFlag;
        // Loading is hidden before the branch, so it happens on every path, including the home
        // navigation.
        fragment.hideLoading();
        NavController navController;
        Bundle bundle;
        // Branch order matters: when both event and tagId are set, only the event goes to the OTP
        // screen and the tag id is dropped.
        if (fragment.event != null) {
            navController = FragmentKt.findNavController(fragment);
            bundle = BundleKt.bundleOf(new Pair<>("arg_event", fragment.event), new Pair<>("PHONE_NUMBER", phoneNumber));
            navController.navigate(R.id.action_additional_information_to_otp_fragment, bundle, null);
        } else if (fragment.tagId != null) {
            navController = FragmentKt.findNavController(fragment);
            bundle = BundleKt.bundleOf(new Pair<>("tag_id", fragment.tagId), new Pair<>("PHONE_NUMBER", phoneNumber));
            navController.navigate(R.id.action_additional_information_to_otp_fragment, bundle, null);
        } else if (!needsOtp) {
            FragmentKt.findNavController(fragment)
                    .navigate(R.id.action_additional_information_to_home_fragment,
                    BundleKt.bundleOf(new Pair<>("reload", Boolean.TRUE)), null);
        } else {
            // needsOtp true with no event or tag: the OTP screen gets the phone number as its only
            // argument.
            navController = FragmentKt.findNavController(fragment);
            bundle = BundleKt.bundleOf(new Pair<>("PHONE_NUMBER", phoneNumber));
            navController.navigate(R.id.action_additional_information_to_otp_fragment, bundle, null);
        }
        return Unit.INSTANCE;
    }
}
