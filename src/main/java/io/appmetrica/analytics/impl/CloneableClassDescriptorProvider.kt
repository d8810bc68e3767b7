/*
 * Answers descriptor lookups for one class in one package. Each query compares its input with the
 * companion constants and, on a match, returns the descriptor produced by invoking the cloneable
 * field.
 */
package io.appmetrica.analytics.impl

class CloneableClassDescriptorProvider(
    storageManager: CK0,
    val moduleDescriptor: ModuleDescriptor
) : tS {

    override fun a(fqName: Yi0, name: Name): Boolean {
        return name == cloneableName && fqName == Companion.packageFqName
    }

    override fun b(classId: ClassId): ClassDescriptor? {
        return if (classId == cloneableClassId) cloneable.invoke() as ClassDescriptorImpl else null
    }

    /**
     * Other packages get an empty set, and the matching package gets a one-element set.
     */
    override fun c(fqName: Yi0): Collection<ClassDescriptor> {
        return if (fqName == Companion.packageFqName) setOf(cloneable.invoke() as ClassDescriptorImpl) else emptySet()
    }

    companion object {
        val packageFqName: Yi0 = MB1.l
        val cloneableName: Name = MB1.a.c.f()
        val cloneableClassId = MB1.a.c.g().let { ClassId(it.b(), it.a.f()) }
    }

    val supertypeLoader: (sT0) -> S10 = zR.e
    val cloneable = CK0.h(storageManager, Fv(1, this, storageManager))
}
