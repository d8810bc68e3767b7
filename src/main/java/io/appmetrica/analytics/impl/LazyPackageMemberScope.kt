/*
 * Member scope for a package, built on a TypeAliasDeserializer whose DeserializationContext is
 * assembled from the bundle, module, sources and dependencies. Classifier lookups go to the
 * superclass. Descriptor listings and name checks also consult the configuration's additional
 * sources for this package. It reports no function, variable or classifier names of its own, and
 * it forms class ids by pairing the package id with a name.
 */
package io.appmetrica.analytics.impl

public class LazyPackageMemberScope(
    public val module: ModuleDescriptor,
    bundle: ContextBundle,
    containerSource: ContainerSource,
    binaryVersion: BinaryVersion,
    classSource: BinaryClassSource,
    dependencies: AppDependencies,
    name: String,
    function: () -> Unit,
) : TypeAliasDeserializer(DeserializationContext(dependencies, containerSource, module, Location2(bundle.location), ExtraFieldList.Factory.of(bundle.extraFields), binaryVersion, classSource, null, EmptyLists.INSTANCE), bundle.functionList, bundle.propertyList, bundle.typeAliasList, function) {

    public val name: String

    /**
     * The module's package id is read once at construction and used both for class ids and for
     * additional-source queries.
     */
    public val scope: ClassId2 = module.packageId()

    init {
        this.name = name
    }

    override fun getContributedClassifier(name: Name, location: LookupLocation): ClassifierDescriptor? {
        val tracker = components.configuration.lookupTracker
        val packageName = module.packageId().path.value
        name.asString()
        if (tracker != LookupTracker.NONE) {
            location.javaClass
        }
        return super<TypeAliasDeserializer>.getContributedClassifier(name, location)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getContributedDescriptors(kindFilter: DescriptorKindFilter, nameFilter: (Name) -> Boolean): Collection<DeclarationDescriptor> {
        val from = LookupSource.FROM_BUILTINS
        // The deserialized descriptors come first, followed by the descriptors that each
        // additional source lists for this package, in source order.
        val descriptors = computeDescriptors(kindFilter, nameFilter)
        val extra = ArrayList<DeclarationDescriptor>()
        for (source in components.configuration.additionalSources) {
            CollectionUtils.addAllFromIterable(extra, source.listFor(scope) as Iterable<DeclarationDescriptor>)
        }
        return descriptors + extra
    }

    public override fun addExtraNames(list: ArrayList<Name>) {
    }

    /**
     * Builds the id from the package id and the name without checking that such a class exists.
     */
    public override fun getClassDescriptor(name: Name): ClassId {
        return ClassId(scope, name)
    }

    public override val functionNames: Set<Name>
        get() = EmptySet.INSTANCE

    public override val variableNames: Set<Name>
        get() = EmptySet.INSTANCE

    public override fun getClassifierNames(): Set<Name>? {
        return EmptySet.INSTANCE
    }

    /**
     * A name counts as present if the deserializer knows it or any additional source reports it
     * available in this package; the check stops at the first such source.
     */
    public override fun containsName(name: Name): Boolean {
        return (super<TypeAliasDeserializer>.containsName(name)) || (components.configuration.additionalSources.any { it.isAvailable((this.scope), name) })
    }

    public override fun toString(): String {
        return this.name
    }
}
