package app.viewmodels

import app.users.UsersRepository
import base.BaseViewModel
import com.zalrenia.common.ConfirmPasswordResetBody
import kotlinx.coroutines.launch

/**
 * View model of the reset-password screen: sets the new password with the token from the link.
 */
class ResetPasswordViewModel(val usersRepository: UsersRepository) : BaseViewModel() {

    fun confirmResetPasswordCoroutine(body: ConfirmPasswordResetBody, onError: () -> Unit, onSuccess: () -> Unit) {
        scope.launch { confirmResetPasswordCoroutine(this@ResetPasswordViewModel, body, onError, onSuccess) }
    }
}
