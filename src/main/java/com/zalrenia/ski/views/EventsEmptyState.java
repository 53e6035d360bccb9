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

import app.ui.ClickRouterB;

public final class EventsEmptyState extends LinearLayout {
    /** Read by decompiled callers as class-initialisation markers; the values are not used. */
    public static final int DEFAULT_FLAGS = 0;
  public ExploreEventsBindingBase binding;

  public EventsEmptyState(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    inflateBinding();
  }

  public final void setOnActionClickListener(Function1<? super View, Unit> listener) {
    ExploreEventsBindingBase binding = this.binding;
    binding.exploreEvents.setOnClickListener(new ClickRouterB(2, listener));
  }

  // Inflated once, from the constructor, so the binding exists before the view is attached
  // (screens use it in onCreateView) and a re-attach does not inflate a second copy.
  private void inflateBinding() {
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
