/*
 * Walks a MemberScope's classifiers and fills a caller-owned set with the classes that pass a
 * direct-supertype test. The set is changed in place and nothing is returned, so one set can
 * gather results across several calls.
 */
package io.appmetrica.analytics.impl

internal class DescriptorCollector : AbstractValueDecoder() {
    companion object {
        // Adds every class of the scope that directly extends superClass, optionally walking nested scopes
        @JvmStatic
        fun collectDescriptors(
            superClass: ClassDescriptor,
            collectedDescriptors: LinkedHashSet<ClassDescriptor>,
            scope: MemberScope,
            collectNested: Boolean,
        ) {
            val descriptors: Collection<DeclarationDescriptor> =
                scope.queryAllFeatures(DescriptorFilter.classifiers)
            val iterator: Iterator<DeclarationDescriptor> = descriptors.iterator()
            while (iterator.hasNext()) {
                val obj: Any = iterator.next()
                // Declarations that are not ClassDescriptor instances are skipped before any
                // lookup.
                if (obj !is ClassDescriptor) {
                    continue
                }
                val desc: ClassDescriptor = obj
                var source: ClassDescriptor? = desc
                // A static descriptor is looked up again by name in the same scope. A type alias
                // is followed to its expanded class, and any other result, including null, leads
                // to the entry being skipped.
                if (desc.isStaticDescriptor) {
                    val name = desc.name
                    val lookupLocation: LookupLocation = LookupLocation.WHEN_GET_ALL_DESCRIPTORS
                    val secondDesc: ClassifierDescriptor? = scope.getContributedClassifier(name,
                        lookupLocation)
                    source = if (secondDesc is ClassDescriptor) {
                        secondDesc
                    } else if (secondDesc is TypeAliasDescriptor) {
                        secondDesc.expandedClass
                    } else {
                        null
                    }
                }
                if (source == null) {
                    continue
                }
                // Added when any direct supertype is the same class as superClass.original.
                // The loop stops at the first match, and the set keeps first-found order without
                // duplicates.
                val arguments = source.typeConstructor.supertypes
                val argumentIterator = arguments.iterator()
                while (true) {
                    if (!argumentIterator.hasNext()) {
                        break
                    }
                    val type = argumentIterator.next()
                    if (DescriptorChecks.isSameClass(type, superClass.original)) {
                        collectedDescriptors.add(source)
                        break
                    }
                }
                // Recursion runs for every resolved class, matched or not, so matching classes
                // nested inside non-matching ones are still found.
                if (collectNested) {
                    collectDescriptors(superClass,
                        collectedDescriptors,
                        source.unsubstitutedMemberScope,
                        collectNested)
                }
            }
        }
    }
}
