/*
 * A predicate object that is true for reflected members Java marks as synthetic.
 */
package io.appmetrica.analytics.impl

import java.lang.reflect.Member

object IsSyntheticPredicate : (Member) -> Boolean {
    override fun invoke(member: Member): Boolean {
        return member.isSynthetic
    }
}
