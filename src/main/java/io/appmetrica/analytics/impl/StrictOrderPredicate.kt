package io.appmetrica.analytics.impl

import kotlin.jvm.functions.Function2

class StrictOrderPredicate : FunctionReferenceAdapter, Function2<KotlinType, KotlinType, Boolean> {
    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : super(arity, receiver, owner, name, signature, flags) {
    }

    // True when the first type is a subtype of the second but not the other way round.
    override fun invoke(p1: KotlinType, p2: KotlinType): Boolean {
        val comparator = TypeOrdering.DEFAULT
        // Types that are subtypes of each other give false, so the order is strict.
        return comparator.isSubtype(p1, p2) && !comparator.isSubtype(p2, p1)
    }
}
