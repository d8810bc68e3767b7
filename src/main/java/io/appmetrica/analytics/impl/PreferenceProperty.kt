/*
 * A Kotlin property delegate over SharedPreferences. Reads pick the getter from the runtime type
 * of default, writes pick the putter from the value's type, and each write is applied
 * asynchronously.
 */
package io.appmetrica.analytics.impl

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A property stored under key in prefs; a Double is kept as its bit pattern in a long. */
class PreferenceProperty<T>(
    private val prefs: SharedPreferences,
    private val key: String,
    private val default: T,
) : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = when (default) {
        is Boolean -> prefs.getBoolean(key, default)
        is Long -> prefs.getLong(key, default)
        is Int -> prefs.getInt(key, default)
        is Double -> Double.fromBits(prefs.getLong(key, default.toRawBits()))
        else -> prefs.getString(key, default as String?)
    } as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = prefs.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Long -> editor.putLong(key, value)
            is Int -> editor.putInt(key, value)
            is Double -> editor.putLong(key, value.toRawBits())
            else -> editor.putString(key, value as String?)
        }
        editor.apply()
    }
}
