/*
 * Holds the additional information screen's scroll container, content column, three text inputs
 * and continue button, each set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the additional user information screen (additional_login); AdditionalLoginBinding fills them.
 */
public abstract class FragmentAdditionalLoginBinding extends ViewDataBinding {
    public final android.widget.ScrollView scrollView;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.EditText nameInput;
    public final android.widget.EditText lastNameInput;
    public final android.widget.EditText phoneInput;
    public final android.widget.TextView continueButton;

    public FragmentAdditionalLoginBinding(Object bindingComponent, View root, android.widget.ScrollView scrollView, android.widget.LinearLayout contentLayout, android.widget.EditText nameInput, android.widget.EditText lastNameInput, android.widget.EditText phoneInput, android.widget.TextView continueButton) {
        // The 0 tells ViewDataBinding that no observable fields are watched, matching
        // AdditionalLoginBinding's onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        // The three inputs keep the constructor's order of name, last name and phone;
        // AdditionalLoginBinding passes slots 3, 4 and 5 in that order.
        this.nameInput = nameInput;
        this.lastNameInput = lastNameInput;
        this.phoneInput = phoneInput;
        this.continueButton = continueButton;
    }
}
