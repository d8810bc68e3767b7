/*
 * Suspend handler contract that takes a user id and login flag and yields Destination.Casco.
 */
package io.appmetrica.analytics.impl

interface UserIdRequestContract : SuspendRequestHandler<UserIdRequestContract.Request, Destination.Casco> {
  data class Request(
    val userId: String,
    val isUserLoggedIn: Boolean
  ) : ListenerHolder.Request
}
