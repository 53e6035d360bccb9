package app.viewmodels

import app.auth.Preferences
import app.base.BaseViewModel
import app.event.RequestState
import app.users.UsersRepository
import com.example.networking.NetworkRequestExecutor
import kotlinx.coroutines.launch
import lifecycle.observe.MutableLiveValue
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
   * Read once at construction, defaulting to true; later store changes are not picked up here.
   */
  val notificationsEnabled =
    MutableLiveValue(
      settings.getBoolean(
        "notificationsEnabled",
        true
      )
    )
  /**
   * Holds the idle state until verifiedStatus first emits.
   */
  val userState = SettingsStateFlow(usersRepository.verifiedStatus)
    .stateIn(this.scope, RequestState.EventScreenIdleState)

  init {
    // Refreshes login and verified status as soon as the screen's view model is created.
    scope.launch {
      usersRepository.refreshLoginAndVerifiedStatus()
    }
  }
}
