/*
 * The request type holds only the user id, and its toString prints it as Request(userId=...).
 */
package io.appmetrica.analytics.impl

public interface SendEmailConfirmationUseCase : iA1<SendEmailConfirmationUseCase.a, XO1> {

    public data class a(

        val userId: String
    ) : IO1.a {
        override fun toString(): String = "Request(userId=$userId)"
    }
}
