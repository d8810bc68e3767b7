/*
 * Bundles several deferred computations into one function object: invoke picks a branch by kind
 * and casts payload to the type that branch expects. A payload of the wrong type fails with
 * ClassCastException when invoke runs, not when the object is built. The branches build class
 * types, resolve type references, gather class members together with generated overrides, list a
 * callable's parameters, build annotation argument maps and build package scopes. Nothing is
 * cached here, so each invoke recomputes its result.
 */
package io.appmetrica.analytics.impl

class DeferredComputation2(
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : () -> Any? {
    /**
     * Any kind outside 0 to 9 falls to the last branch, which treats payload as a captured type.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val yp1 = payload as LazyClassDescriptor
            val wq = yp1.memberScope()
            val up1 = ErasureLambda(0, this)
            // An error class yields an error type carrying the class's text instead of a type
            // built from its constructor and member scope.
            if (ErrorTypes.isError(yp1)) {
                ErrorTypes.createErrorType(ErrorTypeKind.UNABLE_TO_SUBSTITUTE_TYPE, yp1.toString())
            } else {
                TypeUtils.makeUnsubstitutedType(yp1.typeConstructor(), wq, up1)
            }
        }
        1 -> {
            val jg = payload as LazyTypeRef
            val brc = jg.resolver.resolve(jg.key)
            brc.value()
        }
        2 -> {
            val t = payload as ClassMemberScope
            val p = t.classProto.members as Iterable<MemberProto>
            val list = ArrayList<MemberProto>()
            for (elem in p) {
                // Only members whose flags pass memberFilter are deserialized; the rest are
                // dropped before any loading happens.
                if (ProtoEnumMap.memberFilter.accepts(elem.flags)) {
                    list.add(elem)
                }
            }
            val collection = ArrayList<Any?>(ListUtils.sizeOrDefault(list, 10))
            val l = t.context
            for (item in list) {
                val thisContext = l.memberDeserializer
                // Each kept member is loaded in proto order, with false as the second argument.
                collection.add(thisContext.loadMember(item, false))
            }
            val extra = t.extraMember()
            // A null extra member adds nothing, so the result is the loaded members, then the
            // extra member if present, then the members collected by extensions.
            val ffir = IndexOverflowKt.listOfNotNull(extra) as Iterable<Any?>
            val v = collection + ffir
            val svar = l.components.extensions.collect(t) as Iterable<Any?>
            v + svar
        }
        3 -> {
            val jp = payload as DeclaredScope
            val start = jp.functions()

            // generateOverrides adds its results here through the collector; they are compacted
            // and appended after the declared functions.
            val startList = ArrayList<CollectedMember>(3)
            val ownSupertypes = jp.owner.typeConstructor().supertypes()
            val supertypesList = ArrayList<Any?>()
            for (elem in ownSupertypes) {
                val members = elem.memberScope()
                // Descriptors are gathered from the member scope of every direct supertype, and
                // only named ones are kept below.
                val descriptors = ScopeDescriptors.DEFAULT.contributedDescriptors(members, null, 3)
                CollectionUtils.addAllFromIterable(supertypesList, descriptors as Iterable<Any?>)
            }
            val filtered = ArrayList<NamedDescriptor>()
            for (element in supertypesList) {
                if (element is NamedDescriptor) {
                    filtered.add(element)
                }
            }
            // group by name
            val groupedByName = LinkedHashMap<Name, ArrayList<NamedDescriptor>>()
            filtered.forEach { descriptor ->
                val key = descriptor.name
                // The linked map keeps first-seen order, so names are processed in the order their
                // descriptors appear across the supertypes.
                groupedByName.getOrPut(key) { ArrayList() }.add(descriptor)
            }
            groupedByName.forEach { (name, groupedDescriptors) ->
                // split functions from the other members
                val functionBuckets = LinkedHashMap<Boolean, ArrayList<NamedDescriptor>>()
                groupedDescriptors.forEach { d ->
                    val groupKey = d is FunctionDescriptor
                    functionBuckets.getOrPut(groupKey) { ArrayList() }.add(d)
                }

                // Each name is processed at most twice, once for its functions and once for its
                // other members, and only the function pass gets declared functions as candidates.
                functionBuckets.forEach { (isFunction, group) ->
                    val overridingProvider = TypeCheckerState.DEFAULT
                    // only functions are matched against the declared functions of the same name
                    val candidates: Collection<FunctionDescriptor>
                    if (isFunction) {
                        val functions = start.filter { it.name == name }
                        candidates = functions
                    } else {
                        candidates = EmptyLists.INSTANCE as Collection<FunctionDescriptor>
                    }
                    val ip = OverloadCollector(startList, jp)
                    overridingProvider.generateOverrides(name, group, candidates, jp.owner, ip)
                }
            }

            // Declared functions come first, then the collected overrides.
            start + (DescriptorLists.compact(startList) as Iterable<Any?>)
        }
        4 -> {
            val e = payload as ValueParameterContext
            val ti = e.callable()

            val list = ArrayList<ParameterEntry>()
            // A bound callable gets no receiver entries, so its value parameters start at index 0;
            // an unbound member extension with two value parameters gets index 0 for the instance,
            // 1 for the extension receiver, and 2 and 3 for the values.
            val addedTypes = if (e.isBound()) 0 else {
                val dispatchReceiverParameter = if (ti.dispatchReceiverParameter() != null) {
                    (ti.containingDeclaration() as ContainerClass).thisAsReceiver()
                } else null
                val dispatchReceivers = if (dispatchReceiverParameter != null) {
                    list.add(ParameterEntry(e, 0, CallableParameter.ValueKind.INSTANCE, ReceiverLambda(2, dispatchReceiverParameter)))
                    1
                } else 0

                val receiverParam = ti.extensionReceiverParameter()
                if (receiverParam != null) {
                    list.add(ParameterEntry(e, dispatchReceivers, CallableParameter.ValueKind.EXTENSION_RECEIVER, MapValueProvider(7, receiverParam)))
                    dispatchReceivers + 1
                } else dispatchReceivers
            }

            var index = addedTypes
            for (i in 0..<(ti.valueParameters() as Collection<*>).size) {
                list.add(ParameterEntry(e, index, CallableParameter.ValueKind.VALUE, ParameterAccessor(ti, i)))
                index++
            }
            // Entries are reordered only when shouldSort is set, the callable is a Java callable
            // and there is more than one entry.
            if (e.shouldSort() && ti is JavaCallable && list.size > 1) {
                ListSorterKt.sortWith(list, ValueParameterContext.ParameterOrder())
            }
            // Spare capacity is dropped because the list is returned as is.
            list.trimToSize()
            list
        }
        5 -> (payload as DescriptorFactory).Members()
        6 -> {
            val a1 = payload as DescriptorFactory.Members
            val l = a1.ownMembers.invoke() as Collection<Any?>
            val m = a1.inheritedMembers.invoke() as Collection<Any?>
            // Own members come before inherited members in the combined collection.
            l + m
        }
        7 -> {
            ScopeHolder.Wrapper(payload as ScopeHolder)
        }
        8 -> {
            val b1 = payload as AnnotationArguments
            val order = b1.source.arguments()
            val list = mutableListOf<Pair<Name, Any>>()
            for (x in order as Iterable<AnnotationArgument>) {
                // An unnamed argument falls back to FallbackNames.DEFAULT, and an argument whose
                // value is null is left out of the map.
                val a = x.name ?: FallbackNames.DEFAULT

                val c = b1.valueOf(x)
                val b = if (c != null) Pair(a, c) else null
                if (b != null) {
                    list.add(b)
                }
            }
            JVMEquivalentsProviderDeclaration.toMap(list)
        }
        9 -> {
            val vg = payload as PackageView
            // An empty package view gets the shared empty scope without its fragments being read.
            if (vg.isEmpty()) {
                MemberScope.Empty.INSTANCE
            } else {
                val l = vg.fragments() as Iterable<JavaRecordComponent>
                val list = ArrayList<Any?>(ListUtils.sizeOrDefault(l, 10))
                for (elem in l) {
                    list.add(elem.scope())
                }
                val e = vg.module
                val f = vg.fqName
                // The subpackage scope goes after every fragment scope, and the chain is labelled
                // with the package name and the module name.
                val concat = list + SubpackageScope(e, f)

                ChainedScope.Factory.create(
                    "package view scope for $f in ${e.name}",
                    concat
                )
            }
        }
        else -> {
            val b = (payload as CapturedType).supertypesProvider
            // A null supertypes provider yields null, not an empty list.
            val l = b?.invoke() as List<*>?

            l
        }
    }
}
