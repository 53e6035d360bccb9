/*
 * Runs a giveaway sign-up form. onCreateView inflates the layout, stores the scroll view and the
 * name, surname and email fields, attaches a focus listener to each field and puts a validating
 * click action on the confirm button. Those references are set only in onCreateView, so
 * scrollToView and the confirm action need that call to have run first. A UserStateViewModel is
 * resolved lazily from Koin the first time a valid form is confirmed.
 */
package com.zalrenia.ski.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zalrenia.ski.R;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.ui.handlers.FocusChangeListener;
import app.ui.handlers.GiveAwayFocusListener;
import app.ui.handlers.ScrollOnFocusListener;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.listeners.ContextUtilsKt;

import tasks.DispatchRunnable;

import app.viewmodels.UserStateViewModel;

public final class GiveAwayRegisterFragment extends SkiFragment {
    /** Read by decompiled callers as class-initialisation markers; the values are not used. */
    public static final int DEFAULT_VALUE = 0;
    public static final int INIT_MARKER = 0;
    public static final int DEFAULT_POSITION = 0;
    public final Lazy userRepository$delegate;
    public EditText nameField;
    public EditText surnameField;
    public EditText emailField;
    public ScrollView scrollView;

    public GiveAwayRegisterFragment() {
        super();
        // SYNCHRONIZED mode makes concurrent first accesses share one resolution; until then no
        // Koin lookup happens.
        this.userRepository$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new GiveAwayRegisterFragment$UserRepositoryProvider(this));
    }

    /**
     * Posts a DispatchRunnable holding the scroll view and the target view instead of acting at
     * once, so it runs on a later turn of the UI thread's message queue; throws
     * UninitializedPropertyAccessException if onCreateView has not set scrollView.
     */
    public final void scrollToView(final View view) {
        final ScrollView scrollView = this.scrollView;
        if (scrollView != null) {
            scrollView.post(new DispatchRunnable(11, scrollView, view));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("scrollView");
            throw null;
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // view.
        final View inflate = inflater.inflate(R.layout.fragment_giveaway_signup, (ViewGroup) viewGroup, false);
        this.hideBottomNavigation();
        final View viewById = inflate.findViewById(R.id.scrollView);
        // findViewById returns null when the id is missing from the layout; these checks turn that
        // into an immediate exception.
        Intrinsics.checkNotNullExpressionValue(viewById, "v.findViewById(R.id.scrollView)");
        this.scrollView = (ScrollView) viewById;
        final View confirmButton = inflate.findViewById(R.id.confirm_button);
        Intrinsics.checkNotNullExpressionValue(confirmButton, "v.findViewById<View>(R.id.confirm_button)");

        // Validates the form and shows a toast for the first invalid field.
        final class ConfirmClickAction extends Lambda implements Function1 {
            public ConfirmClickAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((View) o, "it");
                // Throws UninitializedPropertyAccessException if the email field was never
                // assigned.
                EditText email = GiveAwayRegisterFragment.this.emailField;
                if (email == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("email");
                    throw null;
                }
                String emailText = email.getText().toString();
                Context context;
                Fragment fragment;
                int messageId;
                if (!Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
                    context = GiveAwayRegisterFragment.this.requireContext();
                    fragment = GiveAwayRegisterFragment.this;
                    messageId = R.string.invalid_email_address_toast_text;
                } else {
                    EditText name = GiveAwayRegisterFragment.this.nameField;
                    if (name == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("name");
                        throw null;
                    }
                    // Only an empty name fails; a name of just spaces has a length above zero and
                    // passes.
                    if (name.getText().toString().length() == 0) {
                        context = GiveAwayRegisterFragment.this.requireContext();
                        fragment = GiveAwayRegisterFragment.this;
                        messageId = R.string.name_missing_error;
                    } else {
                        EditText surname = GiveAwayRegisterFragment.this.surnameField;
                        if (surname == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("surname");
                            throw null;
                        }
                        // A non-empty surname means all three checks passed; the values are read
                        // again from the fields and null-checked for the view model, and this
                        // branch does not fall through to the toast.
                        if (surname.getText().toString().length() != 0) {
                            // This is the first access that can create the lazy
                            // UserStateViewModel.
                            UserStateViewModel viewModel = (UserStateViewModel) GiveAwayRegisterFragment.this.userRepository$delegate.getValue();
                            EditText nameInput = GiveAwayRegisterFragment.this.nameField;
                            if (nameInput == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("name");
                                throw null;
                            }
                            String nameValue = nameInput.getText().toString();
                            EditText surnameInput = GiveAwayRegisterFragment.this.surnameField;
                            if (surnameInput == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("surname");
                                throw null;
                            }
                            String surnameValue = surnameInput.getText().toString();
                            EditText emailInput = GiveAwayRegisterFragment.this.emailField;
                            if (emailInput == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("email");
                                throw null;
                            }
                            String emailValue = emailInput.getText().toString();
                            viewModel.getClass();
                            Intrinsics.checkNotNullParameter(nameValue, "name");
                            Intrinsics.checkNotNullParameter(surnameValue, "surname");
                            Intrinsics.checkNotNullParameter(emailValue, "email");
                            viewModel.usersRepository.getClass();
                            Intrinsics.throwUninitializedPropertyAccessException("userFromCache");
                            throw null;
                        }
                        // Reached only when the surname is empty.
                        context = GiveAwayRegisterFragment.this.requireContext();
                        fragment = GiveAwayRegisterFragment.this;
                        messageId = R.string.surname_missing_error;
                    }
                }
                // One short toast per tap, with the message chosen by the failing check.
                Toast.makeText(context, fragment.getString(messageId), Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
        }

        // The click action is installed before the fields are looked up; it reads them only when
        // tapped, and by then onCreateView has assigned them.
        ContextUtilsKt.setOnClickActionListener(confirmButton, null, new ConfirmClickAction());
        // Each field gets its focus listener, bound to this fragment, before the null check and
        // assignment; the three listeners are different classes.
        final View viewById2 = inflate.findViewById(R.id.name);
        ((EditText) viewById2).setOnFocusChangeListener(new GiveAwayFocusListener(this));
        Intrinsics.checkNotNullExpressionValue(viewById2, "v.findViewById<EditText?…          }\n            }");
        this.nameField = (EditText) viewById2;
        final View viewById3 = inflate.findViewById(R.id.surname);
        ((EditText) viewById3).setOnFocusChangeListener(new FocusChangeListener(0, this));
        Intrinsics.checkNotNullExpressionValue(viewById3, "v.findViewById<EditText>…          }\n            }");
        this.surnameField = (EditText) viewById3;
        final View viewById4 = inflate.findViewById(R.id.email);
        ((EditText) viewById4).setOnFocusChangeListener(new ScrollOnFocusListener(1, this));
        Intrinsics.checkNotNullExpressionValue(viewById4, "v.findViewById<EditText>…          }\n            }");
        this.emailField = (EditText) viewById4;
        return inflate;
    }
}
