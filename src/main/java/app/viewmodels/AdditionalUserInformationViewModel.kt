package app.viewmodels

import app.users.UsersRepository
import base.BaseViewModel
import com.example.networking.ResponseErrorType
import kotlinx.coroutines.launch

/**
 * View model of the additional-details screen: loads the user and sends name, last name and
 * phone number.
 */
class AdditionalUserInformationViewModel(val usersRepository: UsersRepository) : BaseViewModel() {

    fun initCoroutine() {
        scope.launch { AdditionalUserInfoInitCoroutine(this@AdditionalUserInformationViewModel).run() }
    }

    fun setAdditionalInformationCoroutine(
        firstName: String,
        lastName: String,
        phoneNumber: String,
        onError: (ResponseErrorType.UserError) -> Unit,
        onSuccess: () -> Unit,
    ) {
        scope.launch {
            SetAdditionalInformationCoroutine(this@AdditionalUserInformationViewModel, firstName, lastName, phoneNumber, onError, onSuccess).run()
        }
    }
}
