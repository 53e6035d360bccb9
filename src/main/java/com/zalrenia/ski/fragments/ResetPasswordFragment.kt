/*
 * Sets a new password from a reset link. The confirm click checks that both fields match, then
 * launches confirmResetPasswordCoroutine with the token from the arguments and two actions
 * wrapping this fragment: ShowErrorMessageAction for failure and ExitScreenAction for success.
 */
@file:Suppress("UNCHECKED_CAST")

package com.zalrenia.ski.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.databinding.PasswordFormBindingBase
import app.viewmodels.ResetPasswordViewModel
import app.viewmodels.confirmResetPasswordCoroutine
import com.zalrenia.common.ConfirmPasswordResetBody
import com.zalrenia.ski.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Reached from a password-reset link with its token (forgot_pwd_token): the new password is sent
 * with confirm_reset_password; success leaves the screen, failure shows a message.
 */
class ResetPasswordFragment : SkiFragment() {
    private val viewModel: ResetPasswordViewModel by inject()
    private lateinit var binding: PasswordFormBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password, container, false)
        hideToolbar()
        hideBottomNavigation()
        // A missing token becomes an empty string and is still sent with the request.
        val token = arguments?.getString("forgot_pwd_token") ?: ""
        // titleView is the layout's confirm_button.
        binding.titleView.setOnClickListener {
            val password = binding.passwordInput.text.toString()
            // An empty password or a mismatch gets the same empty-field dialog, and nothing is
            // sent.
            if (password.isEmpty() || password != binding.confirmPasswordInput.text.toString()) {
                showDialog(getString(R.string.empty_field_generic_title), getString(R.string.empty_field_generic_message))
                return@setOnClickListener
            }
            hideKeyboard()
            viewModel.scope.launch {
                confirmResetPasswordCoroutine(
                    viewModel,
                    ConfirmPasswordResetBody(password, token),
                    ShowErrorMessageAction(this@ResetPasswordFragment) as () -> Unit,
                    ExitScreenAction(this@ResetPasswordFragment) as () -> Unit,
                )
            }
        }
        return binding.root
    }

    /**
     * On success, this ends loading and goes back to the previous destination.
     */
    fun exitScreen() {
        hideLoading()
        findNavController().navigateUp()
    }

    fun showErrorMessage() {
        // On failure, loading ends and the form stays open with its input, so the user can try
        // again.
        hideLoading()
    }
}
