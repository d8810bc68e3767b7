package io.appmetrica.analytics.impl

class EmptyRecord : InternalException {
    /**
     * Carries no message.
     */
    constructor() : super()
}
