package io.appmetrica.analytics.impl

/** Источник данных об аренде */
interface RentRemoteSource {

    /** Получение данных текущей аренды */
    suspend fun getCurrentRent(): CurrentRentEntity

    /** Получение списка по Id аренды */
    suspend fun findRentsById(rentId: String): List<CarDefectEntity>

    /** Отправка отзыва об аренде */
    suspend fun submitReview(
            review: ReviewEntity
    )
}
