/*
 * Represents an unsigned long constant stored as a Long. Its type is the ULong class found through
 * the module, or an error type of kind NOT_FOUND_UNSIGNED_TYPE when that class is not found.
 */
package io.appmetrica.analytics.impl

internal class ULongConstant(value: Long) : ConstantValue<Long>(value) {

    override fun getType(module: ClassDescriptorModel): TypeModel =
        ClassLookup.findClass(module, BuiltInNames.FqNames.uLong)?.simpleType
            ?: ErrorTypes.createErrorType(ErrorKind.NOT_FOUND_UNSIGNED_TYPE, "ULong")

    /**
     * For example, a stored 5 prints as 5.toULong().
     */
    override fun toString() = "${value}.toULong()"
}
