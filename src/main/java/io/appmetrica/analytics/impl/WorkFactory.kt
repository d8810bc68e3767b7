package io.appmetrica.analytics.impl

/**
 * Abstract factory whose subclasses build a work object from a list of inputs.
 */
abstract class WorkFactory {
    abstract fun createWork(inputs: ArrayList<Any>): androidx.work.b
}
