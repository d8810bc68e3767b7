/*
 * Resolves the type of an enum constant reference by looking up its class across module
 * dependencies. It returns that class's default type only when the class is found, is an enum and
 * has a default type.
 */
package io.appmetrica.analytics.impl

class EnumValueResolver(
    val classId: ClassId,
    val entryName: Name
) : ConstValueResolver<Pair<ClassId, Name>>(classId to entryName) {

    override fun createType(module: ClassDescriptorModel): KotlinType {
        val enumClassDescriptor = module.findClassAcrossModuleDependencies(classId)

        if (enumClassDescriptor != null && DescriptorUtils.isKind(enumClassDescriptor, ClassKind.ENUM_CLASS)) {
            val enumClassType = enumClassDescriptor.defaultType
            if (enumClassType != null) {
                return enumClassType
            }
        }
        // In every other case, an enum error type records the class id and entry name.
        return ErrorUtils.createErrorType(ErrorTypeKind.ERROR_ENUM_TYPE, classId.toString(), entryName.asString())
    }

    override fun toString(): String {
        return "${classId.shortClassName}.$entryName"
    }
}
