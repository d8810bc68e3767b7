/*
 * Extends Xw0; u takes a key, value and CarOffers, and l returns CarOffers or null.
 */
package io.appmetrica.analytics.impl

interface mR0 : Xw0 {

    fun u(key: String, value: String?, carOffer: CarOffers)

    fun l(key: String, carOffers: String?): CarOffers?
}
