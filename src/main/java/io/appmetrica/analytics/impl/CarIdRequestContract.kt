/*
 * A request contract that takes a car id and gives back a String result.
 */
package io.appmetrica.analytics.impl

interface CarIdRequestContract : RequestContract<CarIdRequestContract.Request2, String> {
    data class Request2(
        val carId: String
    ) : ListenerHolder.Companion {

        /**
         * Prints the name Request rather than Request2.
         */
        override fun toString(): String {
            return "Request(carId=$carId)"
        }
    }
}
