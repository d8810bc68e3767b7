/*
 * Delegating type wrapper that carries a scheduler map. Copies made with a new delegate keep the
 * same scheduler.
 */
package io.appmetrica.analytics.impl

class ScopeHolder(delegate: BaseSimpleType, private val scheduler: ItemArrayMap) : DelegatingType(delegate) {

    override fun copyWithDelegate(delegate: BaseSimpleType): TypeWrapper = ScopeHolder(delegate, scheduler)

    override fun getScheduler(): ItemArrayMap = scheduler
}
