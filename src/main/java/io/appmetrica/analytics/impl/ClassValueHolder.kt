/*
 * Lazily creates and caches one new ValueBox per class through ClassValue.
 */
package io.appmetrica.analytics.impl

class ClassValueHolder(): ClassValue<Any>() {
    public override fun computeValue(tCls: Class<*>): Any = ValueBox<Any?>()
}
