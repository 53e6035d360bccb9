/*
 * Holds an EditText and two TextViews as public final fields that OtpBinding fills from its slot
 * array, with no observable fields registered.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OtpBindingBase extends ViewDataBinding {
  public final EditText otpInputField;

  public final TextView resendOtp;

  public final TextView title;

  public OtpBindingBase(Object _bindingComponent, View _root, EditText otpInputField,
      TextView resendOtp, TextView title) {
    super(_bindingComponent, _root, 0);
    this.otpInputField = otpInputField;
    this.resendOtp = resendOtp;
    this.title = title;
  }
}
