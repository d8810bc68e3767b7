/*
 * Wraps a Java annotation so it can serve as an AnnotationHolder.
 */
package io.appmetrica.analytics.impl

import java.lang.annotation.Annotation

@Suppress("WeakerAccess")
class AnnotationWrapper(val annotation: Annotation) : AnnotationHolder
