/*
 * Singleton handler for the active state; its string form is "Active".
 */
package io.appmetrica.analytics.impl

/**
 * Состояние активной работы
 */
internal object ActiveState : MapEventHandler {

    override fun toString(): String {
        return "Active"
    }
}
