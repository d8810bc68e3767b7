/*
 * Decides whether a cluster map object passes a filter, given its class descriptor. It comes with
 * two ready-made instances.
 */
package io.appmetrica.analytics.impl

interface FilterPredicate {

    fun accept(descriptor: ClassDescriptor, mapObject: ClusterMapObject): Boolean

    object NotAnnotatedFilter : FilterPredicate {
        override fun accept(descriptor: ClassDescriptor, mapObject: ClusterMapObject): Boolean {
            // Rejects objects that carry the DefaultValues.defaultValue annotation and never looks
            // at the descriptor.
            return !mapObject.annotations.hasAnnotation(DefaultValues.defaultValue)
        }
    }

    object AcceptAllFilter : FilterPredicate {
        /**
         * Lets every object through.
         */
        override fun accept(descriptor: ClassDescriptor, mapObject: ClusterMapObject): Boolean {
            return true
        }
    }
}
