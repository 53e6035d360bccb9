/*
 * Shows the verification settings screen: it inflates its layout, titles the toolbar with the
 * verification settings string, enables back navigation and hides the bottom navigation. Only the
 * binding's root view is returned, and the binding itself is not kept.
 */
package com.zalrenia.ski.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import app.databinding.FragmentVerificationBinding;

import com.zalrenia.ski.R;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationFragment
  extends SkiFragment
{
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = ((FragmentVerificationBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_verification, container, false)).getRoot();
    Intrinsics.checkNotNullExpressionValue(view, "binding.root");
    return view;
  }
  
  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState)
  {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // The toolbar title is the settings_verification string resource.
    String str = getString(R.string.settings_verification);
    Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.settings_verification)");
    setToolbarTitle(str);
    setBackEnabled(true);
    hideBottomNavigation();
  }
}
