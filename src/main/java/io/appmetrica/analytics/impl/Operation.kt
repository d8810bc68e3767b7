package io.appmetrica.analytics.impl

/** A use case of the app; its requests are [Params]. */
interface Operation {
    interface Params
}
