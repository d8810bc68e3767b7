/*
 * Builds the type of a class-literal constant: a non-nullable type of the classifier named by
 * StandardNames.Q, with one type argument taken from the held state. A local class supplies its
 * type directly. A normal class is resolved by class id, given star projections and wrapped once
 * per array dimension. An unresolved class gives an error type instead.
 */
package io.appmetrica.analytics.impl

class KClassValue : ValueHolder<KClassValue.ResolvedValueState> {

    constructor(value: ClassLiteralData) : super(ResolvedValueState.NormalClassValue(value))

    constructor(classId: ClassId, arity: Int) : this(ClassLiteralData(classId, arity))

    constructor(value: ResolvedValueState) : super(value)

    override fun transform(requires: ClassDescriptorModel): KotlinType {
        val module = requires
        val attributes = Attributes2.EMPTY

        val constructor = module.constructorInfo

        val kClassClassifier = constructor.findClassifier(
            StandardNames.Q.toName(),
        )

        val typeArgument = when (val resolved = value) {
            is ResolvedValueState.LocalClassValue -> resolved.type
            is ResolvedValueState.NormalClassValue -> {
                // The class id and array depth come from the first two components of
                // ClassLiteralData.
                val (classId, arrayDimensions) = resolved.value
                val classDescriptor = ClassResolver.resolve(module, classId)
                if (classDescriptor != null) {
                    var result: SimpleTypeBase =
                        ColorInterpolator.withStarProjections(classDescriptor.defaultType())
                    // With arrayDimensions 2, wrapInArray is applied twice, so the star-projected
                    // type ends up two array levels deep; with 0 it stays as it is.
                    repeat(arrayDimensions) {
                        result = module.constructorInfo.wrapInArray(result)
                    }
                    result
                } else {
                    // The error type keeps the class id and the dimension count as text.
                    ErrorValues.create(
                        errorKind = ErrorKind.UNRESOLVED_KCLASS_CONSTANT_VALUE,
                        classId.toString(),
                        arrayDimensions.toString(),
                    )
                }
            }
        }

        val typeArguments = listOf(TypeProjectionImpl(typeArgument))
        val constructorCall = kClassClassifier.typeConstructor()

        return createClassType(
            attributes = attributes,
            memberScope = constructorCall,
            arguments = typeArguments,
            nullable = false,
            annotations = null,
        )
    }

    sealed class ResolvedValueState {
        data class NormalClassValue(val value: ClassLiteralData) :
            ResolvedValueState() {
            override fun toString(): String = "NormalClass(value=$value)"
        }

        data class LocalClassValue(val type: KotlinType) : ResolvedValueState() {
            override fun toString(): String = "LocalClass(type=$type)"
        }
    }
}
