/*
 * Pairs an Android context with a mutable enabled flag that starts false.
 */
package io.appmetrica.analytics.impl

import android.content.Context

class ContextState(
    val context: Context
) {
    var enabled: Boolean = false
}
