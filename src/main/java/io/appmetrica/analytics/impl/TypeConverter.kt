/*
 * Maps a type through its type head and builds argument mappings from a head's parameters.
 */
package io.appmetrica.analytics.impl

abstract class TypeConverter : TypeMapping() {
    /**
     * Subclasses decide the mapping from the head alone, and this method is final so that rule
     * holds for all of them.
     */
    final override fun get(type: TypeRef): TypeArgument? = fromKotlinType(
        type.typeHead()
    )

    abstract fun fromKotlinType(typeHead: TypeHead): TypeArgument?

    companion object Creator {
        // Only the last parameter decides which form is used. With [T, U] where U is captured and
        // arguments [A, B], the result maps head(T) to A and head(U) to B. zip drops any extra
        // items from the longer list. When there are no parameters, or the last one is not
        // captured, an indexed mapping pairs the arrays by position.
        fun create(typeHead: TypeHead, list: List<TypeArgument>): TypeMapping {
            val parameters: List<TypeParameterRef> = typeHead.parameters
            val list1 = parameters
            val l = list1.lastOrNull()
            return if (l != null) {
                if (l.isCaptured()) {
                    // Captured parameters are substituted by their heads, paired with the arguments in order
                    MapTypeMapping(
                        list1.map { it.head() }.zip(list)
                            .toMap()
                    )
                } else {
                    IndexedTypeMapping(list1.toTypedArray(), list.toTypedArray(), false)
                }
            } else {
                IndexedTypeMapping(list1.toTypedArray(), list.toTypedArray(), false)
            }
        }
    }
}
