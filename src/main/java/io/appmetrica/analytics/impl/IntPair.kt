/*
 * An IntSpan of two ints that also carries the ClosedSpan marker.
 */
package io.appmetrica.analytics.impl

class IntPair(first: Int, second: Int) : IntSpan(first, second), ClosedSpan
