/*
 * Holds the resume state for NewMapModeBehavior.onRecalculateNearestGeozoneGroup. Each resume
 * stores the result, sets the sign bit of label, and calls that function again with itself.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.Continuation

internal class OnRecalculateGeozoneContinuation(
    val behavior: NewMapModeBehavior, completion: Continuation<Any?>?
) : InterceptingContinuation(completion) {

    /**
     * Not written by this class; these fields carry state for the function it re-enters.
     */
    var nearestGroup: GeozoneGroupEntity? = null
    var mapBehavior: NewMapModeBehavior? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return NewMapModeBehavior.onRecalculateNearestGeozoneGroup(behavior, this)
    }
}
