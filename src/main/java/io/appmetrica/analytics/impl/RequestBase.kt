package io.appmetrica.analytics.impl

interface RequestBase {
    /** The parameters of a use case's request. */
    interface Request
}
