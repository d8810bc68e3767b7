/*
 * Classifier description exposing names, final, abstract, inline and sealed flags, a default value
 * of T, and custom equality.
 */
package io.appmetrica.analytics.impl

interface TypeDescriptor<T> : TypeClassifier, DeclarationContainer, AnnotatedDeclaration {

    fun getName(): String?

    fun isFinal(): Boolean

    fun isAbstract(): Boolean

    fun getFullName(): String?

    fun getDefault(): T

    fun isInline(): Boolean

    fun isSealed(): Boolean

    fun isEqualTo(other: Any?): Boolean
}
