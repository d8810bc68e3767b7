/*
 * Describes a class declaration model: its constructor info, its supertypes, scope and member
 * lookups keyed by ClassId2, visitor dispatch, and a subclass test against another model.
 */
package io.appmetrica.analytics.impl

import kotlin.jvm.functions.Function1

internal interface ClassDescriptorModel : DeclarationDescriptor {
    fun getScope(classId: ClassId2): MapObjectCollection

    fun <R> resolveVisitor(visitor: DescriptorVisitor<R>): R?

    val constructorInfo: ConstructorInfo

    val supertypes: List<ClassDescriptorModel>

    fun getContributedMembers(classId: ClassId2, nameFilter: Function1<Name?, Boolean>): Collection<ClassId2>

    fun isSubclassOf(other: ClassDescriptorModel): Boolean
}
