package platform

import analytics.GoogleAnalyticsEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** Platform services: the Google Analytics for Firebase event logger. */
object PlatformModule {
    @JvmField
    val module = module {
        single { GoogleAnalyticsEventsLogger(FirebaseAnalytics.getInstance(androidContext())) }
    }
}
