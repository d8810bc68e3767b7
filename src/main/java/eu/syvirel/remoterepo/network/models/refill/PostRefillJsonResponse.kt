/*
 * Data class with one non-null string id, marked generateAdapter = true.
 */
package eu.syvirel.remoterepo.network.models.refill

import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
public data class PostRefillJsonResponse(
  public val id: String,
)
