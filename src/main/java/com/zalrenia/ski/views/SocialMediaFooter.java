/*
 * Footer view that inflates its layout, adds it as a child and checks that nine expected views
 * exist inside it. It then keeps four of them, the two login buttons and the two text views, in a
 * ButtonPairHolder. The checks run from the constructor, so a layout missing any of those IDs
 * fails when the footer is created, not later when its text is set. setFooterTexts then writes two
 * strings through that holder and needs the binding to be present.
 */
package com.zalrenia.ski.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.databinding.ButtonPairHolder;

import com.zalrenia.ski.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Footer with the social login buttons and two lines of text.
 */
public final class SocialMediaFooter extends LinearLayout {
  /**
   * The constructor passes a literal 0 rather than this field as its default style attribute, so
   * changing this value alone does not change the style.
   */
  public static final int DEFAULT_STYLE_RES;
  public ButtonPairHolder binding;

  public SocialMediaFooter(@NotNull final Context context, @Nullable final AttributeSet attrs) {
    super(context, attrs, 0);
    Intrinsics.checkNotNullParameter(context, "context");
    inflateBinding();
  }

  /**
   * Throws UninitializedPropertyAccessException if binding is null; otherwise primaryText goes to
   * the holder's titleView and secondaryText to its subtitleView.
   */
  public final void setFooterTexts(@NotNull final String primaryText,
                                   @NotNull final String secondaryText) {
    final ButtonPairHolder buttonPairHolder = binding;
    if (buttonPairHolder == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    buttonPairHolder.titleView.setText(primaryText);
    buttonPairHolder.subtitleView.setText(secondaryText);
  }

  // Inflated once, from the constructor, so the binding exists before the view is attached
  // (screens use it in onCreateView) and a re-attach does not inflate a second copy.
  private void inflateBinding() {

    // Inflating with attachToRoot false and then calling addView returns the layout's own root,
    // which the lookups below search, rather than this footer.
    View root = LayoutInflater.from(getContext())
        .inflate(R.layout.social_media_footer, this, false);
    addView(root);
    // Each lookup is nested inside the previous one, so when several IDs are missing the exception
    // names the first one in this order, starting with dividerLeft.
    TextView dividerLeft = (TextView) ViewBindings.findChildViewById(root, R.id.dividerLeft);
    if (dividerLeft != null) {
      TextView dividerRight = (TextView) ViewBindings.findChildViewById(root, R.id.dividerRight);
      if (dividerRight != null) {
        ImageButton facebookLogin = (ImageButton) ViewBindings.findChildViewById(root, R.id.facebookLogin);
        if (facebookLogin != null) {
          LinearLayout footerText = (LinearLayout) ViewBindings.findChildViewById(root, R.id.footerText);
          if (footerText != null) {
            ImageButton googleLogin = (ImageButton) ViewBindings.findChildViewById(root, R.id.googleLogin);
            if (googleLogin != null) {
              TextView orLabel = (TextView) ViewBindings.findChildViewById(root, R.id.or);
              if (orLabel != null) {
                TextView primaryFooterText = (TextView) ViewBindings.findChildViewById(root, R.id.primaryFooterText);
                if (primaryFooterText != null) {
                  TextView secondaryFooterText = (TextView) ViewBindings.findChildViewById(root, R.id.secondaryFooterText);
                  if (secondaryFooterText != null) {
                    LinearLayout socialMediaLoginButtons = (LinearLayout) ViewBindings.findChildViewById(root, R.id.socialMediaLoginButtons);
                    if (socialMediaLoginButtons != null) {
                      // Throws ClassCastException if the layout's root element is not a
                      // ConstraintLayout.
                      ConstraintLayout constraintLayout = (ConstraintLayout) root;
                      // Only four of the nine checked views are kept; the dividers, the or label
                      // and the two containers must exist but are not held.
                      binding = new ButtonPairHolder(facebookLogin, googleLogin, primaryFooterText, secondaryFooterText);

                      // Returning here skips the chain of throws below, which run only when a
                      // lookup comes back null.
                      return;
                    }
                    int missingId = R.id.socialMediaLoginButtons;
                    String resourceName = root.getResources().getResourceName(missingId);
                    // getResourceName turns the ID into its full package:type/entry name, so the
                    // message names the missing view instead of giving a raw number.
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                  }
                  int missingId = R.id.secondaryFooterText;
                  String resourceName = root.getResources().getResourceName(missingId);
                  throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                int missingId = R.id.primaryFooterText;
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
              }
              int missingId = R.id.or;
              String resourceName = root.getResources().getResourceName(missingId);
              throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            int missingId = R.id.googleLogin;
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
          }
          int missingId = R.id.footerText;
          String resourceName = root.getResources().getResourceName(missingId);
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        int missingId = R.id.facebookLogin;
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      int missingId = R.id.dividerRight;
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    int missingId = R.id.dividerLeft;
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  static {
    DEFAULT_STYLE_RES = 0;
  }
}
