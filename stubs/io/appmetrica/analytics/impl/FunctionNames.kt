// Library bridge (short names, real library): Kotlin's three-argument function type (sk0) and the
// base of function references (et), under the names the code uses.
package io.appmetrica.analytics.impl

interface sk0<in P1, in P2, in P3, out R> : Function3<P1, P2, P3, R>

open class et(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags)
