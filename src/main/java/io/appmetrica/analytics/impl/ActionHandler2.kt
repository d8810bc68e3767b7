package io.appmetrica.analytics.impl

import kotlinx.coroutines.flow.Flow

interface ActionHandler2 : EntityLoader<ActionHandler2.NoArgs, GeozoneGroupEntity> {


    /**
     * Loading takes no arguments, so the shared NoArgs object is passed.
     */
    operator fun invoke(): Flow<GeozoneGroupEntity> = load(NoArgs)

    object NoArgs : ListenerHolder.Companion

}
