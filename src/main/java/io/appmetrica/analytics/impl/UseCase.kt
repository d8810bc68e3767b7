package io.appmetrica.analytics.impl

/** The kinds of request a use case takes, as its callers name them (markers). */
interface UseCase {
    interface Params : ListenerHolder.Params

    interface Request : ListenerHolder.Params

    interface ListenerHolder
}
