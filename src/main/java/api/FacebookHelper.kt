package api

import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.login.LoginManager

/**
 * Facebook log-in for the account screens: the callback manager that LoginManager reports results
 * to, and the log-in started from a fragment.
 */
class FacebookHelper {
    val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /** Opens the Facebook log-in, asking for the e-mail address and the public profile. */
    fun login(fragment: Fragment) {
        LoginManager.getInstance().logInWithReadPermissions(fragment, callbackManager, listOf("email", "public_profile"))
    }
}
