/*
 * An access mode whose root is AccessModes.Protected and whose display name is fixed, whatever
 * name the constructor receives.
 */
package io.appmetrica.analytics.impl

class ProtectedStaticMode(name: String?, wildcard: Boolean) : AccessMode(name, wildcard) {
    override fun getRoot(): AccessMode {
        return AccessModes.Protected
    }

    override fun getName(): String {
        return "protected/*protected static*/"
    }

    companion object {
        /**
         * Shared instance built with the name protected_static and wildcard set, though getName
         * still returns the fixed text.
         */
        val PROTECTED_STATIC: ProtectedStaticMode = ProtectedStaticMode("protected_static", true)
    }
}
