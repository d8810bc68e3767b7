/*
 * Resolves a JavaClassElement to a ClassDescriptor. A nested class recurses to its outer class and
 * looks its name up in that member scope. A top-level class goes to the first package fragment of
 * its companionObjectId's package.
 */
package io.appmetrica.analytics.impl

class ClassDescriptorResolver2(val packageFragmentProvider: PackageFragmentProvider) {

    fun resolveClass(classProto: JavaClassElement): ClassDescriptor? {
        val classId = classProto.companionObjectId
        val outerClass = classProto.classWrapper
        if (outerClass != null) {
            val outerDescriptor =
                resolveClass(outerClass) ?: return null
            // A classifier that is not a ClassDescriptor also yields null through the safe cast.
            return outerDescriptor.memberScopeProvider()?.findClassifier(classProto.name, LookupLocation.FROM_JAVA_LOADER) as? ClassDescriptor
        }
        if (classId == null) return null
        val packageFqName = classId.packageName
        return packageFragmentProvider.getPackageFragments(packageFqName).firstOrNull()?.resolverContext?.classResolver?.resolveJavaClass(classProto.name, classProto)
    }
}
