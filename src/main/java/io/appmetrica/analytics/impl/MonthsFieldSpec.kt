/*
 * When called with an ElementRegistry, adds one element named months described by
 * IntSerializer.descriptor.
 */
package io.appmetrica.analytics.impl

object MonthsFieldSpec : LambdaBase(1), Function1<ElementRegistry, Unit> {
    override fun invoke(it: ElementRegistry) {
        it.addElement("months", IntSerializer.descriptor, EMPTY)
    }
}
