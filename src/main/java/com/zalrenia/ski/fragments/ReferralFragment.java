/*
 * Shows the referral screen. onCreateView inflates the layout and sets up the toolbar and screen
 * tracking, then onViewCreated fills the code text and attaches click listeners to the share and
 * copy buttons. The view model is resolved from Koin on first use through
 * ReferralViewModelResolver.
 */
package com.zalrenia.ski.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import com.zalrenia.ski.R;

import androidx.databinding.DataBindingUtil;

import databinding.FragmentReferralBinding;

import handlers.ReferralClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodels.EmptyStateViewModel;

public final class ReferralFragment extends SkiFragment {
    public static final int $stable = 0;

    /**
     * Assigned in onCreateView; onViewCreated relies on that order and throws an
     * uninitialised-property error if it is still null.
     */
    public FragmentReferralBinding binding;

    /**
     * Synchronised lazy: the first getValue resolves EmptyStateViewModel from the Koin scope, and
     * later reads return the same instance.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ReferralViewModelResolver(this));

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_referral, viewGroup, false);
        String string = getString(R.string.referral);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.referral)");
        setToolbarTitle(string);
        setupToolbar();
        trackScreen();
        FragmentReferralBinding fragmentReferralBinding = this.binding;
        if (fragmentReferralBinding != null) {
            View root = fragmentReferralBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentReferralBinding fragmentReferralBinding = this.binding;
        if (fragmentReferralBinding != null) {
            FragmentReferralBinding fragmentReferralBinding2 = fragmentReferralBinding;
            ((EmptyStateViewModel) this.viewModel.getValue()).getClass();
            fragmentReferralBinding2.codeText.setText("ABCDEFG");
            fragmentReferralBinding2.shareButton.setOnClickListener(new ReferralClickListener());
            fragmentReferralBinding2.copyButton.setOnClickListener(new ReferralClickListener());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
