/*
 * Opens its shared preferences lazily, on the first read of a, and sends preferences, editor and
 * clear through that one instance.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.content.SharedPreferences

abstract class SharedPreferencesStore(context: Context) : NamedPreferences {
    @JvmField
    val a: Lazy<Any?> = lazy(OpenPreferencesLambda(0, context, this))

    /**
     * Each call makes a fresh editor, so edits must be applied on that same editor.
     */
    fun E0(): SharedPreferences.Editor = F0().edit()

    fun F0(): SharedPreferences = a.value as SharedPreferences

    val preferences: SharedPreferences get() = F0()

    val editor: SharedPreferences.Editor get() = E0()

    /**
     * Removes every key; apply() updates memory now and writes to disk asynchronously.
     */
    override fun clear() {
        E0().clear().apply()
    }
}
