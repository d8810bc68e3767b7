package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.mtspremium.MtsPremiumSettingsResponse

/**
 * Contract for turning premium settings from the network into a PremiumSettingsEntity.
 */
interface MtsPremiumMapper : Mapper<MtsPremiumSettingsResponse, PremiumSettingsEntity>
