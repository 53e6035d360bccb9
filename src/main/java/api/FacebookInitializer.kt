package api

import android.app.Activity
import com.facebook.FacebookSdk

/** Makes sure the Facebook SDK is initialised before LoginManager is used. */
class FacebookInitializer(private val activity: Activity) {
    @Suppress("DEPRECATION")
    fun init() {
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(activity.applicationContext)
        }
    }
}
