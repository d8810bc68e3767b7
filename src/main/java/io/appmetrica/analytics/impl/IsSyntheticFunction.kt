/*
 * Exposes Member.isSynthetic as a one-argument function object over reflected members.
 */
package io.appmetrica.analytics.impl

import java.lang.reflect.Member

object IsSyntheticFunction :
    FunctionReferenceAdapter(1, Member::class.java, "isSynthetic", "isSynthetic()Z", 0), (Member) -> Boolean {
    override fun invoke(p1: Member): Boolean {
        return p1.isSynthetic
    }
}
