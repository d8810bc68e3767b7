/*
 * Converts between descriptor strings and TypeDescriptor trees, recursing once per array level in
 * both directions.
 */
package io.appmetrica.analytics.impl

object DescriptorUtils {
    fun parseDescriptor(typeString: String): TypeDescriptor {
        // An empty string throws here, because index 0 does not exist.
        val firstChar = typeString[0]
        // PrimitiveKind descriptors are checked first. 'V', '[' and the object branch apply only
        // when no kind's descriptor starts with the same character.
        val descriptorKind = PrimitiveKind.values().firstOrNull { it.descriptor[0] == firstChar }
        return when {
            descriptorKind != null -> TypeDescriptor.PrimitiveType(descriptorKind)

            // A null kind stands for 'V', and toDescriptor writes it back as "V".
            firstChar == 'V' -> TypeDescriptor.PrimitiveType(null)

            firstChar == '[' -> TypeDescriptor.ArrayType(parseDescriptor(typeString.substring(1)))

            else -> {
                if (firstChar == 'L') {
                    // Object descriptors end with ';'; the result is not used.
                    typeString.endsWith(';')
                }
                // Any other string has its first and last characters dropped, whatever they are.
                TypeDescriptor.ObjectType(typeString.substring(1, typeString.length - 1))
            }
        }
    }

    /**
     * Inverse of parseDescriptor: each array level adds "[", and object names go through
     * IntHashing.appendChar with "L" and ';'.
     */
    fun toDescriptor(typeDesc: TypeDescriptor): String {
        return when (typeDesc) {
            is TypeDescriptor.ArrayType -> "[" + toDescriptor(typeDesc.elementType)
            is TypeDescriptor.PrimitiveType -> typeDesc.kind?.descriptor ?: "V"
            is TypeDescriptor.ObjectType -> IntHashing.appendChar(StringBuilder("L"), typeDesc.internalName, ';')
        }
    }
}
