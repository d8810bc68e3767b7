/*
 * Converts a user rating details JSON response into a RatingDetailsEntity.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.user.GetUserRatingDetailsJsonResponse

interface RatingDetailsMapper : Mapper<GetUserRatingDetailsJsonResponse, RatingDetailsEntity>
