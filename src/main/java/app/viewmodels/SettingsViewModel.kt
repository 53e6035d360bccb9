/*
 * Backs the settings screen. It exposes the stored notification flag and a login and verified
 * status observed in the view model scope, and it launches coroutines to toggle notifications,
 * verify a tag and log out.
 */
package app.viewmodels

import settings.Preferences
import base.BaseViewModel
import app.event.Result
import app.users.UsersRepository
import com.example.networking.NetworkRequestExecutor
import kotlinx.coroutines.launch
import lifecycle.observe.MutableLiveValue
import lifecycle.observe.observe
import prefs.PreferenceStore
import prefs.stateIn
import tags.TagsRepository

class SettingsViewModel(
  val settings: PreferenceStore,
  val usersRepository: UsersRepository,
  val tagsRepository: TagsRepository,
  val authenticator: Preferences,
  val networkRequestExecutor: NetworkRequestExecutor
) : BaseViewModel() {

  /**
   * Starts from the stored notificationsEnabled preference, which is true when nothing is stored.
   */
  val notificationsEnabled =
    MutableLiveValue(
      settings.getBoolean(
        "notificationsEnabled",
        true
      )
    )
  /**
   * Holds the idle state until the wrapped flow emits its first mapped Result.
   */
  val userState = SettingsStateFlow(usersRepository.verifiedStatus)
    .observe(this.scope, idleState())

  /**
   * Refreshes the status once on creation, so the screen does not depend on an earlier refresh.
   */
  init {
    scope.launch {
      usersRepository.refreshLoginAndVerifiedStatus()
    }
  }

  /**
   * Sends the new push-notification setting to the server.
   */
  fun toggleNotifications(enabled: Boolean) {
    scope.launch { ToggleNotificationsCoroutine(this@SettingsViewModel, enabled).run() }
  }

  /**
   * Sends the tag verification code.
   */
  fun verifyTag(tagName: String) {
    scope.launch { VerifyTagCoroutine(this@SettingsViewModel, tagName).run() }
  }

  /**
   * Clears the stored session, then refreshes the login state.
   */
  fun logout() {
    scope.launch { LogoutAction(this@SettingsViewModel)() }
  }
}
