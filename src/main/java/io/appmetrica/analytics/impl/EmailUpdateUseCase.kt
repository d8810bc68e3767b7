/*
 * Request contract that takes a user id and a new email and produces a UserEntity.
 */
package io.appmetrica.analytics.impl

public interface EmailUpdateUseCase : RequestContract<EmailUpdateUseCase.Request, UserEntity> {

    public data class Request(
        val userId: String,
        val email: String,
    ) : ListenerHolder.Companion
}
