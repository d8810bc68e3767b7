/*
 * Maps each ClassKind to the Modality of the same name, and treats a missing (null) kind as FINAL.
 */
package io.appmetrica.analytics.impl

object ClassModifierMapper {

    @JvmStatic
    fun toModality(classKind: ClassKind?): Modality {
        return when (classKind) {
            ClassKind.FINAL -> Modality.FINAL
            ClassKind.OPEN -> Modality.OPEN
            ClassKind.ABSTRACT -> Modality.ABSTRACT
            ClassKind.SEALED -> Modality.SEALED
            null -> Modality.FINAL
        }
    }
}
