/*
 * Describes a value class by its underlying named properties and indexes their types by name for
 * lookup.
 */
package io.appmetrica.analytics.impl

class MultiFieldValueRepresentation<Type : TypeHandle>(
    val underlyingProperties: ArrayList<Pair<Name, Type>>
) : ValueClassRepresentation<Type>() {

    val typesByName: Map<Name, Type> = underlyingProperties.toMap()

    /**
     * toMap merges duplicate names, so a size mismatch rejects them with IllegalArgumentException.
     */
    init {
        require(typesByName.size == underlyingProperties.size) {
            "Some properties have the same names"
        }
    }

    override fun containsProperty(name: Name): Boolean {
        return typesByName.containsKey(name)
    }

    override fun toString(): String = "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=$underlyingProperties)"
}
