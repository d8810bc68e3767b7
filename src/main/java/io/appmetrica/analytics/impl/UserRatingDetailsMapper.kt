/*
 * Declares a mapper from the user rating details error JSON response to UserRatingDetailsError.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.user.GetUserRatingDetailsErrorJsonResponse

interface UserRatingDetailsMapper :
    Mapper<GetUserRatingDetailsErrorJsonResponse, UserRatingDetailsError>
