package prefs

import android.content.Context
import com.zalrenia.ski.SkiApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import lifecycle.observe.MutableLiveValue

object ConfigFactory {

    /** The app's PreferenceStore, on the default SharedPreferences file of the application. */
    @JvmStatic
    fun getPreferences(): PreferenceStore {
        val context = SkiApplication.AppContextProvider.getAppContext()
        return PreferenceStore(context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE))
    }

    /**
     * A live value that starts at [initialValue] and then takes every value [flow] emits while
     * [scope] is active.
     */
    @JvmStatic
    fun <T> toLiveValue(flow: Flow<T>, scope: CoroutineScope, initialValue: T): MutableLiveValue<T> {
        val liveValue = MutableLiveValue(initialValue)
        scope.launch {
            flow.collect { liveValue.setValue(it) }
        }
        return liveValue
    }
}

/** Kotlin form of [ConfigFactory.toLiveValue]. */
fun <T> Flow<T>.stateIn(scope: CoroutineScope, initialValue: T): MutableLiveValue<T> =
    ConfigFactory.toLiveValue(this, scope, initialValue)
