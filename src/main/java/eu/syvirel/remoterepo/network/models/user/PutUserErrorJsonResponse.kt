/*
 * Holds one non-null localized_error_text string, named exactly like its key.
 */
package eu.syvirel.remoterepo.network.models.user

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class PutUserErrorJsonResponse(
  val localized_error_text: String
) : ZC0
