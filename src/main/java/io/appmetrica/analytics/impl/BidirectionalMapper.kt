/*
 * Adds forward and backward conversions to FieldMapper, each from Domain to Data.
 */
package io.appmetrica.analytics.impl

interface BidirectionalMapper<Domain, Data> : FieldMapper<Domain, Data> {
    fun forward(source: Domain): Data
    fun backward(source: Domain): Data
}
