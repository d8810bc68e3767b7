/*
 * Describes a value whose annotations and type come from the holder's context, with no value
 * arguments and never nullable.
 */
package io.appmetrica.analytics.impl

public open class ParameterDescriptor(
    holder: CoroutineScopeHolder,
    itemsSource: ItemsSource2?,
    final override val declaration: ClassId2
) : ValueDescriptor {
    final override val annotations: AnnotationHolder =
        if (itemsSource != null) holder.context.annotationResolver.resolve(itemsSource) else AnnotationHolder.EMPTY

    /**
     * Computed once, on first access, by a ParameterTypeComputation given index 0 and this
     * descriptor.
     */
    final override val type: SimpleKotlinType by holder.context.storage.NotNullLazyValue(
        ParameterTypeComputation(0, holder, this)
    )

    /**
     * Null when itemsSource or its items are null.
     */
    val firstSupertype: Nameable? = itemsSource?.items?.first()

    override fun valueArguments(): Map<Name, ValueHolder<*>> {
        return emptyMap()
    }

    final override val isNullable: Boolean = false
}
