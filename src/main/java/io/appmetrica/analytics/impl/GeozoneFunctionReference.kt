/*
 * Callable reference that passes a geozone group id and a continuation to loadGeozones on its
 * bound receiver. If the receiver is not a MapModeBehaviorPlaces, the cast throws
 * ClassCastException.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.Continuation

class GeozoneFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReference(
        arity,
        receiver,
        owner,
        name,
        signature,
        flags
    ),
    Function2<String, Continuation<CarFilterSet>, Any?> {
    override fun invoke(p0: String, p1: Continuation<CarFilterSet>): Any? =
        (receiver as MapModeBehaviorPlaces).loadGeozones(p0, p1)
}
