/*
 * Defines an Hp1 event named rent_park_pan_rent_changing_requested, passing both Gm1.n values to
 * it.
 */
package io.appmetrica.analytics.impl

class ig1(
    n1: Gm1.n,
    n2: Gm1.n
) : Hp1("rent_park_pan_rent_changing_requested", n1, n2)
