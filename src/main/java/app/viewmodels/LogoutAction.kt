/*
 * Logs out through the authenticator, then refreshes the repository's login and verified status.
 */
package app.viewmodels

class LogoutAction(
  private val viewModel: SettingsViewModel,
) {
  suspend operator fun invoke() {
    viewModel.authenticator.logout()
    viewModel.usersRepository.refreshLoginAndVerifiedStatus()
  }
}
