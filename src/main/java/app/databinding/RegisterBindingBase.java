/*
 * Holds three EditTexts, a SocialMediaFooter, a TextView and the root ScrollView as public final
 * fields, assigned once by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalrenia.ski.views.SocialMediaFooter;

public abstract class RegisterBindingBase extends ViewDataBinding {
  public final EditText confirmPasswordInput;

  public final EditText emailInput;

  public final SocialMediaFooter socialMediaFooter;

  public final EditText passwordInput;

  public final TextView registerButton;

  public final ScrollView scrollView;

  public RegisterBindingBase(Object _bindingComponent, View _root,
      EditText confirmPasswordInput, EditText emailInput, SocialMediaFooter socialMediaFooter,
      EditText passwordInput, TextView registerButton, ScrollView scrollView) {
    // A local field count of 0 means no observable objects are registered, which matches the
    // subclass's onFieldChange always returning false.
    super(_bindingComponent, _root, 0);
    this.confirmPasswordInput = confirmPasswordInput;
    this.emailInput = emailInput;
    this.socialMediaFooter = socialMediaFooter;
    this.passwordInput = passwordInput;
    this.registerButton = registerButton;
    this.scrollView = scrollView;
  }
}
