@file:JvmName("InlineClassUtils")

package io.appmetrica.analytics.impl

const val VERSION = 0

private val JVM_INLINE_ANNOTATION_FQ_NAME: FqName = FqName("kotlin.jvm.JvmInline").also { fqName ->
    fqName.parent()
    FqName.topLevel(fqName.unsafe.shortName()).unsafe.asString()
}

/**
 * If the receiver is a declaration of an inline class
 */
val DeclarationDescriptor.isInlineClassDescriptor: Boolean
    get() = this is ClassDescriptor && valueRepresentation is InlineClassRepresentation<*>

/**
 * If the receiver is a declaration of a multi-field value class
 */
val DeclarationDescriptor.isValueClassDescriptor: Boolean
    get() = this is ClassDescriptor && valueRepresentation is MultiFieldValueRepresentation

/**
 * If the receiver is the getter of a property that holds a value class's value
 */
val CallableDescriptor.isInlineClassValueDescriptor: Boolean
    get() {
        if (this !is PropertyGetterDescriptor) return false
        val property = correspondingProperty
        // Extension-property getters never count, even when declared inside a value class.
        if (property.extensionReceiver != null) return false
        // True only when the containing class's value representation includes this property's
        // name; any other container gives false.
        return (property.containingDeclaration as? ClassDescriptor)
            ?.valueRepresentation?.containsName(property.name) == true
    }

/**
 * If the receiver is the underlying property of an inline class
 */
fun VariableDescriptor.isInlineClassUnderlyingProperty(): Boolean {
    // Extension properties are never the underlying property.
    if (extensionReceiver != null) return false
    val representation = (containingDeclaration as? ClassDescriptor)
        ?.valueRepresentation as? InlineClassRepresentation<*>
    return representation?.underlyingName == name
}

fun DeclarationDescriptor.isInlineOrValue(): Boolean = isInlineClassDescriptor || isValueClassDescriptor

fun KotlinType.hasBoxedInlineType(): Boolean {
    val descriptor = typeConstructor.declarationDescriptor
    // Only multi-field value classes count, not single-field inline ones, and only for a
    // non-nullable type.
    return descriptor != null && descriptor.isValueClassDescriptor && !isNullable(this)
}

fun KotlinType.getInlineClassUnderlyingName(): SimpleType? {
    val descriptor = typeConstructor.declarationDescriptor as? ClassDescriptor ?: return null
    // Null for non-class or non-inline types; the cast throws if the underlying type is not a
    // SimpleType.
    return (descriptor.valueRepresentation as? InlineClassRepresentation<*>)?.underlyingType as SimpleType?
}
