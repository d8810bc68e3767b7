/*
 * Declares a ListConverter from refresh-token JSON responses to RefreshToken values.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.auth.PostAuthRefreshTokenJsonResponse

interface MapRefreshTokenMapper : ListConverter<PostAuthRefreshTokenJsonResponse, RefreshToken>
