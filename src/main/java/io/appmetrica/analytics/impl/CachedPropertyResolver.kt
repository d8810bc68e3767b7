/*
 * Resolves compile-time constant values of properties from compiled binary classes. resolve finds
 * the binary class that holds the property and builds the property's member signature. It then
 * reads that class's constant table from a memoized cache and picks the value with the selector it
 * was given. createRequest selects from propertyConstants using the PROPERTY kind, and
 * createResponse selects from defaultValues using the PROPERTY_GETTER kind. When the expected type
 * is unsigned, the stored signed constant is rewrapped as its unsigned form.
 */
package io.appmetrica.analytics.impl

abstract class CachedPropertyResolver<A, C>(
    storage: MemoizationStorage,
    finder: BinaryClassFinder
) : BinaryAnnotationLoaderBase<A, ResultPair<A, C>>(finder),
    ConstantLoader<A, C> {

    /**
     * createCacheEntry runs once for each binary class, and later lookups for the same class reuse
     * the stored pair.
     */
    val cache: MemoizedLookup<BinaryClass, ResultPair<A, C>> = storage.memoize { binaryClass -> createCacheEntry(binaryClass) }

    override fun createRequest(container: DeclarationContainer, proto: PropertyProto, expectedType: ResolvedType): C? = resolve(
        container, proto, CallableKind.PROPERTY, expectedType
    ) { constants, signature ->
        constants.propertyConstants[signature]
    }

    override fun createResponse(container: DeclarationContainer, proto: PropertyProto, expectedType: ResolvedType): C? = resolve(
        container, proto, CallableKind.PROPERTY_GETTER, expectedType
    ) { constants, signature ->
        constants.defaultValues[signature]
    }

    fun resolve(
        container: DeclarationContainer,
        proto: PropertyProto,
        kind: CallableKind,
        expectedType: ResolvedType,
        function: (ResultPair<A, C>, MemberKey) -> C?
    ): C? {
        val isConst = ProtoFlags.CONST_FLAG.get(proto.flags)
        val fromInterfaceCompanion = JvmProtoHelpers.isFromInterfaceCompanion(proto)
        // Precondition: the concrete instance must be a DefaultBinaryAnnotationLoader, otherwise
        // this cast throws ClassCastException.
        val metadataVersion = (this as DefaultBinaryAnnotationLoader).metadataVersion
        var binaryClass = BinaryAnnotationLoaderBase.findContainerClass(
            container, true, true, isConst, fromInterfaceCompanion, classFinder, metadataVersion
        )
        // If the container lookup finds nothing, a class container whose source is binary supplies
        // its binary class directly.
        if (binaryClass == null) {
            val classContainer = container as? DeclarationContainer.OfClass
            if (classContainer != null) {
                val source = classContainer.source as? BinaryClassSource
                if (source != null) {
                    binaryClass = source.binaryClass
                }
            }
        }
        if (binaryClass == null) {
            return null
        }
        val version = binaryClass.classHeader().metadataVersion
        val minVersion = MetadataVersionChecks.FIELD_FLAG_VERSION
        // The signature accounts for the field flag only when the class's metadata version is at
        // least FIELD_FLAG_VERSION.
        val requireFieldFlag = version.isAtLeast(minVersion.major, minVersion.minor, minVersion.patch)
        val signature = BinaryAnnotationLoaderBase.signatureOf(
            proto, container.nameTable, container.typeTable, kind, requireFieldFlag
        ) ?: return null
        // A missing signature or a missing entry in the selected table makes the whole resolve
        // return null.
        var result: Any = function(cache.invoke(binaryClass), signature) ?: return null
        // Constants of unsigned types are stored as their signed counterparts
        if (UnsignedTypeChecks.isUnsigned(expectedType)) {
            val constant = result as TypedConstant
            // Example: an IntConstant for a UInt property becomes a UIntConstant built from the
            // same value. Constant kinds not listed here pass through unchanged.
            result = when (constant) {
                is ByteConstant -> UByteConstant(constant.value.toByte())
                is ShortConstant -> UShortConstant(constant.value.toShort())
                is IntConstant -> UIntConstant(constant.value.toInt())
                is LongConstant -> ULongConstant(constant.value.toLong())
                else -> constant
            }
        }
        @Suppress("UNCHECKED_CAST")
        return result as C
    }
}
