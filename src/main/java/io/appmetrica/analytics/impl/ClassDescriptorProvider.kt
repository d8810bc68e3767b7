/*
 * Finds class descriptors by package and name, by class id, or all in a package.
 */
package io.appmetrica.analytics.impl

interface ClassDescriptorProvider {

    fun isAvailable(parent: PackageName, name: Name): Boolean

    fun resolve(classId: ClassId): ClassDescriptor?

    fun listFor(parent: PackageName): Collection<ClassDescriptor>
}
