/*
 * Calls the bound receiver: the argument passes through its O, the result becomes a Mapbox
 * FeatureCollection, and Up.a receives that collection.
 */
package io.appmetrica.analytics.impl

import com.mapbox.geojson.FeatureCollection

class Vp(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int
): Lk0(arity, receiver, ownerClass, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? {
        return (receiver as Up).run {
            Up.a(
                FeatureCollection.fromFeatures(
                    O(param as xl0)
                )
            )
        }
    }

}
