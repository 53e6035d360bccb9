/*
 * Triggers a user fetch on the view model's users repository when run.
 */
package app.viewmodels

internal class AdditionalUserInfoInitCoroutine(
    private val viewModel: AdditionalUserInformationViewModel
) {
    suspend fun run() {
        viewModel.usersRepository.fetchUser()
    }
}
