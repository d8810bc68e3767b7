/*
 * A callable reference of arity two that, when invoked, calls loadFunction on the given
 * TypeDeserializer with the given protobuf function and returns its descriptor.
 */
package io.appmetrica.analytics.impl

class LoadFunctionReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity,
    owner,
    name,
    signature,
    flags
), Function2<TypeDeserializer, ProtoBufFunction, SimpleFunctionDescriptor?> {
    companion object {
        /**
         * A single shared instance that carries loadFunction's JVM signature, so it can be passed
         * wherever a two-argument function value is expected.
         */
        @JvmField
        val LOAD_FUNCTION: LoadFunctionReference = LoadFunctionReference(
            2,
            TypeDeserializer::class.java,
            "loadFunction",
            "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;",
            0
        )
    }

    override fun invoke(p1: TypeDeserializer, p2: ProtoBufFunction): SimpleFunctionDescriptor {
        return p1.loadFunction(p2)
    }
}
