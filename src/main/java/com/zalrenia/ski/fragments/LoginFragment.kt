/*
 * Runs the e-mail/password, Facebook and Google login screen and sends the user onward once a
 * login succeeds. onCreateView inflates the layout, reads an optional event and tag id from the
 * arguments and registers the Facebook callback. onViewCreated wires the text watchers, the
 * password-visibility touch handler and the button listeners. Each login path gives UsersViewModel
 * a failure callback (showLoginError) and a success callback (navigateAfterLogin). Both callbacks,
 * like the reset-password ones, start with hideLoading so the spinner from submit is cleared, and
 * the event and tagId fields set in onCreateView decide in navigateAfterLogin where the user goes
 * next.
 */
package com.zalrenia.ski.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.example.networking.ResponseErrorType.UserError
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import app.event.Event
import com.zalrenia.ski.R
import app.databinding.LoginBinding
import org.koin.android.ext.android.getKoin
import api.FacebookHelper
import api.FacebookInitializer
import app.viewmodels.UsersViewModel
import app.ui.handlers.LoginBookSlotAction
import app.ui.handlers.LoginOpenReservationAction
import java.util.regex.Pattern

class LoginFragment : SkiFragment()
{
    companion object {
        /** Read by decompiled callers as class-initialisation markers; the values are not used. */
        const val defaultFlags = 0
    }

    /**
     * Set by the e-mail watcher from the regex match; together with passwordFilled it decides,
     * through updateSubmitButton, whether the login button can be used.
     */
    var emailValid = false
    /**
     * True once the password field holds at least one character; the text is not trimmed, so a
     * lone space counts.
     */
    private var passwordFilled = false
    /** Whether the password shows as plain text (PasswordVisibilityTouchListener toggles it). */
    @JvmField
    var passwordVisible = false

    /**
     * Assigned in onCreateView; a listener or method that reaches it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LoginBinding
    /**
     * Created in onCreateView; its callbackManager is what LoginManager reports the Facebook
     * result to, and its login is started from the footer's primary button.
     */
    private lateinit var facebookHelper: FacebookHelper

    /**
     * Resolved from Koin on first access, not when the fragment is built.
     */
    val viewModel: UsersViewModel by lazy {
        getKoin().get()
    }

    /**
     * Activated (the styled state) and enabled follow the same condition, so the button looks and
     * acts off until the e-mail matches and the password is non-empty.
     */
    private fun updateSubmitButton()
    {
        binding.loginButton.apply {
            isActivated = (emailValid && passwordFilled)
            isEnabled = (emailValid && passwordFilled)
        }
    }

    /**
     * Compares the error with each of the four known UserError singletons to pick a title and
     * body; null or any other error falls back to the generic title with a try-again message.
     */
    fun showLoginError(loginError: UserError?)
    {
        hideLoading()
        val (errorTitle, errorMessage) = when (loginError) {
            UserError.EmailAlreadyRegistered.INSTANCE -> getString(R.string.email_already_registered_dialog_title) to
                    getString(R.string.email_already_registered_dialog_body)
            UserError.NoUserWithThatEmailRegistered.INSTANCE -> getString(R.string.no_user_with_that_email_registered_error_title) to
                    getString(R.string.no_user_with_that_email_registered_error_body)
            UserError.NotAValidEmailAddress.INSTANCE -> getString(R.string.not_a_valid_email_adderss_error_title) to
                    getString(R.string.not_a_valid_email_adderss_error_body)
            UserError.WrongEmailPasswordCombination.INSTANCE -> getString(R.string.wrong_email_password_error_title) to
                    getString(R.string.wrong_email_password_error_body)
            else -> getString(R.string.generic_error_dialog_title) to
                    getString(R.string.try_again_later)
        }
        showDialog(errorTitle, errorMessage)
    }

    private fun showResetPasswordMessage()
    {
        hideLoading()
        // Used as the failure callback of the reset request: shows the generic error title as a
        // long toast.
        Toast.makeText(requireContext(), getString(R.string.generic_error_dialog_title), Toast.LENGTH_LONG)
            .show()
    }

    /**
     * Used as the success callback of resetPasswordCoroutine.
     */
    private fun showResetPasswordDialog()
    {
        hideLoading()
        val (errorTitle, errorMessage) = getString(R.string.reset_password_title) to
                getString(R.string.reset_password_body)
        showDialog(errorTitle, errorMessage)
    }

    /**
     * Success callback for every login path. event is checked before tagId, so with both set the
     * reservation action runs; with neither, the user goes home with reload=true in the arguments.
     */
    fun navigateAfterLogin()
    {
        hideLoading()
        // Not eligible yet (missing e-mail or phone, phone not verified): additional details first;
        // eligible: on to the reservation (LoginOpenReservationAction) or the tag's slot.
        if (event != null) {
            viewModel.uoiLoginCoroutine(
            {
                navigateToAdditionalInformation()
            },
            {
                LoginOpenReservationAction(this).invoke()
            })

        } else {
            if (tagId != null) {
                viewModel.uoiLoginCoroutine(
                {
                    navigateToAdditionalInformation()
                },
                {
                    LoginBookSlotAction(this).invoke()
                })
            } else {
                findNavController().navigate(R.id.action_login_fragment_to_home_fragment, bundleOf("reload" to true))
            }
        }
    }

    fun navigateToAdditionalInformation()
    {
        // Both values are passed even when null, so the next screen gets the same event and tag
        // context.
        findNavController().navigate(R.id.action_login_fragment_to_additional_information_fragment, bundleOf("arg_event" to event, "tag_id" to tagId))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)

        // 1000 is the request code the Google button passes to startActivityForResult; other codes
        // are left to the superclass call.
        if (requestCode == 1000) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)

            try {
                // getResult throws ApiException when sign-in failed or was cancelled, which jumps
                // to the catch and only clears the loading state.
                task.getResult(ApiException::class.java)
                // The e-mail is read from the last signed-in account; if it is null no request is
                // made and neither callback runs.
                val accountCredential = GoogleSignIn.getLastSignedInAccount(requireContext())?.email
                accountCredential?.let {
                    viewModel.registerWithGoogleAuthTokenCoroutine(accountCredential,
                    this::showLoginError,
                    this::navigateAfterLogin)
                }
            } catch (exception: ApiException) {
                hideLoading()
            }
        }
    }

    /**
     * Filled from the arg_event argument; it chooses the reservation route after login and is
     * forwarded to the registration and additional-information screens.
     */
    @JvmField
    var event: Event? = null

    /**
     * Filled from the tag_id argument; navigateAfterLogin looks at it only when event is null.
     */
    @JvmField
    var tagId: Long? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_log_in, container, false)
        hideBottomNavigation()

        hideToolbar()
        hideKeyboard()

        binding.emailInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus: Boolean ->
            binding.emailInput.isActivated = hasFocus
        }

        // Read only when the key is present, so a missing argument leaves event null.
        arguments?.takeIf { it.containsKey("arg_event") }?.let {
            event = it["arg_event"] as Event
        }

        arguments?.takeIf { it.containsKey("tag_id") }?.let {
            tagId = it["tag_id"] as Long
        }

        facebookHelper = FacebookHelper()
        // Facebook is set up before the callback is registered on the LoginManager singleton; this
        // runs on each onCreateView.
        FacebookInitializer(requireActivity()).init()
        LoginManager.getInstance().registerCallback(facebookHelper.callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult)
            {
                // Sends the access token string and the Facebook user id with the same two
                // callbacks as the e-mail path.
                viewModel.loginCoroutine(result.accessToken.token, result.accessToken.userId,
                this@LoginFragment::showLoginError,
                this@LoginFragment::navigateAfterLogin)
            }

            // Cancel and error only clear the loading state; no message is shown.
            override fun onCancel()
            {
                hideLoading()
            }

            override fun onError(error: FacebookException)
            {
                hideLoading()
            }

        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        binding.emailInput.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable: Editable?)
            {
                val email = editable.toString().trim()
                val regexPattern = "^[A-Za-z](.*)([@]{1})(.{1,})(\\.)(.{1,})"
                val pattern = Pattern.compile(regexPattern)
                val matcher = pattern.matcher(email)
                emailValid = (matcher.matches())
                updateSubmitButton()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            )
            {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            )
            {

            }

        })
        binding.passwordInput.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(editable: Editable?)
            {
                // Not trimmed, unlike the e-mail, so any character makes the password count as
                // filled.
                passwordFilled = (editable.toString().isNotEmpty())
                updateSubmitButton()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            )
            {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            )
            {
            }

        })
        // A tap that ends within the right drawable's width from the field's right edge toggles
        // masking. With a 600 px field and a 48 px icon, x of 552 or more toggles. Only then is
        // the event consumed; otherwise false lets the EditText handle focus and cursor as usual.
        binding.passwordInput.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // compoundDrawables[2] is the right-hand drawable
                if (event.x >= binding.passwordInput.width - binding.passwordInput.compoundDrawables[2].bounds.width()) {
                    // The cursor position is saved here and restored after the transformation
                    // changes, so the cursor stays where the user left it.
                    val selection = binding.passwordInput.selectionEnd
                    // Masked text is shown plainly with the show icon; plain text is masked again
                    // with the hide icon.
                    if ((binding.passwordInput.transformationMethod) is PasswordTransformationMethod) {
                        binding.passwordInput.transformationMethod = null
                        binding.passwordInput.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.ic_show_password, 0)
                    } else {
                        binding.passwordInput.transformationMethod = PasswordTransformationMethod()
                        binding.passwordInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_hide_password, 0)
                    }
                    binding.passwordInput.setSelection(selection)
                    return@setOnTouchListener true
                }
            }
            false
        }

        // Runs before any request, in order: empty e-mail, no '@', empty password, each with its
        // own dialog and an early return. These checks are looser than the regex that enables the
        // button.
        binding.loginButton.setOnClickListener {
            binding.also {
                if (it.emailInput.text.isNullOrEmpty()) {
                    showDialog(getString(R.string.empty_field_generic_title), getString(R.string.empty_field_generic_message))
                    return@setOnClickListener
                }
                if (!it.emailInput.text!!.contains("@")) {
                    showDialog(getString(R.string.invalid_email_title), getString(R.string.invalid_email_message))
                    return@setOnClickListener
                }

                if (it.passwordInput.text.isNullOrEmpty()) {
                    showDialog(getString(R.string.empty_field_generic_title), getString(R.string.empty_field_generic_message))
                    return@setOnClickListener
                }
            }
            showLoading()
            // The raw field text goes to the view model, not the trimmed value the watcher
            // matched.
            viewModel.emailLoginCoroutine(binding.emailInput.text.toString(),
            binding.passwordInput.text.toString(),
            this::showLoginError,
            this::navigateAfterLogin)
        }

        // Sends whatever the e-mail field holds, empty included; no check runs first.
        binding.resetPassword.setOnClickListener {
            showLoading()
            viewModel.resetPasswordCoroutine(binding.emailInput.text.toString(),
            this::showResetPasswordMessage,
            this::showResetPasswordDialog)
        }
        // The primary button starts the Facebook login, the secondary launches Google sign-in
        // handled in onActivityResult, and the subtitle opens registration.
        binding.footer.apply {
            val primaryButtonText = resources.getString(R.string.dont_have_an_account)
            val secondaryButtonText = resources.getString(R.string.register_underline)

            setFooterTexts(primaryButtonText, secondaryButtonText)

            // Inside apply, this.binding is the footer's own binding
            this.binding.primaryButton.setOnClickListener {
                hideKeyboard()
                facebookHelper.login(this@LoginFragment)
            }
            this.binding.secondaryButton.setOnClickListener {
                hideKeyboard()
                // Only the e-mail scope is requested, and that e-mail is what onActivityResult
                // reads.
                val signInOptions = GoogleSignInOptions.Builder().requestEmail().build()
                val googleSignInClient = GoogleSignIn.getClient(requireContext(), signInOptions)

                // Started on the fragment so the result returns to this fragment's
                // onActivityResult with code 1000.
                this@LoginFragment.startActivityForResult(googleSignInClient.signInIntent, 1000)
            }
            this.binding.subtitleView.setOnClickListener {
                findNavController().navigate(
                    R.id.action_login_fragment_to_register_fragment, event?.let { bundleOf("arg_event" to it) } ?: bundleOf()
                )
            }
        }
    }

    /** Calls showResetPasswordDialog on the fragment; ViewClickDispatcher passes it as the reset request's success. */
    class ShowResetPasswordDialogFn(private val fragment: LoginFragment) : () -> Unit {
        override fun invoke() = fragment.showResetPasswordDialog()
    }

    /** Calls showResetPasswordMessage on the fragment; ViewClickDispatcher passes it as the reset request's failure. */
    class ShowResetPasswordMessageFn(private val fragment: LoginFragment) : () -> Unit {
        override fun invoke() = fragment.showResetPasswordMessage()
    }
}
