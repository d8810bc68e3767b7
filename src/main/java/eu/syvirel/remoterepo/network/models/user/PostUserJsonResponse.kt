/*
 * Holds the single non-null id that PostUserJsonResponseJsonAdapter reads and writes.
 */
package eu.syvirel.remoterepo.network.models.user

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class PostUserJsonResponse(
  val id: String
) : ZC0
