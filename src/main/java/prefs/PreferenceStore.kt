/*
 * Wraps one SharedPreferences instance. Reads return the caller's default when a key is absent,
 * and every write or removal commits through apply: the new value is visible in memory at once,
 * while the disk write happens in the background.
 */
package prefs

import android.content.SharedPreferences

/**
 * The app's key-value settings (tokens, chosen languages, login and verified flags, ...), kept in
 * SharedPreferences.
 */
class PreferenceStore(private val preferences: SharedPreferences) {

    fun getStringOrNull(key: String): String? = preferences.getString(key, null)

    /**
     * The elvis operator turns a null from the platform call into the default, so this result is
     * never null.
     */
    fun getString(key: String, defaultValue: String): String = preferences.getString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    /**
     * If the key was stored with another type, SharedPreferences throws a ClassCastException
     * rather than returning the default.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun contains(key: String): Boolean = preferences.contains(key)

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
}
