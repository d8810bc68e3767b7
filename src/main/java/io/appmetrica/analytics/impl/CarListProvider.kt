/*
 * Supplies a list of car entities through one synchronous get call.
 */
package io.appmetrica.analytics.impl

interface CarListProvider {
    fun get(): List<CarEntity>
}
