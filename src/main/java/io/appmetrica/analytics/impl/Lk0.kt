package io.appmetrica.analytics.impl

/** A reference to a function bound to its receiver (arity, receiver, owner, name, signature, flags). */
typealias Lk0 = kotlin.jvm.internal.FunctionReferenceImpl
