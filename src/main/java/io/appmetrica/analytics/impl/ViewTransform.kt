/*
 * One function class whose mode picks the action: mode 0 sets a FlagHolder's flag and returns
 * Unit, mode 1 returns the parent if it is a View, and any other mode wraps a ViewGroup's children
 * or returns null.
 */
package io.appmetrica.analytics.impl

import android.view.View
import android.view.ViewGroup

class ViewTransform(arity: Int, val mode: Int) : LambdaBase(arity),
    Function1<Any?, Any?> {

    companion object {

        val MARK_CHANGED = ViewTransform(1, 0)

        val PARENT_OF = ViewTransform(1, 1)

        val WRAP_GROUP = ViewTransform(1, 2)
    }

    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> (o as FlagHolder).flag = true
            1 -> return (o as View).parent as? View
            else -> return ((o as View) as? ViewGroup)?.let { ViewGroupChildren(it) }
        }
        return Unit
    }
}
