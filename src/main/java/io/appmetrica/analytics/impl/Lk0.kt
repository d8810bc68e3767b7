package io.appmetrica.analytics.impl

/** A reference to the function [name] of [owner], bound to [receiver] (arity, signature and flags as compiled). */
open class Lk0(
    val arity: Int,
    @JvmField val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
)
