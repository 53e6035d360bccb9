package settings

import prefs.PreferenceStore

/** Session part of the settings: logging out drops the stored tokens. */
class Preferences(private val settings: PreferenceStore) {

    /**
     * Forgets the user's tokens; the next authorized request registers a new anonymous session
     * (auth/register).
     */
    fun logout() {
        settings.remove("token")
        settings.remove("refreshToken")
    }
}
