/*
 * A rent state that adds no data or behaviour of its own.
 */
package io.appmetrica.analytics.impl

class EmptyRentState : RentState()
