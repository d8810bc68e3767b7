/*
 * Flattens a type and its nested elements depth-first into a list, starting from a state that
 * pairs the type with annotations merged from defaults and the type's own annotations. Static
 * helpers classify nullability, either from two bounds derived from a type or from the upper
 * bounds of a type parameter.
 */
package io.appmetrica.analytics.impl

internal abstract class TypeAnnotationCollector<TAnnotation> {

    fun collectAnnotations(type: QF0): ArrayList<Any?> {
        // The instance must be a Cy1, and the type below must be an LF0; otherwise the casts throw
        // ClassCastException.
        val collector = this as Cy1
        val defaultAnnotations = (collector.c.c as sG0).value as zB0
        val typeAnnotations = collector.e().b(defaultAnnotations, (type as LF0).annotations)

        val typeWrapper = TypeAnnotationState(type, typeAnnotations, null)
        val getNested = Pq(0, this)
        val results = ArrayList<Any?>(1)
        collectRecursively(typeWrapper, results, getNested)
        return results
    }

    class TypeAnnotationState(
        val type: QF0,
        val annotations: zB0,
        val context: kL1?
    )

    companion object {
        @JvmStatic
        fun collectRecursively(
            element: Any?,
            results: ArrayList<Any?>,
            getNested: Pq
        ) {
            // Each element is added before its children, so the list comes out in pre-order; a
            // null child iterable ends that branch.
            results.add(element)
            (getNested.invoke(element) as Iterable<*>?)?.forEach {
                collectRecursively(it, results, getNested)
            }
        }

        /**
         * Derives nullability from the upper bounds of a type parameter; the flag tells whether
         * the bounds had to be replaced by their substitutes first.
         */
        @JvmStatic
        fun getBoundsNullability(typeParameter: kL1): AY0? {
            if (typeParameter !is SG0) {
                return null
            }
            if (typeParameter !is iL1) {
                throw IllegalArgumentException(
                    "ClassicTypeSystemContext couldn't handle: $typeParameter, ${typeParameter::class}"
                )
            }
            val upperBounds: List<LF0> = typeParameter.upperBounds
            // Returns null when every bound passes this check, which includes the case of an empty
            // bound list.
            if (upperBounds.all { PS.a.z(it) }) {
                return null
            }

            // Keeps the original bounds if any of them has a definite nullability; otherwise it
            // uses the non-null substitutes, and if there are none it gives up.
            val bounds: List<LF0> = when {
                upperBounds.any { getNullability(it) != null } -> upperBounds
                upperBounds.any { kU.x(it) != null } -> upperBounds.mapNotNull { kU.x(it) }
                else -> return null
            }

            val nullability = if (bounds.all { PS.a.F(it) }) zY0.NULLABLE else zY0.NOT_NULL
            // The flag is true only when substitutes were used, which is detected by reference
            // inequality of the two lists.
            return AY0(nullability, bounds !== upperBounds)
        }

        @JvmStatic
        fun getNullability(type: QF0): zY0? {
            val boundsProvider = Py1.a_6

            fun isLowerNullable(type: QF0) = PS.a.D(boundsProvider.D(type))

            fun isUpperNotNullable(type: QF0) = !PS.a.D(boundsProvider.M(type))

            // The first check wins, so a type that passes both checks is reported as NULLABLE.
            return when {
                isLowerNullable(type) -> zY0.NULLABLE
                isUpperNotNullable(type) -> zY0.NOT_NULL
                else -> null
            }
        }
    }
}
