/*
 * Serializable sealed app-open events: an open attempt with a user ID, or none.
 */
package io.appmetrica.analytics.impl

import java.io.Serializable

sealed interface AppOpenEvent : Serializable {

    data class TryToOpenAppInitializedInApp(val userId: String) : AppOpenEvent

    object Empty : AppOpenEvent
}
