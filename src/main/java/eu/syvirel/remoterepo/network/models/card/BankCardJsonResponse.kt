/*
 * Card record holding a required id and a mask that may be null.
 */
package eu.syvirel.remoterepo.network.models.card

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
public data class BankCardJsonResponse(
    public val id: String,
    public val mask: String?,
) : ZC0
