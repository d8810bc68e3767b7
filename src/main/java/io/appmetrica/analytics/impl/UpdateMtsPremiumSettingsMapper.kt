/*
 * Declares a ListConverter from UpdateMtsPremiumSettingsResponse to
 * UpdateMtsPremiumSettingsResult, adding no members of its own.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.mtspremium.UpdateMtsPremiumSettingsResponse

internal interface UpdateMtsPremiumSettingsMapper : ListConverter<UpdateMtsPremiumSettingsResponse, UpdateMtsPremiumSettingsResult>
