package io.appmetrica.analytics.impl

/**
 * Шаг поллинга из startPolling: обновляет аренду, после завершения отменяет наблюдение,
 * в резерве загружает зоны парковки
 */
suspend fun startPollingCoroutine(presenter: RentPresenter, rent: RentEntity) {
    presenter.updateRoute(rent)
    if (rent.status == RentEntity.RentStatus.FINISHED) {
        // After the route update, a finished rent cancels the observation job.
        presenter.observationJob?.cancel(null)
    }
    if (rent.status == RentEntity.RentStatus.RESERVE) {
        presenter.loadParkingZones()
    }
}
