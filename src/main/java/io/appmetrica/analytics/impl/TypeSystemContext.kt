/*
 * Declares a query interface over type-like values, with no implementation here. It covers
 * equality, classifier flags such as abstract, final, sealed, enum and data, and bounds. It also
 * covers arguments and projections by position, nullability, and conversions such as making a type
 * nullable or definitely not null. It holds no fields and fixes no call order. Several lookups
 * have nullable results, so callers must handle the absent case.
 */
package io.appmetrica.analytics.impl

interface TypeSystemContext : zL1 {
    fun areEqual(a: VK1, b: VK1): Boolean

    fun isAbstract(classType: QF0): Boolean

    fun getSupertypes(bound: Er1): Set<*>

    fun getParameters(a: VK1): Collection<QF0>

    fun getUpperBound(type: QF0): fz1

    fun isInline(typeConstructor: YM): Boolean

    fun getLowerBound(type: kL1): FL1

    fun isOpen(typeConstructor: Er1): Boolean

    fun isFinal(classType: VK1): Boolean

    fun getArgument(typeConstructor: MK1, position: Int): NK1

    fun getCount(variance: MK1): Int

    fun isSealed(classType: VK1): Boolean

    fun getErasedUpperBound(type: QF0): fz1

    /**
     * Unlike getArgument, the result is nullable, so callers must handle a missing projection.
     */
    fun getTypeProjection(typeConstructor: Er1, position: Int): NK1?

    fun getStarProjection(typeArgument: QF0): AN1

    /**
     * This takes an untyped ArrayList, so element types are not checked at compile time.
     */
    fun intersectTypes(types: ArrayList<*>): AN1

    fun getTypeConstructorBound(localGoal: Er1): fz1

    fun isNothing(type: QF0): Boolean

    fun isMarkedNullable(type: Er1): Boolean

    fun isDefinitelyNotNull(typeVariance: Er1): Boolean

    fun isDataClass(classifier: VK1): Boolean

    fun getConstructor(analyzer: YM): RM

    fun getDepth(bound: QF0): Int

    fun getSimpleType(method: Eg0): fz1

    fun isStarProjection(type: NK1): Boolean

    fun asClassType(propertyOwner: fz1): YM?

    fun isCapturedType(arg: Er1): Boolean

    fun getDeclaration(`this`: EL1): iL1?

    fun getSize(a: VK1): Int

    fun isEnum(classValue: VK1): Boolean

    fun makeNullable(bound: QF0): QF0

    fun getArrayElement(declaredUpper: QF0): Bg0?

    fun toStarProjection(typeParameter: NK1): AN1?

    fun isPrimitive(classType: QF0): Boolean

    fun getClassType(typeVariance: Er1): YM?

    fun getOuterProjection(item: YM): AN1?

    fun hasAnnotations(bound: QF0): Boolean

    /**
     * Unlike makeNullable, the result is nullable, so callers must handle the case where no type
     * is produced.
     */
    fun makeDefinitelyNotNull(goal: QF0): fz1?

    fun isReified(classType: Er1): Boolean

    fun isSuspend(typeStack: QF0): Boolean

    fun isCrossinline(name: Er1): Boolean

    fun isDeprecated(classifier: VK1): Boolean

    fun getNthArgument(item: QF0, position: Int): NK1

    fun getTypeVariance(type: Er1): MK1

    fun getMemberScope(type: YM): GW0

    fun isValueClass(position: YM): Boolean

    fun isFunctionType(propertyOwner: QF0): Boolean

    fun getReturnType(target: Er1): fz1?

    fun isSubtypeOf(goal: kL1, parendId: VK1?): Boolean

    fun getNullability(type: QF0): CameraPickerActivityBase

    fun getNullabilityOf(type: Er1): CameraPickerActivityBase

    fun getFlexibleBound(method: Eg0): fz1

    fun getParameter(typeConstructor: VK1, parameterIndex: Int): kL1

    fun getLowerBoundOf(currentBest: NK1): FL1

    fun isVariance(type: VK1): Boolean

    fun getTypeAliasBound(index: VM): oL1

    fun isInner(classType: VK1): Boolean

    fun isTypeParameter(typeConstructor: Er1): Boolean

    fun isSpecialType(type: Er1): Boolean

    fun getTypeInfo(type: QF0): qL1

    fun getTypeSource(type: Er1): QS
}
