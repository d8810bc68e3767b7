/*
 * Abstract access level whose toString is always its label's name; subclasses supply
 * normalization, display name and matching against receiver and declaration.
 */
package io.appmetrica.analytics.impl

abstract class AccessLevel {
    abstract fun label(): Label
    abstract fun normalized(): AccessLevel
    final override fun toString(): String = label().getName()
    abstract fun displayName(): String
    abstract fun matches(from: Receivers.Receiver?, visibility: VisibilityOwner, concreteDeclaration: DeclarationDescriptor): Boolean
}
