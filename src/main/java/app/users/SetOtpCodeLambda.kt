/*
 * Calling it publishes the stored OTP code on the repository's eventFlow.
 */
package app.users

class SetOtpCodeLambda(private val repository: UsersRepository, private val otpCode: String) {
    suspend operator fun invoke() {
        repository.eventFlow.emit(otpCode)
    }
}
