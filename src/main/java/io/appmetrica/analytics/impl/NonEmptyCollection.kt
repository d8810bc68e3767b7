/*
 * Lazily resolved annotations whose isEmpty always reports false, whatever they contain.
 */
package io.appmetrica.analytics.impl

class NonEmptyCollection(context: AnnotationResolverContext, function: Function0<*>) :
    LazyAnnotations(context, function)
{
    override fun isEmpty(): Boolean {
        return false;
    }
}
