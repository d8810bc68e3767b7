/*
 * Packs several single-argument callbacks into one Function1 and picks the behaviour by
 * switchValue. Each case casts both the argument and case1 to its own types, so a mismatched pair
 * fails with a ClassCastException.
 */
package io.appmetrica.analytics.impl

import java.util.Collections

/**
 * Одна функция на несколько случаев, выбираемых по switchValue
 */
class SwitchFunction(
    @JvmField val switchValue: Int,
    @JvmField val case1: Any
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when(switchValue) {
            0 -> {
            val outer = p1 as Sink
            val root = case1 as CachedPropertyResolver
            val cache = HashMap<Any, Any>()
            val cycle = HashMap<Any, Any>()
            val ready = HashMap<Any, Any>()
            // Case 0 lets the sink feed a collector that shares the cache and cycle maps, then
            // returns them with a still-empty ready map.
            outer.accept(SinkCollector(root, cache, outer, cycle))
            ResultPair(cache, cycle, ready)
        }
        1 -> {
            val it = p1 as SimpleTypeBase

            if (SystemHelper.isSimpleClassifier(it)) {
                return false
            }

            val expected = it.typeConstructor().declaration()

            // This is true only for a non-simple type whose declaration is a type parameter owned
            // by something other than case1.
            return expected is TypeParameter &&
                    expected.containingDeclaration != case1 as Owner
        }
        2 -> {
            val it = p1 as ItemSet
            val classId = case1 as ClassId2
            return it.find(classId)
        }
        3 -> {
            val pair = p1 as Pair<*, *>
            val firstName = pair.first as String
            val newName = pair.second as String

            // Case 3 builds a hidden deprecation that points from the pair's first name to its
            // second; for example, ("a", "b") suggests "b()".
            val deprecated = DeprecatedAnnotationFactory.createDeprecated(
                (this.case1 as MemberCheck).module.builtIns,
                "'" + firstName + "()' member of List is redundant in Kotlin and might be removed " +
                        "soon. Please use '" + newName + "()' stdlib extension instead",
                "$newName()",
                "HIDDEN"
            )


            val annotations = Collections.singletonList(deprecated)
            return if (annotations.isEmpty()) {
                ItemSet.ItemSetHolder.EmptyItemSet
            } else {
                NonEmptyResult(annotations)
            }
        }
        4 -> {
            val it = p1 as MU0
            return (case1 as ClassMembersCollector).findMembers(it)
        }
        else -> {
            val expr = p1 as ClassDescriptorModel
            return case1 as LF0
        }
    }
    }
}
