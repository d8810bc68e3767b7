/*
 * Holds a signed-in user's id, token and refresh hash as one entity.
 */
package io.appmetrica.analytics.impl

data class AuthEntity(
    val id: String,
    val token: String,
    val refreshHash: String
) : Entity {
    override fun toString(): String = "AuthEntity(id=$id, token=$token, refreshHash=$refreshHash)"
}
