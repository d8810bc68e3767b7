/*
 * Declares a factory that builds a PackageViewDescriptor from a module, a class id and a
 * memoization storage. The companion holds a ServiceKey named "PackageViewDescriptorFactory" under
 * which an implementation can be registered. The nested object is an implementation that passes
 * its three arguments unchanged to the PackageViewDescriptor constructor.
 */
package io.appmetrica.analytics.impl

internal interface PackageViewDescriptorFactory {
    fun createPackageViewDescriptor(
        module: io.appmetrica.analytics.impl.ModuleDescriptor,
        classId: io.appmetrica.analytics.impl.ClassId2,
        storage: io.appmetrica.analytics.impl.MemoizationStorage,
    ): io.appmetrica.analytics.impl.PackageViewDescriptor

    companion object PackageViewDescriptorFactoryKey {
        /**
         * Typed key for this interface; its string name matches the interface name.
         */
        val KEY: io.appmetrica.analytics.impl.ServiceKey<io.appmetrica.analytics.impl.PackageViewDescriptorFactory> =
            io.appmetrica.analytics.impl.ServiceKey("PackageViewDescriptorFactory")
    }

    object PackageViewDescriptorFactoryImpl : io.appmetrica.analytics.impl.PackageViewDescriptorFactory {
        override fun createPackageViewDescriptor(
            module: io.appmetrica.analytics.impl.ModuleDescriptor,
            classId: io.appmetrica.analytics.impl.ClassId2,
            storage: io.appmetrica.analytics.impl.MemoizationStorage,
            ) =
            io.appmetrica.analytics.impl.PackageViewDescriptor(
                module,
                classId,
                storage,
            )
    }
}
