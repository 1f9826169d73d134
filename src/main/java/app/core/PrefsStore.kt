/*
 * Base class that maps a few typed app settings onto a private SharedPreferences file whose name
 * the subclass supplies. Each setting is a delegated property built by the companion's factories.
 * A get reads the stored value each time, and a set writes it with apply. Nothing is cached in the
 * class itself, and the file is opened only on first property access. A key that was never written
 * returns the default given to its factory.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class PrefsStore(
    private val context: Context,
    private val fileName: String
) {

    /**
     * By default, lazy is synchronized, so the file is opened once even if several threads touch a
     * property first.
     */
    protected val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    }

    /**
     * Returns -1 until a value has been stored under this key.
     */
    var appStartNumber by longPref("appStartNumber", -1L)
    var channelsVersion by intPref("channelsVersion", -1)
    var epgModeList by booleanPref("epgModeList", true)
    var vibrator by booleanPref("vibrator", true)
    /**
     * Stored by EpgManager after each new channel list; -1 until set.
     */
    var channelIndex by intPref("channelIndex", -1)

    companion object {
        // The preferences are read through thisRef so that they are only opened on first access.
        private fun intPref(key: String, defaultValue: Int) = object : ReadWriteProperty<PrefsStore, Int> {
            override fun getValue(thisRef: PrefsStore, property: KProperty<*>): Int {
                return thisRef.prefs.getInt(key, defaultValue)
            }

            override fun setValue(thisRef: PrefsStore, property: KProperty<*>, value: Int) {
                // apply updates the in-memory map at once, so a following get sees the value,
                // while the disk write happens later and reports no errors.
                thisRef.prefs.edit().putInt(key, value).apply()
            }
        }

        // getLong throws ClassCastException if the same key was stored with another type, so each
        // key must keep one type.
        private fun longPref(key: String, defaultValue: Long) = object : ReadWriteProperty<PrefsStore, Long> {
            override fun getValue(thisRef: PrefsStore, property: KProperty<*>): Long {
                return thisRef.prefs.getLong(key, defaultValue)
            }

            override fun setValue(thisRef: PrefsStore, property: KProperty<*>, value: Long) {
                thisRef.prefs.edit().putLong(key, value).apply()
            }
        }

        private fun booleanPref(key: String, defaultValue: Boolean) = object : ReadWriteProperty<PrefsStore, Boolean> {
            override fun getValue(thisRef: PrefsStore, property: KProperty<*>): Boolean {
                return thisRef.prefs.getBoolean(key, defaultValue)
            }

            override fun setValue(thisRef: PrefsStore, property: KProperty<*>, value: Boolean) {
                thisRef.prefs.edit().putBoolean(key, value).apply()
            }
        }
    }
}
