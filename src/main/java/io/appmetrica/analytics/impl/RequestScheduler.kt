package io.appmetrica.analytics.impl

/**
 * Планировщик запроса.
 *
 */
 interface RequestScheduler : EntityLoader<RequestScheduler.Request, UserEntity> {

    /**
     * Модель запроса - идентификатор пользователя и начальная задержка.
     */
     data class Request(
        /**
         * Идентификатор пользователя.
         */
        val userId: String,
        /**
         * Начальная задержка.
         */
        val initialDelay: Long = 0L
    ) : ListenerHolder.Companion
}
