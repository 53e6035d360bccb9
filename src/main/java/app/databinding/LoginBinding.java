/*
 * Holds the log-in screen's scroll container, e-mail and password inputs, the password's wrapping
 * layout, log-in and reset buttons and the social media footer.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the log-in screen (fragment_log_in); LogInBinding fills them.
 */
public abstract class LoginBinding extends ViewDataBinding {
    public final android.widget.ScrollView scrollView;
    public final android.widget.EditText emailInput;
    public final android.widget.LinearLayout passwordLayout;
    public final android.widget.EditText passwordInput;
    public final android.widget.TextView loginButton;
    public final android.widget.TextView resetPassword;
    public final com.zalrenia.ski.views.SocialMediaFooter footer;

    /**
     * The parameter order is the contract with LogInBinding, which passes slots 1 to 7 in this
     * sequence; swapping the two EditText arguments still compiles but puts each input in the
     * other's field.
     */
    public LoginBinding(Object bindingComponent, View root, android.widget.ScrollView scrollView, android.widget.EditText emailInput, android.widget.LinearLayout passwordLayout, android.widget.EditText passwordInput, android.widget.TextView loginButton, android.widget.TextView resetPassword, com.zalrenia.ski.views.SocialMediaFooter footer) {
        // 0 means no observable fields are watched.
        super(bindingComponent, root, 0);
        this.scrollView = scrollView;
        this.emailInput = emailInput;
        this.passwordLayout = passwordLayout;
        this.passwordInput = passwordInput;
        this.loginButton = loginButton;
        this.resetPassword = resetPassword;
        this.footer = footer;
    }
}
