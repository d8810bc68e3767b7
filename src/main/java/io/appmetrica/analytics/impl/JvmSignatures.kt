/*
 * Builds JVM-style method descriptors and qualified method names from Kotlin function descriptors.
 * renderMethodDescriptor writes an optional name, the parameter types and an optional return type.
 * jvmMethodFqName calls it with both options on and prefixes the owning class's internal name.
 * mapToJvmType supplies each type through the default type mapping.
 */
package io.appmetrica.analytics.impl

object JvmSignatures {
    /**
     * Bit 1 of flags adds the return type and bit 2 adds the name, so 3 gives both, as in
     * name(params)ret.
     */
    fun renderMethodDescriptor(descriptor: FunctionDescriptor, flags: Int): String {
        val withReturnType = (flags and 1) != 0
        val withName = (flags and 2) != 0
        val sb = StringBuilder()
        if (withName) {
            sb.append(if (descriptor is ConstructorDescriptor) "<init>" else descriptor.name.asString())
        }
        sb.append("(")
        // An extension receiver is written as the first parameter, ahead of the declared value
        // parameters.
        descriptor.extensionReceiverParameter?.let { sb.append(mapToJvmType(it.type)) }
        for (param in descriptor.valueParameters) {
            sb.append(mapToJvmType(param.type))
        }
        sb.append(")")
        if (withReturnType) {
            sb.append(
                if (descriptor !is ConstructorDescriptor) {
                    val returnType = descriptor.returnType
                    // Non-nullable Unit becomes V unless the descriptor is a property getter;
                    // nullable Unit, getters and every other return type are mapped as real types.
                    if (!KotlinBuiltIns.isConstructedFromGivenClass(returnType, StandardNames.FqNames.unit) || TypeUtils.isNullableType(descriptor.returnType) || descriptor is PropertyGetterDescriptor) mapToJvmType(
                        descriptor.returnType
                    ) else "V"
                } else "V"
            )
        }
        return sb.toString()
    }

    /**
     * Returns null for local callables, for members whose container is not a class or has a
     * special name, and for originals that are not simple functions.
     */
    fun jvmMethodFqName(functionDescriptor: CallableDescriptor): String? {
        if (DescriptorUtils.isLocal(functionDescriptor)) return null
        val parent = functionDescriptor.containingDeclaration
        val classDescriptor = parent as? ClassDescriptor ?: return null
        if (!classDescriptor.name.isSpecial) {
            val source = functionDescriptor.original
            val action = source as? SimpleFunctionDescriptor
            if (action != null) {
                val signature = renderMethodDescriptor(action, 3)
                val classDescriptorFqName = JavaToKotlinClassMap.mapKotlinToJava(DescriptorFqNames.fqNameSafe(classDescriptor).fqNameUnsafe)
                // Classes with a Java counterpart use that class's internal name; all others get a
                // computed internal name.
                val classFqName = if (classDescriptorFqName != null) JvmClassName.internalNameByClassId(classDescriptorFqName) else TypeSignatureMapping.computeInternalName(classDescriptor, TypeMappingConfiguration.DEFAULT)
                return "$classFqName.$signature"
            }
        }
        return null
    }

    fun mapToJvmType(kotlinType: KotlinTypeMarker): JvmType {
        return TypeSignatureMapping.mapType(kotlinType, JvmTypeFactory.DEFAULT, TypeMappingMode.DEFAULT) as JvmType
    }
}
