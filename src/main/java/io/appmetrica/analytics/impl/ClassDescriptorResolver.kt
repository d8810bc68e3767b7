package io.appmetrica.analytics.impl

class ClassDescriptorResolver(
    val storageManager: CacheStorage,
    val module: ClassDescriptorModel
) {
    /**
     * Both caches are created once, at construction, from storageManager, and each function is
     * handed this resolver.
     */
    val classCache: MemoizedFunction<PackagePath, PackageFragment> =
        storageManager.createMemoizedFunction(SwitchFunction3(4, this))
    val requestCache: MemoizedFunction<ClassRequest, ClassDescriptor> =
        storageManager.createMemoizedFunction(ClassRequestFunction(4, this))

    fun resolveClass(classId: ClassId, typeParametersCount: List<Int>): ClassDescriptor {
        // ClassRequest is a data class, so the cache key compares classId and the whole count
        // list; the same id with different counts is a separate entry.
        return requestCache.invoke(ClassRequest(classId, typeParametersCount))
    }

    class NotFoundClassDescriptor(
        ck: CacheStorage,
        gs: DeclarationContainer,
        mu: Name,
        val isInner: Boolean,
        i: Int
    ) : AbstractClassDescriptor(ck, gs, mu, SourceMarker.NONE) {
        val typeParameters: ArrayList<TypeParameter>
        val typeConstructor: ClassTypeConstructor

        init {
            // One type parameter per index in 0 until i; with i = 0 the list stays empty.
            val range = 0 until i
            val size = ListUtils.sizeOrDefault(range, 10)
            val list = ArrayList<TypeParameter>(size)
            val iterator = range.iterator()
            while (iterator.hasNext()) {
                val index = iterator.nextInt()
                // Every parameter is invariant and named after its index, so i = 2 gives T0 at
                // index 0 and T1 at index 1.
                list.add(TypeParameterFactory.create(this, Variance.INVARIANT, Name.identifier("T$index"), index, ck))
            }
            typeParameters = list
            // Runs only after typeParameters is assigned, so this descriptor already holds them
            // when it is passed in.
            val parameters = TypeParameterUtils.computeParameters(this)
            val defaultIndex = DeclarationUtils.DEFAULT_INDEX
            val supertypes = setOf(DescriptorLookup.moduleOf(this).getBuiltIns().getAnyType())
            typeConstructor = ClassTypeConstructor(this, parameters, supertypes, ck)
        }

        override fun getAnnotations(): ItemSet {
            return ItemSet.ItemSetHolder.EmptyItemSet
        }

        override fun getKind(): ClassKind = ClassKind.CLASS

        override fun getModality(): Modality = Modality.FINAL

        override fun getVisibility(): Visibility = Visibilities.DEFAULT

        override fun isCompanionObject(): Boolean = false

        override fun isData(): Boolean = false

        override fun isExpect(): Boolean = false

        override fun isExternal(): Boolean = false

        override fun isInline(): Boolean = false

        override fun isInnerClass(): Boolean = isInner

        override fun isFun(): Boolean = false

        override fun isValue(): Boolean = false

        override fun getConstructors(): Collection<ClassDescriptor> = emptySet()

        override fun getCompanionObjectDescriptor(): ClassEntry? = null

        override fun getDeclaredTypeParameters(): List<TypeParameter> = typeParameters

        override fun getContextReceivers(): TypeRepresentation<BaseSimpleType>? = null

        override fun getSealedSubclasses(): Collection<ClassEntry> = emptyList()

        override fun getTypeConstructor(): TypeConstructor = typeConstructor

        /**
         * For a class named Foo this prints class Foo (not found).
         */
        override fun toString(): String = "class $name (not found)"

        override fun getUnsubstitutedInnerClassesScope(sf: TypeSystemContext): MemberScope = MemberScope.Empty

        override fun getUnsubstitutedMemberScope(): MemberScope = MemberScope.Empty

        override fun isActual(): Boolean = false
    }

    data class ClassRequest(
        val classId: ClassId,
        val typeParametersCount: List<Int>
    )
}
