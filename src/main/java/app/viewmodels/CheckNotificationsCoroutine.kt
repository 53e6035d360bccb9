/*
 * Pushes a Unit signal into the users repository's loginStatus flow.
 */
package app.viewmodels

internal suspend fun NotificationsViewModel.checkNotificationsCoroutine() {
    usersRepository.loginStatus.emit(Unit)
}
