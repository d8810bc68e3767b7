/*
 * Abstract package fragment whose subclasses must supply a KeyedFactoryProvider binding.
 */
package io.appmetrica.analytics.impl

abstract class BaseStateHolder(descriptor: ClassDescriptorModel, classId: ClassId2) : PackageFragment(descriptor, classId) {
    abstract val binding: KeyedFactoryProvider
}
