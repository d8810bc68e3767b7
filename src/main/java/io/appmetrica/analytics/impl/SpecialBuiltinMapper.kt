/*
 * Maps built-in members to names from the JVM name tables, and checks how a member's declaring
 * type is reached through superclasses. getBuiltinSignature asks findMappedType for the overridden
 * built-in member, then looks up a property's qualified name or a function's computed signature.
 * hasCompatibleSuperSignature walks the superclass chain and uses a breadth-first supertype
 * search. That search rebuilds the target supertype with arguments substituted along the
 * inheritance path.
 */
package io.appmetrica.analytics.impl

import java.util.ArrayDeque

object SpecialBuiltinMapper {

    /**
     * Returns the name string found in a table. The result is null when fk is not built-in, no
     * mapped overridden member exists, or the lookup key is absent.
     */
    @JvmStatic
    fun getBuiltinSignature(fk: FunctionDescriptor): String? {
        val overridden: CallableMember? = if (BuiltInsChecks.isBuiltIn(fk)) findMappedType(fk) else null
        if (overridden != null) {
            var resultSignature: String? = null

            val member = DescriptorHelpers.unwrapAccessor(overridden)

            if (member is PropertyMember) {
                BuiltInsChecks.isBuiltIn(member)
                // For properties, the key is the qualified name of the first overridden property
                // matching the PROPERTY matcher; if there is none, the result stays null.
                val propertyOverridden = DescriptorHelpers.firstOverridden(
                    DescriptorHelpers.unwrapAccessor(member),
                    BuiltinMatchers.PROPERTY
                )
                if (propertyOverridden != null) {
                    val name = (SpecialBuiltinMembers.propertyJvmNames as Map<*, *>)[
                        DescriptorHelpers.qualifiedNameOf(propertyOverridden)
                    ] as IdentifierName?
                    if (name != null) {
                        resultSignature = name.asString()
                    }
                }
            } else if (member is FunctionMember) {
                JvmNameMappings.marker
                val signature = SignatureBuilder.computeSignature(member)
                // A null signature skips the table lookup and yields null.
                val name = if (signature == null) {
                    null
                } else {
                    FunctionJvmNames.jvmNameBySignature[signature] as IdentifierName?
                }
                if (name != null) {
                    resultSignature = name.asString()
                }
            }

            return resultSignature

        }

        return null
    }

    /**
     * Only members whose name is in renamedShortNames, or whose unwrapped name is in
     * charSequenceNames, are searched. Properties and accessors use the accessor matcher and
     * functions use the function matcher. Anything else, or a failed search, gives null.
     */
    @JvmStatic
    fun <T : CallableMember> findMappedType(ti: T): T? {
        if (FunctionJvmNames.renamedShortNames.contains(ti.getName()) || SpecialBuiltinMembers.charSequenceNames.contains(DescriptorHelpers.unwrapAccessor(ti).getName())) {
            var found: CallableMember? = null
            if (ti is PropertyMember || ti is AccessorMember) {
                found = DescriptorHelpers.firstOverridden(ti, PropertyMatchers.ACCESSOR)
            } else if (ti is FunctionMember) {
                found = DescriptorHelpers.firstOverridden(ti, BuiltinMatchers.FUNCTION)
            }
            @Suppress("UNCHECKED_CAST")
            return found as T?
        }
        return null
    }

    /**
     * The walk starts at the superclass of s, so s itself is never tested, and Java-backed classes
     * are skipped. The first remaining superclass that has the member's declaring type among its
     * supertypes decides: the result is true only if that superclass is not built-in. The
     * containing declaration must be a ClassDescriptor, or the cast throws.
     */
    @JvmStatic
    fun hasCompatibleSuperSignature(
            s: ClassDescriptor,
            member: CallableMember
    ): Boolean {

        val targetType: KotlinType =
                (member.getContainingDeclaration() as ClassDescriptor).getDefaultType()

        var r = ClassHierarchy.superClassOf(s)
        while (r != null) {
            if (r !is JavaBackedClass) {
                if (compatibleWithNonErasedSuperType(targetType, r.getDefaultType())) {
                    return !BuiltInsChecks.isBuiltIn(r)
                }
            }

            r = ClassHierarchy.superClassOf(r)
        }

        return false
    }

    // Ищет среди супертипов classType тип с конструктором targetType и подставляет в него аргументы по цепочке наследования.
    private fun compatibleWithNonErasedSuperType(targetType: KotlinType, classType: ClassType): Boolean {
        // Each node keeps its parent, forming the path back to classType used for substitution;
        // the first match in breadth-first order wins.
        val queue: ArrayDeque<SupertypeNode> =
                ArrayDeque<SupertypeNode>().apply {
                    add(
                            SupertypeNode(
                                    classType,
                                    null
                            )
                    )
                }
        val methodConstructor = targetType.typeConstructor()

        while (queue.isNotEmpty()) {
            val me = queue.poll()

            var substituted: KotlinType = me.type

            val constructor = substituted.typeConstructor()

            if (constructor !=
                    methodConstructor) {
                for (supertype in constructor.supertypes()) {
                    queue.add(
                            SupertypeNode(
                                    supertype,
                                    me
                            )
                    )
                }
                continue
            }

            var edited: Boolean = substituted.isMarkedNullable()

            // Example: with C : B<String> and B<T> : A<List<T>>, searching for A finds A<List<T>>
            // with parent B<String>. Substitution yields A<List<String>>, and C changes nothing
            // because it has no arguments.
            var next: SupertypeNode? = me.parent

            while (next != null) {
                val superType = next.type

                val projections: Iterable<TypeArgument> = superType.arguments()

                // If any argument of the ancestor is a non-invariant projection, the arguments are
                // captured before substitution and the upper bound of the approximation is kept.
                if (projections.any { projection -> projection.projectionKind() != VarianceKind.INVARIANT }) {
                    substituted = TypeApproximator.approximate(
                            Substitutor
                                    .create(CapturedTypes.wrapWithCapturing(SubstitutionSource.create(superType.typeConstructor(), superType.arguments())))
                                    .safeSubstitute(substituted, VarianceKind.INVARIANT)
                    ).upper as KotlinType
                } else {
                    substituted =
                            Substitutor.create(SubstitutionSource.create(superType.typeConstructor(), superType.arguments()))
                                    .safeSubstitute(substituted, VarianceKind.INVARIANT)
                }

                // A single nullable type on the path makes the result nullable.
                edited = edited || superType.isMarkedNullable()

                next = next.parent
            }

            val typeConstructor = substituted.typeConstructor()

            if (typeConstructor != methodConstructor) {
                throw AssertionError(
                        "Type constructors should be equals!\nsubstitutedSuperType: " +
                                DebugText.render(typeConstructor) + ", \n\nsupertype: " +
                                DebugText.render(methodConstructor) + " \n" + (typeConstructor == methodConstructor)
                )
            }

            return TypeNullability.withNullability(substituted, edited) != null
        }

        // Reached only when no supertype of classType has the target constructor.
        return false
    }
}
