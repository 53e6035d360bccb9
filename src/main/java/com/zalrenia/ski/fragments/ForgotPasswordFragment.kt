/*
 * Lets the user request a password reset e-mail. The address field is prefilled from the "email"
 * argument. A text watcher enables the reset button only while the trimmed input fits a rough
 * e-mail pattern, and the buttons delegate to FragmentClickHandler. sendResetEmail shows a loading
 * state and calls UsersViewModel; on either outcome it hides loading and shows a dialog.
 */
package com.zalrenia.ski.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.handlers.FragmentClickHandler
import app.viewmodels.FallbackViewModel
import app.viewmodels.UsersViewModel
import com.zalrenia.ski.R
import app.databinding.ResetPasswordBindingBase
import org.koin.android.ext.android.get
import java.util.regex.Pattern

/**
 * Password reset fragment.
 **/
class ForgotPasswordFragment : SkiFragment() {

    val viewModel by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        get<FallbackViewModel>()
    }

    /** Sends forgot_password for the typed e-mail address. */
    private val usersViewModel by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        get<UsersViewModel>()
    }

    lateinit var binding: ResetPasswordBindingBase

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false)

        hideBottomNavigation()
        hideToolbar()

        return binding.root;
    }

    /** Asks for the reset e-mail (forgot_password); a dialog tells the user it was sent. */
    fun sendResetEmail() {
        // The keyboard is closed before the loading indicator is shown over the form.
        hideKeyboard()
        showLoading()
        // The first callback is the failure path with a generic retry dialog, the second the
        // success path. The address is trimmed before it is sent.
        usersViewModel.resetPasswordCoroutine(binding.emailInput.text.toString().trim(), {
            hideLoading()
            showDialog(getString(R.string.generic_error_dialog_title), getString(R.string.try_again_later))
        }, {
            hideLoading()
            showDialog(getString(R.string.reset_password_title), getString(R.string.reset_password_body))
        })
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments must hold a String under "email"; an empty string leaves the field blank
        // for the user to fill in.
        requireArguments().apply{
            get("email").let {
                val identity = it as String

                if( identity.isNotEmpty()) {
                    binding.emailInput.setText(identity)
                }
            }
        }



        // Attached after the prefill, so the prefilled text does not change the button state until
        // the next edit.
        binding.emailInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString().trim()

                val emailRegex ="^[A-Za-z](.*)([@]{1})(.{1,})(\\.)(.{1,})"

                val pattern = Pattern.compile(emailRegex)
                val matcher = pattern.matcher(text)
                val res = matcher.matches()

                binding.resetButton.apply {
                    // Both flags follow the same match result, so the button's activated styling
                    // and its clickability stay in step.
                    isActivated = res
                    isEnabled = res

                }
            }

        })

        // Each button gets its own handler code, with this fragment as the target.
        binding.resetButton.setOnClickListener(FragmentClickHandler(2,this))

        binding.resendButton.setOnClickListener(FragmentClickHandler(1,this))

        binding.backButton.setOnClickListener(FragmentClickHandler(0, this))

    }
}
