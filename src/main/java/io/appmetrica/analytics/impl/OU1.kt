/*
 * Interface for a store of records keyed by a string id. Lookups return raw ArrayLists, Ints, a
 * nullable NU1 or a nullable lU1.b. Updates for one id take a time, an int value, a state, a whole
 * NU1 or an androidx.work.b output. Several updates also return an Int to the caller.
 */
package io.appmetrica.analytics.impl

import android.annotation.SuppressLint

@SuppressLint("UnknownNullness")
interface OU1 {
    fun A(id: String): Int

    fun B(): Int

    fun C(): Int

    fun a(id: String)

    fun b(): ArrayList<*>

    fun c(id: String)

    fun d(time: Long, id: String): Int

    fun e(id: String): ArrayList<*>

    fun f(): mt1

    fun g(time: Long): ArrayList<*>

    fun h(limit: Int): ArrayList<*>

    fun i(time: Long, id: String)

    fun j(value: Int, id: String)

    fun k(): ArrayList<*>

    fun l(id: String, output: androidx.work.b)

    fun m(): ArrayList<*>

    fun n(state: lU1.b, id: String): Int

    fun o(value: Int, id: String)

    fun p(workSpec: NU1)

    fun q(id: String): ArrayList<*>

    fun r(): ArrayList<*>

    fun s(id: String): lU1.b?

    fun t(workSpec: NU1)

    fun u(id: String): NU1?

    fun v(id: String): Int

    fun w(ids: List<*>): Kr1<*>

    fun x(id: String): Int

    fun y(id: String): ArrayList<*>

    fun z(id: String): ArrayList<*>
}
