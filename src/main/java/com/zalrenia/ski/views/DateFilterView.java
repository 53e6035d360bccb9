/*
 * Inflates the date filter layout into this view and builds its binding by hand, looking up each
 * required child in a fixed order. The first child that cannot be found ends construction with a
 * NullPointerException naming that child's resource. A layout that drops or renames any listed id
 * therefore fails as soon as the view is created.
 */
package com.zalrenia.ski.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalrenia.ski.R;

import databinding.DateFilterViewBinding;

public final class DateFilterView extends LinearLayout {
    /** Read by decompiled callers as class-initialisation markers; the values are not used. */
    public static final int DEFAULT_FLAGS = 0;

  public DateFilterViewBinding binding;

  public DateFilterView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    // Inflated with attachToRoot false and added explicitly, so the returned view is the layout's
    // own root, not this LinearLayout.
    View view = LayoutInflater.from(context).inflate(R.layout.date_filter_view, this, false);
    addView(view);
    // Id of the view being looked up, reported if it is missing
    int missingId = R.id.clearAllButton;
    // missingId is advanced before each lookup. For example, if clearAllButton and closeButton
    // exist but dateFilterView does not, it holds R.id.dateFilterView when the chain falls
    // through.
    TextView clearAllButton = (TextView) ViewBindings.findChildViewById(view, R.id.clearAllButton);
    if (clearAllButton != null) {
      missingId = R.id.closeButton;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.closeButton);
      if (closeButton != null) {
        missingId = R.id.dateFilterView;
        // The card, label and scroll view are only checked for presence; they are not passed to
        // the binding.
        if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.dateFilterView) != null) {
          missingId = R.id.dateRadioGroup;
          RadioGroup dateRadioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.dateRadioGroup);
          if (dateRadioGroup != null) {
            missingId = R.id.dates_filter_label;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.dates_filter_label) != null) {
              missingId = R.id.datesfilterscrollview;
              if ((ScrollView) ViewBindings.findChildViewById(view, R.id.datesfilterscrollview) != null) {
                missingId = R.id.radio_custom;
                RadioButton radioCustom = (RadioButton) ViewBindings.findChildViewById(view, R.id.radio_custom);
                if (radioCustom != null) {
                  missingId = R.id.radio_friday;
                  RadioButton radioFriday = (RadioButton) ViewBindings.findChildViewById(view, R.id.radio_friday);
                  if (radioFriday != null) {
                    missingId = R.id.radio_saturday;
                    RadioButton radioSaturday = (RadioButton) ViewBindings.findChildViewById(view, R.id.radio_saturday);
                    if (radioSaturday != null) {
                      missingId = R.id.radio_soon;
                      RadioButton radioSoon = (RadioButton) ViewBindings.findChildViewById(view, R.id.radio_soon);
                      if (radioSoon != null) {
                        missingId = R.id.radio_today;
                        RadioButton radioToday = (RadioButton) ViewBindings.findChildViewById(view, R.id.radio_today);
                        if (radioToday != null) {
                          ConstraintLayout root = (ConstraintLayout) view;
                          // Reached only when all eleven lookups succeed; the return skips the
                          // exception below.
                          binding = new DateFilterViewBinding(clearAllButton, closeButton, dateRadioGroup, radioCustom,
                              radioFriday, radioSaturday, radioSoon, radioToday);
                          return;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives the full package:type/entry name of the missing id.
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }
}
