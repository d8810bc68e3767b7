/*
 * Contract for turning an MtsPremiumSettingsResponse into an MtsPremiumSettingsEntity through the
 * generic Mapper interface.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.mtspremium.MtsPremiumSettingsResponse
import io.appmetrica.analytics.impl.MtsPremiumSettingsEntity as PremiumSettingsEntity

interface MtsPremiumMapper : Mapper<MtsPremiumSettingsResponse, PremiumSettingsEntity>
