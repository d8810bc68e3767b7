/*
 * Declares a request contract that takes the argument-free NoArgs object and yields an
 * HdeUrlEntity.
 */
package io.appmetrica.analytics.impl

interface ActionSpec : RequestContract<ActionSpec.NoArgs, HdeUrlEntity> {
    object NoArgs : RequestArgs.ListenerHolder
}
