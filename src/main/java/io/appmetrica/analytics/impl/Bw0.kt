/*
 * Packs three callbacks into one function chosen by kind. Kind 0 handles a MotionEvent for yw0 and
 * returns false.
 */
package io.appmetrica.analytics.impl

import android.view.MotionEvent

class Bw0(val kind: Int, val owner: Any) : YF0(1), Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> { arg as MotionEvent; owner as yw0;
            val m = owner.m
            if (m.c0) yw0.b(owner, arg, owner.u); false }
        // Kind 1 cancels an NI, and any other kind copies b from a ZY0 into an IS.
        1 -> { (owner as NI).cancel(); Unit }
        else -> { (arg as IS).a = (owner as ZY0).b; Unit }
    }
}
