/*
 * Describes a field through its property: the name comes from the accessor, reference is the
 * property itself, and no owner is set.
 */
package io.appmetrica.analytics.impl

class NamedProperty<Target, Type>(
    val property: FieldProperty<Target, Type>,
    value: Type? = null
) : FieldDefinition<Target, Type>() {

    override val name: String = property.accessor.name

    override val owner: TargetFilter<Target>?
        get() = null

    override val reference: BidirectionalMapper<Target, Type>
        get() = property

    @Suppress("UNCHECKED_CAST")
    override val value: Type = value as Type
}
