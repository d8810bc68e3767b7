/*
 * Updates the rent view according to the refill status, passing DRIVING together with a refill
 * state. DRIVING picks refill processing and REFILLING picks refill at a gas station.
 */
package io.appmetrica.analytics.impl

class LoadRefillCoroutine(
    val presenter: RefillEntity,
    val rentSource: RentPresenter
) {

    fun invokeSuspend(): Unit? {
        // With no view the safe call returns null, and any other status returns Unit without
        // touching the view.
        return when (presenter.status2) {
            RefillEntity.Status.DRIVING -> {
                (rentSource.getView() as RentView?)?.changeStatus(
                    RentEntity.RentStatus.DRIVING,
                    RentEntity.RentStatus.REFILL_PROCESSING
                )
            }

            RefillEntity.Status.REFILLING -> {
                (rentSource.getView() as RentView?)?.changeStatus(
                    RentEntity.RentStatus.DRIVING,
                    RentEntity.RentStatus.REFILL_IN_GAS_STATION
                )
            }

            else -> Unit
        }
    }
}
