package io.appmetrica.analytics.impl

class EmptyRecord : InternalException {
    /**
     * Carries no message: null goes to the InternalException constructor.
     */
    constructor() : super(null)
}
