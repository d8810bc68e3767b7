/*
 * Converts a refill guide network JSON response into a RefillGuideEntity through the generic
 * Mapper contract.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.refillguide.GetRefillGuideJsonResponse

interface RefillGuideMapper : Mapper<GetRefillGuideJsonResponse, RefillGuideEntity>
