package app.viewmodels

class ResendOtpCoroutine(
		private val viewModel: OtpViewModel
) {
	/**
	 * Asks the repository to send a new code. Nothing is caught here, so failures reach the
	 * caller.
	 */
	operator suspend fun invoke() {
		viewModel.usersRepository.resendOtpCode()
	}
}
