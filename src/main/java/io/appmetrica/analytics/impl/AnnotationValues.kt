/*
 * Describes an annotation-typed parameter whose value arguments are memoized in the context's
 * storage. The memoized initializer yields an empty map, and getAllValueArguments returns whatever
 * that memoized value produces.
 */
package io.appmetrica.analytics.impl

class AnnotationValues(
    items: ItemsSource2,
    context: CoroutineScopeHolder
) : ParameterDescriptor(
    context = context,
    items = items,
    fqName = StandardNames.FqNames.annotationFqName
) {
    // Computed lazily on first access.
    @JvmField
    val valueArguments = MemoizationStorage.MemoizedValue(context.context.storage) {
        emptyMap<Name, ValueHolder<*>>()
    }

    override fun getAllValueArguments(): Map<Name, ValueHolder<*>> {
        return valueArguments.invoke()
    }
}
