/*
 * Pairs a name with an annotation and builds a new AnnotationSource from that annotation on each
 * getSource call.
 */
package io.appmetrica.analytics.impl

import java.lang.annotation.Annotation

class AnnotationValue(
    name: Name,
    @JvmField val annotation: Annotation,
) : NamedSource(name), SourceProvider2 {
    override fun getSource(): AnnotationSource {
        return AnnotationSource(annotation)
    }
}
