/*
 * Wraps one call to the user repository's resendOtpCode as a suspend function that can be launched
 * with a CoroutineScope, which it ignores.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ResendOtpCoroutine(
		private val viewModel: UserNameViewModel,
		continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(p1: CoroutineScope) { invoke() }

	operator suspend fun invoke() {
		viewModel.usersRepository.resendOtpCode()
	}
}
