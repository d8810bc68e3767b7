/*
 * Observable property that rejects every change with an IllegalStateException while options.a_6 is
 * true and allows it otherwise.
 */
package io.appmetrica.analytics.impl

internal class ReadOnlyGuardedObservable(initialValue: Any?, val options: y40) : ObservableProperty<Any?>(initialValue) {
    override fun beforeChange(
        property: KProperty<*>,
        oldValue: Any?,
        newValue: Any?
    ): Boolean {
        return if (options.a_6) {
            error("Cannot modify readonly DescriptorRendererOptions")
        } else true
    }
}
