/*
 * Runs one of several tasks chosen by the int a, with b and c as two untyped operands that each
 * branch casts to the types it needs. Any value above 5 falls to the else branch. b and c are
 * mutable, and the no-argument constructor selects task 2 with both left null.
 */
package io.appmetrica.analytics.impl

import android.os.Build
import android.os.RemoteException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference

public class Aq0(
    @JvmField val a: Int,
    @JvmField var b: Any?,
    @JvmField var c: Any?
) : Runnable {
    constructor(): this(2, null, null)

    // Same as the primary constructor, with the two objects given in reverse order.
    constructor(target: Any?, argument: Any?, id: Int, reversed: Boolean) : this(id, argument, target)

    override fun run() {
        when (a) {
            0 -> (b as nM).C(c as Bq0, Unit)
            1 -> {
                val completion = c as ft2
                // Reads and invokes completion.d under the lock on completion.c. A null listener
                // means nothing is called.
                synchronized(completion.c) {
                    val listener = completion.d as OnCompleteListener<Any?>?
                    if (listener != null) {
                        listener.onComplete(b as Task<Any?>)
                    }
                }
            }
            2 -> {
                val client = b as ry2
                client.k()
                // On SDK 30 or later, an entry is added to client.G() when its key entry.c is
                // missing from lastValues or its stored value is below entry.b. For example, a
                // stored 5 against entry.b 7 adds the entry, while a stored 7 does not. L() runs
                // once after the loop.
                if (Build.VERSION.SDK_INT >= 30) {
                    val lastValues = client.i().v()
                    for (entry in c as List<KF2>) {
                        if (!lastValues.contains(entry.c) || (lastValues[entry.c].toLong() < entry.b)) {
                            client.G().add(entry)
                        }
                    }
                    client.L()
                }
            }
            3 -> {
                // notify sits in finally, so a thread waiting on b wakes even if computing the
                // value throws.
                synchronized(b as AtomicReference<Any?>) {
                    try {
                        val reference = b as AtomicReference<Any?>
                        val source = (c as ry2).a_6 as Fv2
                        reference.set(
                            source.g.s(
                                source.l().u(), wg2.W
                            )
                        )
                    } finally {
                        (b as java.lang.Object).notify()
                    }
                }
            }
            4 -> {
                val state = b as MG2
                val client = c as PC2
                val service = client.d
                // Without a service only a message is logged. A RemoteException from T is logged
                // too, and E() runs only after T succeeds.
                if (service == null) {
                    client.b().f.c("Failed to send measurementEnabled to service")
                } else {
                    try {
                        service.T(state)
                        client.E()
                    } catch (e: RemoteException) {
                        client.b().f.b(e, "Failed to send measurementEnabled to the service")
                    }
                }
            }
            5 -> {
                val connection = c as vE2
                synchronized(connection) {
                    // Clears connection.a under the connection's lock, and attaches service b only
                    // while client.A() is false.
                    connection.a = false
                    if (!connection.c.A()) {
                        connection.c.b().n.c("Connected to service")
                        val client = connection.c
                        val service = b as gq2
                        client.k()
                        client.d = service
                        client.E()
                        client.D()
                    }
                }
            }
            else -> {
                val scheduler = b as yG2
                scheduler.j0()
                scheduler.d().k()
                if (scheduler.p == null) {
                    scheduler.p = ArrayList<Runnable>()
                }
                scheduler.p!!.add(c as Runnable)
                scheduler.l0()
            }
        }
    }
}
