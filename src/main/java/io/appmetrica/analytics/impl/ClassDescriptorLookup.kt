/*
 * Resolves a ClassId to its descriptor: findClassifier tries a preferred module when the model
 * supplies one, then the given module, and each module lookup walks the package scope and then the
 * member scopes of nested classes. resolveClassDescriptor uses that lookup first and only falls
 * back to the resolver when nothing is found.
 */
package io.appmetrica.analytics.impl

fun findClassDescriptor(t: ClassDescriptorModel, bs: ClassId): ClassDescriptor? {
    val result = findClassifier(t, bs)
    // Classifiers that are not classes, such as a top-level classifier of another kind, give null
    // here.
    return result as? ClassDescriptor
}

fun findClassifier(t: ClassDescriptorModel, bs: ClassId): ClassifierDescriptor? {
    // A preferred module, if present, is searched before the given one
    val preferred = (t.resolveVisitor(ModuleKeys.PREFERRED_MODULE_PROVIDER) as PreferredModuleProvider?)
        ?.preferredModule()
    if (preferred != null) {
        findClassifierInModule(preferred, bs)?.let { return it }
    }
    return findClassifierInModule(t, bs)
}

// Walks the relative class name segment by segment through nested class scopes
private inline fun findClassifierInModule(module: ClassDescriptorModel, bs: ClassId): ClassifierDescriptor? {
    val packageView = module.getScope(bs.packageFqName)
    val segments = ClassPath.getSegments(bs.relativeClassName.path)
    val scope = packageView.scope()
    // The first segment may be any classifier kind, but every deeper segment must be a
    // ClassDescriptor or the whole lookup returns null.
    var result: ClassifierDescriptor =
        scope.getClassifier(segments.first(), LookupReason.FROM_DESERIALIZATION) ?: return null
    for (name in segments.subList(1, segments.size)) {
        if (result !is ClassDescriptor) return null
        result = result.memberScope().getClassifier(name, LookupReason.FROM_DESERIALIZATION) as? ClassDescriptor
            ?: return null
    }
    return result
}

internal fun resolveClassDescriptor(
    t: ClassDescriptorModel,
    bs: ClassId,
    ox: ClassDescriptorResolver,
): ClassDescriptor {
    findClassDescriptor(t, bs)?.let { return it }
    // The sequence starts at bs itself, so for A.B it holds A.B and A and the resolver gets the
    // list [0, 0], one entry per level of nesting.
    val outerClasses = generateSequence(bs, ClassId::getOuterClassIdOrNull)
    return ox.resolveClass(bs, outerClasses.map { 0 }.toList())
}
