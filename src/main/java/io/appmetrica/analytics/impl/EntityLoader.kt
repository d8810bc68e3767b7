/*
 * Declares a loader that turns a request into an Ug0 of the entity.
 */
package io.appmetrica.analytics.impl

interface EntityLoader<in Request : ListenerHolder.Companion, out Entity> : ListenerHolder {
    fun load(request: Request): Ug0<Entity>
}
