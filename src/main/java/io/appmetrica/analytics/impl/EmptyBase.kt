package io.appmetrica.analytics.impl

// Empty open class
open class EmptyBase() {
    /**
     * The Int is ignored; this behaves like the no-argument constructor.
     */
    constructor(ignored: Int) : this()
}
