/*
 * One function class whose behaviour is chosen by the index given at construction. The companion
 * holds one shared instance for each index from 0 to 10, and any other index falls to the last
 * branch. Each call casts its argument to the type its branch expects, so a wrong argument type
 * throws ClassCastException. Depending on the index, the branches wrap or unwrap classes, step to
 * a descriptor's container or owner, fetch the boolean builtin type, run name tests, or return the
 * argument recast.
 */
package io.appmetrica.analytics.impl

class ClassifierMapper(@JvmField val index: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (index) {
            0 -> return ReflectedClass(o as Class<*>)

            1 -> return MemberResolver.resolve(o as CallableMember)

            // Calls each callback once in this fixed order, passing the empty, default and NONE
            // values where one is needed, and returns Unit rather than the argument.
            2 -> {
                val s = o as LifecycleCallbacks
                s.onDestroy()
                s.onItemsUpdated(EmptyValues.INSTANCE)
                s.onConfigChanged(ConfigChange.Default.INSTANCE)
                s.onResume()
                s.onResult(ResultMode.NONE)
                s.onStart()
                s.onPause()
                s.onReset()
                s.onRefresh()
                return Unit
            }

            3 -> return (o as DeclarationDescriptor).containingDeclaration

            4 -> return (o as OwnerHolder).owner

            5 -> return (o as BuiltIns).getPrimitiveKotlinType(PrimitiveKind.BOOLEAN)

            6 -> return ClassMapping.unwrap(o as Class<*>)

            // Returns false when the type has no declaration descriptor. Otherwise the cheap
            // short-name check runs first, and the full qualified name is computed only when it
            // matches.
            7 -> {
                val classifier = (o as TypeRepresentation).constructor.declarationDescriptor
                if (classifier == null) {
                    return false
                }
                val target = KnownNames.targetName
                return classifier.name == target.path.shortName() && DescriptorUtils.getFqName(classifier) == target
            }

            // True only when the member is built in and findMatching finds a result for the
            // predicate built from 0 and the member.
            8 -> {
                val member = o as MemberDeclaration
                return BuiltIns.isBuiltIn(member) && DescriptorUtils.findMatching(member, DescriptorPredicate(0, member)) != null
            }

            9 -> return o as CallableDescriptor

            10 -> return TypeParameterIterable((o as CallableDescriptor).typeParameters)

            else -> return o as CallableMember
        }
    }

    /**
     * The class holds no state besides the index, so each of these instances can be reused by
     * every caller.
     */
    companion object {
        @JvmField
        val CLASS_CACHE = ClassifierMapper(0)

        @JvmField
        val CONNECTION = ClassifierMapper(1)

        @JvmField
        val SCOPE_SETUP = ClassifierMapper(2)

        @JvmField
        val DECLARATION_CONTAINER = ClassifierMapper(3)

        @JvmField
        val OWNER = ClassifierMapper(4)

        @JvmField
        val BOOLEAN_TYPE = ClassifierMapper(5)

        @JvmField
        val UNWRAP_CLASS = ClassifierMapper(6)

        @JvmField
        val NAME_MATCH = ClassifierMapper(7)

        @JvmField
        val CONTAINS_TYPE = ClassifierMapper(8)

        @JvmField
        val RETURN_TYPE = ClassifierMapper(9)

        @JvmField
        val TYPE_PARAMS = ClassifierMapper(10)
    }
}
