/*
 * Declares a mapper from the auth JSON response to an AuthEntity.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.auth.PostAuthJsonResponse

interface AuthResponseMapper: Mapper<PostAuthJsonResponse, AuthEntity> {
}
