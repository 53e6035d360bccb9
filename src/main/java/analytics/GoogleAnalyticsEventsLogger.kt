package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs the app's analytics events to Google Analytics for Firebase.
 */
class GoogleAnalyticsEventsLogger(private val firebaseAnalytics: FirebaseAnalytics) {
    fun logEvent(name: String, params: Bundle?) {
        firebaseAnalytics.logEvent(name, params)
    }
}
