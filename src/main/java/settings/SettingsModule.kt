package settings

import org.koin.dsl.module

/** Settings: the session part of the preferences (log-out). */
object SettingsModule {
    @JvmField
    val module = module {
        single { Preferences(get()) }
    }
}
