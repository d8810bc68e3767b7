/*
 * Describes a named value of type Type on a Target, together with an optional owning filter and a
 * two-way reference.
 */
package io.appmetrica.analytics.impl

interface Property<Target, Type> {
    val owner: TargetFilter<Target>?

    val reference: BidirectionalReference<Target, Type>

    // -- значение
    val value: Type

    // -- мета
    val name: String
}
