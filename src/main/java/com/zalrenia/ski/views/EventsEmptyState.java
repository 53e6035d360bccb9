package com.zalrenia.ski.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.zalrenia.ski.R;

import app.databinding.ExploreEventsBindingBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.ViewClickListener;

/**
 * binding stays null until the first onAttachedToWindow. Calling setText or
 * setOnActionClickListener before attachment dereferences null.
 */
public final class EventsEmptyState extends LinearLayout {
  public ExploreEventsBindingBase binding;

  public EventsEmptyState(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
  }

  public final void setOnActionClickListener(Function1<? super View, Unit> listener) {
    ExploreEventsBindingBase binding = this.binding;
    binding.exploreEvents.setOnClickListener(new ViewClickListener(2, listener));
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    LayoutInflater layoutInflater = LayoutInflater.from(getContext());
    int version = ExploreEventsBindingBase.bindingVersion;
    ExploreEventsBindingBase inflated = (ExploreEventsBindingBase) DataBindingUtil.inflate(layoutInflater,
        R.layout.empty_events_state, this, true, null);
    binding = inflated;
  }

  public final void setText(String text) {
    ExploreEventsBindingBase binding = this.binding;
    binding.labelText.setText(text);
  }
}
