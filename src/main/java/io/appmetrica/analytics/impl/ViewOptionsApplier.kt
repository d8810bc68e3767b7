/*
 * Contract for applying optional update and target integers to a places view model.
 */
package io.appmetrica.analytics.impl

interface ViewOptionsApplier {
    fun applyOptions(
        applier: PlacesViewModel,
        update: Int? = null,
        target: Int? = null,
    )
}
