/*
 * Maps Java annotations on an owner to annotation descriptors. createAnnotationDescriptor finds
 * the owner's annotation for a requested name through the three-entry map, and createDescriptor
 * picks a descriptor type by matching that annotation's class id.
 */
package io.appmetrica.analytics.impl

object JavaAnnotationMapper {
    val messageName: Name = Name.e("message")
    val allowedTargetsName: Name = Name.e("allowedTargets")
    val valueName: Name = Name.e("value")
    val javaToKotlinAnnotationMap = mapOf(
        MB1.a.t to vD0.c,
        MB1.a.w to vD0.d,
        MB1.a.x to vD0.f,
    )
    fun createAnnotationDescriptor(fqName: Yi0, annotationOwner: yA0, context: KG0): AnnotationDescriptor? =
        if (fqName == MB1.a.m) {
            val deprecatedAnnotation = annotationOwner.f(vD0.e)
            if (deprecatedAnnotation != null) OA0(deprecatedAnnotation, context)
            else javaToKotlinAnnotationMap[fqName]?.let { javaName -> annotationOwner.f(javaName) }?.let {
                createDescriptor(
                    it,
                    context,
                    false
                )
            }
        } else javaToKotlinAnnotationMap[fqName]?.let { annotationOwner.f(it) }?.let { createDescriptor(it, context, false) }

    fun createDescriptor(annotation: sA0, context: KG0, flag: Boolean): AnnotationDescriptor? {
        val policy = annotation.k()
        return when (policy) {
            ClassId(vD0.c.b(), vD0.c.a.f()) -> oB0(
                annotation,
                context
            )

            ClassId(vD0.d.b(), vD0.d.a.f()) -> mB0(annotation, context)
            ClassId(vD0.f.b(), vD0.f.a.f()) -> wA0(
                context,
                annotation,
                MB1.a.x
            )

            // This class id yields no descriptor here. Unmatched ids fall back to AG0, the only
            // branch that uses flag.
            ClassId(vD0.e.b(), vD0.e.a.f()) -> null
            else -> AG0(annotation, context, flag)
        }
    }
}
