/*
 * A BaseRoute that can never be canceled, and subclasses cannot override that.
 */
package io.appmetrica.analytics.impl

open class SimpleRoute : BaseRoute() {
    final override fun isCancelable(): Boolean {
        return false
    }
}
