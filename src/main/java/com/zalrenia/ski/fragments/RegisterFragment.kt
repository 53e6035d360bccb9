/*
 * Shows the sign-up screen and keeps its register button enabled only while the email looks valid
 * and the two password fields hold the same text. Three text watchers recompute the two flags, and
 * each calls updateRegisterButton. Facebook, Google and login buttons sit in a social-media
 * footer. Google sign-in comes back through onActivityResult under RC_SIGN_IN and hands the
 * account's email to RegisterGoogleAction. That action gets showRegisterError and
 * navigateAfterRegister as callbacks, and both of them hide the loading indicator.
 */
package com.zalrenia.ski.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import api.FacebookHelper
import api.FacebookInitializer
import com.example.networking.ResponseErrorType
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import app.event.Event
import com.zalrenia.ski.R
import app.databinding.RegisterBindingBase
import app.ui.handlers.ClickListener
import app.ui.handlers.RegisterConfirmTouchListener
import app.ui.handlers.RegisterFacebookCallback
import app.ui.handlers.RegisterPasswordTouchListener
import app.ui.handlers.ScrollOnFocusListener
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import app.viewmodels.RegisterGoogleAction
import app.viewmodels.UserDataViewModel
import java.util.regex.Pattern

class RegisterFragment : SkiFragment() {
    /**
     * Filled only when the arguments carry "arg_event". When set, a finished registration goes on
     * to the additional-information screen with this event instead of going home.
     */
    private var event: Event? = null

    // individual input validity
    private var emailValid = false
    /**
     * Written by both password watchers. Together with emailValid it is the only input to
     * updateRegisterButton.
     */
    private var passwordsMatch = false
    var isPasswordVisible = false
    var isConfirmPasswordVisible = false
    /**
     * Injected lazily by Koin. Its scope runs the Google registration action launched from
     * onActivityResult.
     */
    val viewModel: UserDataViewModel by inject()

    private lateinit var binding: RegisterBindingBase
    /**
     * Created in onCreateView. Its callbackManager is the one registered with LoginManager, so
     * results of facebookHelper.login reach RegisterFacebookCallback.
     */
    private lateinit var facebookHelper: FacebookHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false)

        setupToolbar()
        hideBottomNavigation()
        hideKeyboard()
        // Checking arguments first keeps requireArguments from throwing when the fragment was
        // opened without a bundle. The cast throws if the key holds something other than an Event.
        if (arguments != null && requireArguments().containsKey("arg_event")) {
            event = requireArguments().get("arg_event") as Event
        }

        facebookHelper = FacebookHelper()
        FacebookInitializer(requireActivity()).init()
        // LoginManager is a shared instance, so this registration is repeated each time the view
        // is created.
        LoginManager.getInstance().registerCallback(
            facebookHelper.callbackManager,
            RegisterFacebookCallback(this)
        )

        binding.emailInput.onFocusChangeListener =
            ScrollOnFocusListener(2, binding)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // password field (original and confirm) touch listeners
        binding.passwordInput.setOnTouchListener(
            RegisterPasswordTouchListener(
                binding,
                this
            )
        )
        binding.confirmPasswordInput.setOnTouchListener(
            RegisterConfirmTouchListener(
                binding,
                this
            )
        )

        // initially we should disable register button
        updateRegisterButton()

        // when email changes, first we check if the email address is valid
        // setting email valid will trigger the full form re-evaluation
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Trimming means surrounding spaces never decide validity.
                val email = editable.toString().trim()
                val emailPattern =
                    Pattern.compile("^[A-Za-z](.*)([@]{1})(.{1,})(\\.)(.{1,})")
                val emailMatcher = emailPattern.matcher(email)
                // matches() tests the whole trimmed string, not a substring.
                emailValid = emailMatcher.matches()
                updateRegisterButton()
            }

            override fun beforeTextChanged(
                charSequence: CharSequence, i: Int, i1: Int,
                i2: Int
            ) {
                // empty
            }

            override fun onTextChanged(
                charSequence: CharSequence, i: Int, i1: Int,
                i2: Int
            ) {
                // empty
            }
        })

        // when we change the password field we must revalidate password confirmation
        // if the two password match, the form is validated
        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Comparing against the other field's current text means the order in which the
                // two fields are typed does not matter. Two empty fields compare equal.
                passwordsMatch =
                    editable.toString() == binding.confirmPasswordInput.text.toString()
                updateRegisterButton()
            }

            override fun beforeTextChanged(
                charSequence: CharSequence, i: Int, i1: Int,
                i2: Int
            ) {
                // empty
            }

            override fun onTextChanged(
                charSequence: CharSequence, i: Int, i1: Int,
                i2: Int
            ) {
                // empty
            }

        })

        // same thing for password confirmation - we must revalidate
        // if the two password match, the form is validated
        binding.confirmPasswordInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Mirrors the password watcher, so an edit in either field yields the same result.
                passwordsMatch =
                    editable.toString() == binding.passwordInput.text.toString()

                updateRegisterButton()
            }

            override fun beforeTextChanged(
                charSequence: CharSequence, i: Int, i1: Int,
                i2: Int
            ) {
                // empty
            }

            override fun onTextChanged(
                charSequence: CharSequence, i: Int, i1: Int,
                i2: Int
            ) {
                // empty
            }
        })

        binding.registerButton.setOnClickListener(ClickListener(1, this, binding))

        val footer = binding.socialMediaFooter
        // Both footer texts are read from the footer's own resources.
        footer.setFooterTexts(footer.resources.getString(R.string.already_have_an_account), footer.resources.getString(R.string.log_in_underline))
        // The footer's primary button starts Facebook login after closing the keyboard.
        val fbClickListener: (View) -> Unit = {
            hideKeyboard()
            facebookHelper.login(this)
        }
        footer.binding.primaryButton.setOnClickListener(fbClickListener)
        // Asks Google only for the email scope. The result returns to onActivityResult tagged with
        // RC_SIGN_IN.
        val googleClickListener: (View) -> Unit = {
            hideKeyboard()
            val gso = GoogleSignInOptions.Builder()
                .requestEmail()
                .build()
            val gsc = GoogleSignIn.getClient(requireContext(), gso)
            startActivityForResult(gsc.signInIntent, RC_SIGN_IN)
        }
        footer.binding.secondaryButton.setOnClickListener(googleClickListener)
        val loginClickListener: (View) -> Unit = {
            findNavController().navigate(R.id.action_register_fragment_to_login_fragment)
        }
        // The footer subtitle leads to the login screen.
        footer.binding.subtitleView.setOnClickListener(loginClickListener)

    }

    /**
     * The button is both activated and enabled from one condition. Called first with both flags
     * false, it stays disabled until the email and passwords pass.
     */
    fun updateRegisterButton() {
        binding.registerButton.isActivated = emailValid && passwordsMatch
        binding.registerButton.isEnabled = emailValid && passwordsMatch
    }

    /**
     * Hides loading before navigating. The event is passed on under the same "arg_event" key it
     * arrived with.
     */
    fun navigateAfterRegister() {
        hideLoading()

        if (event != null)
            findNavController().navigate(
                R.id.action_register_fragment_to_additional_information_fragment,
                bundleOf("arg_event" to event!!)
            )
        else
            findNavController().navigate(R.id.action_register_fragment_to_home_fragment)
    }

    /**
     * Compares the error against each singleton INSTANCE. A null error or any unlisted UserError
     * falls through to the generic try-again dialog.
     */
    fun showRegisterError(error: ResponseErrorType.UserError?) {
        hideLoading()

        when (error) {
            ResponseErrorType.UserError.EmailAlreadyRegistered.INSTANCE -> {
                showDialog(
                    getString(R.string.email_already_registered_dialog_title),
                    getString(R.string.email_already_registered_dialog_body)
                )
            }
            ResponseErrorType.UserError.NoUserWithThatEmailRegistered.INSTANCE -> {
                showDialog(
                    getString(R.string.no_user_with_that_email_registered_error_title),
                    getString(R.string.no_user_with_that_email_registered_error_body)
                )
            }
            ResponseErrorType.UserError.NotAValidEmailAddress.INSTANCE -> {
                showDialog(
                    getString(R.string.not_a_valid_email_adderss_error_title),
                    getString(R.string.not_a_valid_email_adderss_error_body)
                )
            }
            ResponseErrorType.UserError.WrongEmailPasswordCombination.INSTANCE -> {
                showDialog(
                    getString(R.string.wrong_email_and_password_error_title),
                    getString(R.string.wrong_email_and_passwor_error_body)
                )
            }
            else -> showDialog(
                getString(R.string.generic_error_dialog_title),
                getString(R.string.try_again_later)
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results with any other request code go only to the superclass.
        if (requestCode == RC_SIGN_IN) {
            // google sign-in
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // sign-in done - throws if the sign-in failed
                task.getResult(ApiException::class.java)

                // retrieve signed in account auth token
                val acc = GoogleSignIn.getLastSignedInAccount(requireContext())
                val googleToken = acc?.email

                // await google auth and finalize registration
                if (googleToken != null)
                    // Launches nothing when the account or its email is null. Otherwise the action
                    // reports back through showRegisterError or navigateAfterRegister.
                    viewModel.scope.launch(
                        block = RegisterGoogleAction(
                            viewModel,
                            googleToken,
                            ::showRegisterError,
                            ::navigateAfterRegister
                        )
                    )
            } catch (e: ApiException) {
                hideLoading()
            }
        }
    }

    companion object {
        /** Read by decompiled callers as class-initialisation markers; the values are not used. */
        const val requestCode = 0
        const val INIT_MARKER = 0
        /**
         * Links the Google startActivityForResult call to the check in onActivityResult.
         */
        private const val RC_SIGN_IN = 1000
    }
}
