/*
 * Computes a lower and an upper approximation of a type that may contain captured projections,
 * returned together as ApproximationBounds. A delegating type is split into its two bounds, each
 * approximated recursively, and the results are recombined by intersection. A type whose
 * constructor holds a projection is replaced by that projection's type on one side and by Nothing
 * or nullable Any on the other. In all other cases each type argument becomes an in/out pair from
 * its effective variance, both ends are approximated recursively, and buildApproximatedType
 * rebuilds the type from the narrowed and the widened pairs.
 */
package io.appmetrica.analytics.impl

import kotlin.collections.zip

fun approximateCapturedTypes(type: KotlinType): ApproximationBounds<KotlinType> {
    // The lower and upper bounds are approximated separately. The lower results of both are
    // intersected into the new lower bound, and the upper results into the new upper bound. Both
    // keep the original type's enhancement.
    if (type.unwrap() is DelegatingType) {
        val lower = approximateCapturedTypes(ScaleCalculator.lowerBound(type))
        val upper = approximateCapturedTypes(ScaleCalculator.upperBound(type))

        return ApproximationBounds(
            TypeEnhancement.inheritEnhancement(
                TypeFactoryKt.intersectTypes(
                    ScaleCalculator.lowerBound(lower.lower), ScaleCalculator.upperBound(upper.lower)), TypeEnhancement.getEnhancement(type)),
            TypeEnhancement.inheritEnhancement(
                TypeFactoryKt.intersectTypes(
                    ScaleCalculator.lowerBound(lower.upper), ScaleCalculator.upperBound(upper.upper)), TypeEnhancement.getEnhancement(type)))
    }

    val constructor = type.typeConstructor()
    val typeProjection = type.typeConstructor()
    val needToCaptureTypes = typeProjection is ProjectionHolder
    // For an in projection of T, the type ranges from T up to nullable Any. For an out projection
    // it ranges from Nothing up to T. The wrapping type's nullability is carried onto T and, for
    // out, onto Nothing.
    if (needToCaptureTypes) {
        val actualProjection = (constructor as ProjectionHolder).projection
        val actualType = DeclarationUtils.withNullability(actualProjection.type, type.isMarkedNullable())
        // Projections that are neither in nor out are not expected here and raise AssertionError.
        return when (actualProjection.projectionKind()) {
            Variance.IN_VARIANCE -> ApproximationBounds(actualType, type.typeConstructor().builtIns().nullableAnyType())
            Variance.OUT_VARIANCE -> ApproximationBounds(
                DeclarationUtils.withNullability(type.typeConstructor().builtIns().nothingType(), type.isMarkedNullable()), actualType)
            else -> throw AssertionError("Only nontrivial projections should have been captured, not: $actualProjection")
        }
    }

    // With no arguments, or an argument count that differs from the constructor's parameter count,
    // the type itself is both bounds.
    if (type.arguments().isEmpty() || type.arguments().size != constructor.parameters.size) {
        return ApproximationBounds(type, type)
    }
    val lowerTypeArguments = ArrayList<TypeArgumentBounds>()
    val upperTypeArguments = ArrayList<TypeArgumentBounds>()
    for ((arg, param) in type.arguments().zip(constructor.parameters)) {
        val fq = param.variance()
        // Star arguments count as out. Otherwise the parameter's declared variance is combined
        // with the use-site kind. For example, an effective OUT_VARIANCE on argument String gives
        // the pair Nothing..String, and INVARIANT gives String..String.
        val effectiveProjection = if (arg.isStarProjection()) Variance.OUT_VARIANCE else ProjectionKinds.effectiveKind(fq, arg.projectionKind())
        val fqArg = when (effectiveProjection) {
            Variance.INVARIANT -> TypeArgumentBounds(param, arg.type, arg.type)
            Variance.IN_VARIANCE -> TypeArgumentBounds(param, arg.type, DescriptorBuiltIns.builtInsOf(param).nullableAnyType())
            Variance.OUT_VARIANCE -> TypeArgumentBounds(param, DescriptorBuiltIns.builtInsOf(param).nothingType(), arg.type)
        }

        // Star arguments go into both lists as they are and are not approximated further.
        if (arg.isStarProjection()) {
            lowerTypeArguments.add(fqArg)
            upperTypeArguments.add(fqArg)
        } else {
            // Both ends of the pair are approximated. The lower list pairs the in side's upper
            // result with the out side's lower result, which is the narrowest range. The upper
            // list pairs the in side's lower result with the out side's upper result, which is the
            // widest range.
            val approximatedArgument = approximateCapturedTypes(fqArg.inProjection)
            val subTypeArgument = approximatedArgument.lower
            val superTypeArgument = approximatedArgument.upper
            val approximateSuperTypeArgument = approximateCapturedTypes(fqArg.outProjection)
            val subTypeApproximateArgument = approximateSuperTypeArgument.lower
            val superTypeApproximateArgument = approximateSuperTypeArgument.upper
            lowerTypeArguments.add(TypeArgumentBounds(fqArg.typeParameter, superTypeArgument, subTypeApproximateArgument))
            upperTypeArguments.add(TypeArgumentBounds(fqArg.typeParameter, subTypeArgument, superTypeApproximateArgument))
        }
    }
    // A lower approximation exists only if every narrowed pair still has its in side a subtype of
    // its out side; otherwise Nothing becomes the lower bound.
    val isOriginalTypeSubtype = lowerTypeArguments.isEmpty() || lowerTypeArguments.all {
            SubtypeChecking.checker.isSubtype(it.inProjection, it.outProjection) }
    return ApproximationBounds(
        if (isOriginalTypeSubtype) buildApproximatedType(type, lowerTypeArguments) else type.typeConstructor().builtIns().nothingType(),
        buildApproximatedType(type, upperTypeArguments))
}

/**
 * Turns each in/out pair back into a type projection and substitutes the projections into type.
 * The pair count must equal the type's argument count, which the assert checks only when
 * assertions are enabled.
 */
fun buildApproximatedType(type: KotlinType, arguments: ArrayList<TypeArgumentBounds>): KotlinType {
    assert(type.arguments().size == arguments.size)
    val approximatedArguments: List<TypeProjectionValue> = arguments.map { argument ->
        val inProjection = argument.inProjection
        val outProjection = argument.outProjection
        val isSubtype = SubtypeChecking.checker.isSubtype(inProjection, outProjection)
        val typeParameter = argument.typeParameter
        when {
            // The branches are tried in order. Equal ends keep that single type. An in parameter
            // keeps the in side. A Nothing in side gives the out side as an out projection, or as
            // INVARIANT when the parameter is declared out. A nullable Any out side gives the in
            // side as an in projection. Everything else falls back to an out projection of the out
            // side.
            inProjection == outProjection -> TypeProjectionValue(inProjection)
            typeParameter.variance() == Variance.IN_VARIANCE -> TypeProjectionValue(inProjection)
            TypeChecks.isNothing(inProjection) && typeParameter.variance() != Variance.IN_VARIANCE -> TypeProjectionValue(outProjection,
                if (Variance.OUT_VARIANCE == typeParameter.variance()) Variance.INVARIANT else Variance.OUT_VARIANCE)
            TypeChecks.isAny(outProjection) && outProjection.isMarkedNullable() -> TypeProjectionValue(inProjection,
                if (Variance.IN_VARIANCE == typeParameter.variance()) Variance.INVARIANT else Variance.IN_VARIANCE)
            else -> TypeProjectionValue(outProjection,
                if (Variance.OUT_VARIANCE == typeParameter.variance()) Variance.INVARIANT else Variance.OUT_VARIANCE)
        }
    }

    return TypeSubstitutions.replaceArguments(type, approximatedArguments)
}
