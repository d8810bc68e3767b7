/*
 * When invoked, registers one element named "days" with IntSerializer's descriptor and an empty
 * list.
 */
package io.appmetrica.analytics.impl

object DaysSchemaBuilder : (ElementRegistry) -> Unit {
    override fun invoke(reg: ElementRegistry) {
        reg.addElement("days", IntSerializer.descriptor, emptyList())
    }
}
