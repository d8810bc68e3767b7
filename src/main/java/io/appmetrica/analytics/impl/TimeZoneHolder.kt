/*
 * Holds a property reference to MutableProfileState's timeZoneId, whose get and set cast the
 * receiver and value before reading or writing the field. It also holds a shared default state,
 * built once when the object is first used. The init block touches the reference's name before
 * creating that default state.
 */
package io.appmetrica.analytics.impl

internal object TimeZoneHolder {
    class TimeZoneIdProperty(
        ownerClass: Class<*>,
        name: String,
        signature: String,
    ) : PropertyReference3(ownerClass, name, signature) {
        companion object {
            @JvmField
            val timeZoneIdProperty = TimeZoneIdProperty(
                MutableProfileState::class.java,
                "timeZoneId",
                "getTimeZoneId()Ljava/lang/String;",
            )
        }

        override fun get(obj: Any?): Any? {
            return (obj as MutableProfileState).timeZoneId
        }

        /**
         * Fails with a cast error if the receiver is not a MutableProfileState or the value is
         * null or not a String.
         */
        override fun set(obj: Any?, value: Any?) {
            (obj as MutableProfileState).timeZoneId = (value as String)
        }
    }

    @JvmField
    val defaultSettings: MutableProfileState

    init {
        // Resolves the timeZoneId property reference before the default state is built
        TimeZoneIdProperty.timeZoneIdProperty.name
        defaultSettings = MutableProfileState(0)
    }
}
