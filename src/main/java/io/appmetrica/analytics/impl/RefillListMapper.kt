/*
 * Names the mapper type that turns a refill JSON response into a RefillEntity.
 */
package io.appmetrica.analytics.impl

import io.appmetrica.analytics.impl.RefillEntity
import eu.syvirel.remoterepo.network.models.refill.GetRefillJsonResponse

interface RefillListMapper : Mapper<GetRefillJsonResponse, RefillEntity>
