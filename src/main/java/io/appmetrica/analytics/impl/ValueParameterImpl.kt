/*
 * Describes a reflected value parameter from its type, annotation array, optional name and vararg
 * flag, and exposes these through the ValueParameter members. The annotation and name views are
 * derived on each access rather than stored.
 */
package io.appmetrica.analytics.impl

import java.lang.annotation.Annotation

public class ValueParameterImpl(
    public val reflectedType: ReflectedType,
    public val annotationArray: Array<Annotation>,
    public val nameValue: String?,
    public val isVararg: Boolean
) : PropertyDescriptor(), ValueParameter {

    /**
     * Here isLateinit reports the vararg flag.
     */
    public override val isLateinit: Boolean
        public get() = isVararg
    public override val type: ReflectedType
        public get() = reflectedType

    public override val annotations: Collection<Annotation>
        /**
         * Rebuilt from the array on every access.
         */
        public get() = annotationsOf(annotationArray)

    /**
     * A parameter without a name yields a null name.
     */
    public override val name: Name?
        public get() = nameValue?.let { Name.identifier(it) }

    public override fun findAnnotation(classId: ClassId): SourceElement? = findAnnotationIn(annotationArray, classId)
    /**
     * Example output: the class name, then "vararg " when the flag is set, then the name and type.
     */
    public override fun toString(): String =
        "${ValueParameterImpl::class.java.name}: ${if (isVararg) "vararg " else ""}$name: $type"
}
