package io.appmetrica.analytics.impl

interface ListenerHolder {

    /**
     * Marker interface with no members. Implementing it only tags a type as a listener.
     */
    interface Listener

    /** A request that carries no parameters. */
    interface Companion : Params

    /** Marker of a use case's parameters and requests, as their callers name them. */
    interface Params : Operation.Params

    interface Request : Params
}
