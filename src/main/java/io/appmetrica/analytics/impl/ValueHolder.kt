package io.appmetrica.analytics.impl

/**
 * Equality, hashing and toString all go through getValue(), so subclasses that override getValue
 * are compared by the overridden value. Holders of different subclasses with equal values are
 * equal.
 */
abstract class ValueHolder<T>(private val wrapped: T) {

    open fun getValue(): T = wrapped

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return getValue() == (other as? ValueHolder<*>)?.getValue()
    }

    final override fun hashCode(): Int {
        // A null value hashes to 0.
        return getValue()?.hashCode() ?: 0
    }

    override fun toString(): String {
        return getValue().toString()
    }

    abstract fun transform(descriptor: ClassDescriptorModel): KotlinType
}
