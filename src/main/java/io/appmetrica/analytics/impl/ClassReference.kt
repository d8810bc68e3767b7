/*
 * Wraps a Java class as a TypedClassProvider whose equality, hash code and text all derive from
 * that class alone, so two references to the same class are equal.
 */
package io.appmetrica.analytics.impl

public class ClassReference(public override val targetType: Class<*>) : TypedClassProvider {

    public override operator fun equals(other: Any?): Boolean {
        if (other is ClassReference) {
            if (((targetType == other.targetType))) {
                return true
            }
        }
        return false
    }

    public override fun hashCode(): Int {
        return targetType.hashCode()
    }

    public override fun toString(): String {
        return targetType.toString() + " (Kotlin reflection is not available)"
    }
}
