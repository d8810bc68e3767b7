/*
 * Hands its source to ParameterDescriptor with StandardNames.t, and serves value arguments from a
 * lazy value created in the context storage.
 */
package io.appmetrica.analytics.impl

class LazyAnnotationDescriptor(
    targetParameterDescriptor: ItemsSource2,
    c: CoroutineScopeHolder,
) : ParameterDescriptor(
    c = c,
    byteBuffer = targetParameterDescriptor,
    typeToResolve = StandardNames.t,
) {
    private val allValueArgs = c.context.storage.createLazyValue(LazyComputation(2, this))

    override fun getAllValueArguments2(): Map<Name, ValueHolder<Any?>> {
        return allValueArgs.invoke()
    }
}
