/*
 * Runs one of a fixed set of deferred reflection and metadata computations, chosen by kind and
 * applied to source, which is cast to the type that branch expects. Each call of invoke recomputes
 * its result, and nothing is cached here. A source of the wrong type for its kind fails with
 * ClassCastException at the cast. The else branch handles every kind not matched above, negative
 * values included.
 */
package io.appmetrica.analytics.impl

/**
 * A deferred computation over [source]; [kind] selects which one is performed.
 */
internal class LazyComputation(
    val kind: Int,
    val source: Any?,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 builds the value-class representation of a deserialized class. It returns
                // null at once when the class is neither inline nor a value class.
                val descriptor = source as DeserializedClass
                if (!descriptor.isInline && !descriptor.isValueClass) {
                    return null
                }
                val context = descriptor.context
                val nameResolver = context.nameResolver
                val simpleType: (TypeProto) -> SimpleType = context.typeDeserializer::simpleType
                val typeLookup = PropertyTypeLookup(descriptor)
                val classProto = descriptor.classProto
                val typeTable = context.typeTable
                // Multi-field property names come first. Their types must be given either all as
                // type-table ids or all inline, one per name. With three names, the sizes pair
                // must be (3, 0) or (0, 3), and anything else, such as (2, 0), throws.
                val representation = if (classProto.multiFieldPropertyNames.size > 0) {
                    val propertyNames = classProto.multiFieldPropertyNames.map { nameResolver.nameAt(it) }
                    val sizes = Pair(classProto.multiFieldTypeIds.size, classProto.multiFieldTypes.size)
                    val types = if (sizes == Pair(propertyNames.size, 0)) {
                        classProto.multiFieldTypeIds.map { typeTable.typeAt(it) }
                    } else if (sizes == Pair(0, propertyNames.size)) {
                        classProto.multiFieldTypes
                    } else {
                        throw IllegalStateException(
                            "class ${nameResolver.nameAt(classProto.nameIndex)} has illegal multi-field value class representation"
                        )
                    }
                    MultiFieldValueClassRepresentation(propertyNames.zip(types.map(simpleType)))
                } else if ((classProto.presenceFlags and 8) == 8) {
                    val propertyName = nameResolver.nameAt(classProto.underlyingPropertyNameIndex)
                    val flags = classProto.presenceFlags
                    val underlyingType = if ((flags and 0x10) == 16) {
                        classProto.underlyingType
                    } else if ((flags and 0x20) == 32) {
                        typeTable.typeAt(classProto.underlyingTypeId)
                    } else {
                        null
                    }
                    val type = underlyingType?.let(simpleType)
                        ?: typeLookup(propertyName)
                        ?: throw IllegalStateException(
                            "cannot determine underlying type for value class " +
                                "${Name.guess(nameResolver.getString(classProto.nameIndex))} with property $propertyName"
                        )
                    InlineValueClassRepresentation(propertyName, type)
                } else {
                    null
                }
                when {
                    representation != null -> representation
                    // With no representation from metadata, a class whose metadata version fails
                    // the isAtLeast check falls back to its primary constructor; a class that
                    // passes the check yields null.
                    !descriptor.metadataVersion.isAtLeast(1, 5, 1) -> {
                        val constructor = descriptor.primaryConstructor()
                            ?: throw IllegalStateException("Inline class has no primary constructor: $descriptor")
                        // Takes the first value parameter as the underlying property; first()
                        // throws NoSuchElementException if the constructor has none.
                        val propertyName = constructor.valueParameters().first().name
                        val propertyType = descriptor.underlyingPropertyType(propertyName)
                            ?: throw IllegalStateException("Value class has no underlying property: $descriptor")
                        InlineValueClassRepresentation(propertyName, propertyType)
                    }
                    else -> null
                }
            }
            1 -> {
                // Kind 1 only checks the source type and then always throws NullPointerException.
                source as UnavailableSource
                throw NullPointerException()
            }
            2 -> {
                // Kind 2 maps an array or enum annotation argument to targets under the target
                // key. Any other argument, or a null result from mapTargets, gives an empty map.
                val argument = (source as AnnotationDescriptorSource).argument
                val targets = when (argument) {
                    is ArrayAnnotationArgument -> AnnotationTargetMapper.mapTargets(argument.elements())
                    is EnumAnnotationArgument -> AnnotationTargetMapper.mapTargets(listOf(argument))
                    else -> null
                }
                if (targets != null) {
                    mapOf(AnnotationArgumentNames.target to targets)
                } else {
                    emptyMap<Any?, Any?>()
                }
            }
            3 -> {
                val callable = source as ReflectedCallable
                val parameters = callable.parameters
                // A suspend callable gets one extra argument slot beyond its parameters.
                val argumentCount = parameters.size + (if (callable.isSuspend) 1 else 0)
                // With value-class parameters, each value parameter counts slotCount slots instead
                // of one.
                val valueParameterCount = if (callable.hasValueClassParameters) {
                    parameters.sumOf {
                        if (it.kind == ReflectedParameter.Kind.VALUE) callable.slotCount(it) else 0
                    }
                } else {
                    parameters.count { it.kind == ReflectedParameter.Kind.VALUE }
                }
                // One bit per value parameter, packed into 32-bit masks.
                val maskSize = (valueParameterCount + 31) / 32
                // The layout is all argument slots, then maskSize masks, then one trailing slot
                // left null. For example, 33 value parameters give maskSize (33 + 31) / 32 = 2, so
                // two mask slots.
                val defaults = arrayOfNulls<Any>(argumentCount + maskSize + 1)
                for (parameter in parameters) {
                    // An optional parameter whose type is not a value class gets the primitive
                    // default for its Java type and skips the vararg step. An optional value-class
                    // parameter falls through.
                    if (parameter.isOptional) {
                        val classifier = parameter.type.kotlinType?.typeConstructor()?.declaration()
                        if (classifier == null || !ValueClasses.isValueClass(classifier)) {
                            defaults[parameter.index] =
                                ReflectionUtils.defaultPrimitiveValue(parameter.type.javaType())
                            continue
                        }
                    }
                    // Vararg parameters get an empty array of their type.
                    if (parameter.isVararg) {
                        defaults[parameter.index] = ReflectedCallable.emptyArrayFor(parameter.type)
                    }
                }
                // Every mask starts at zero, with no bit set.
                for (i in 0 until maskSize) {
                    defaults[argumentCount + i] = 0
                }
                defaults
            }
            4 -> {
                val reflectedClass = source as ReflectedClass
                // Kind 4 lists the members declared in the class's own member scope.
                reflectedClass.membersOf(
                    reflectedClass.descriptor.memberScope(),
                    ReflectedContainer.MemberKind.DECLARED
                )
            }
            // Kinds 5 and 7 collect annotations from the descriptor of class data or of a
            // declaration; kind 6 wraps the property in an Accessor.
            5 -> ReflectionUtils.collectAnnotations((source as ReflectedClass.Data).descriptor)
            6 -> ReflectedProperty.Accessor(source as ReflectedProperty<Any?>)
            7 -> ReflectionUtils.collectAnnotations((source as ReflectedDeclaration).descriptor)
            8 -> {
                val property = source as ReflectedPropertyReference
                val container = property.container
                val signature = property.signature
                // A signature matching the local-property pattern is resolved by its captured
                // number. Any other signature is matched by name and by the mapped JVM signature.
                val match = ReflectedContainer.LOCAL_PROPERTY_SIGNATURE.matchEntire(signature)
                if (match != null) {
                    val (number) = match.destructured
                    container.findLocalProperty(number.toInt())
                        ?: throw ReflectionResolutionError(
                            "Local property #$number not found in ${container.ownerClass}"
                        )
                } else {
                    val name = property.name
                    val candidates = container.propertiesNamed(Name.identifier(name)).filter {
                        PropertySignatures.mapSignature(it).asString() == signature
                    }
                    if (candidates.isEmpty()) {
                        throw ReflectionResolutionError(
                            "Property '$name' (JVM signature: $signature) not resolved in $container"
                        )
                    }
                    // Several matches are grouped by visibility and sorted with
                    // VisibilityComparator. The last group, ranked highest, wins only if it holds
                    // exactly one property. Otherwise the error lists every property of that name.
                    if (candidates.size != 1) {
                        val mostVisible = candidates
                            .groupBy { it.visibility }
                            .toSortedMap(VisibilityComparator())
                            .values
                            .last()
                        if (mostVisible.size != 1) {
                            val allMembers = container.propertiesNamed(Name.identifier(name))
                                .joinToString("\n", transform = Renderers.memberRenderer)
                            throw ReflectionResolutionError(
                                "Property '$name' (JVM signature: $signature) not resolved in $container:" +
                                    if (allMembers.isEmpty()) " no members found" else "\n$allMembers"
                            )
                        }
                        mostVisible.first()
                    } else {
                        candidates.single()
                    }
                }
            }
            // Kind 9 wraps each upper bound of the type parameter in a ReflectedType, passing null
            // as the second argument.
            9 -> (source as ReflectedTypeParameter).descriptor.upperBounds.map { ReflectedType(it, null) }
            10 -> {
                val function = source as ReflectedFunction
                // Kind 10 always returns null, and the javaClass value read here is discarded.
                if (CallerLookup.findCaller(function) != null) {
                    function.data.module.components.javaClass
                }
                null
            }
            11 -> {
                // Kind 11 maps the internal name of each known class. An entry whose header kind
                // has ordinal 2 maps to itself. An ordinal 5 entry maps to its facade class only
                // when its kind is MULTIFILE_CLASS_PART and a facade name is present. All other
                // entries are left out.
                val result = HashMap<InternalClassName, InternalClassName>()
                val scanner = source as PackagePartScanner
                for ((key, binaryClass) in scanner.knownClasses) {
                    val className = InternalClassName.of(key)
                    val header = binaryClass.header
                    when (header.kind.ordinal) {
                        2 -> result[className] = className
                        5 -> {
                            val facadeName = if (header.kind == ClassHeader.Kind.MULTIFILE_CLASS_PART) {
                                header.facadeClassName
                            } else {
                                null
                            }
                            if (facadeName != null) {
                                result[className] = InternalClassName.of(facadeName)
                            }
                        }
                    }
                }
                result
            }
            else -> {
                // Every other kind builds the valueOf and values functions for the scope's enum
                // class, in that order.
                val scope = source as EnumStaticScope
                listOf(
                    EnumMembers.createValueOfFunction(scope.enumClass),
                    EnumMembers.createValuesFunction(scope.enumClass)
                )
            }
        }
    }
}
