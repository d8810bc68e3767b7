/*
 * Mapper contract from GetUserJsonResponse to UserEntity.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.user.GetUserJsonResponse

interface UserMapper : Mapper<GetUserJsonResponse, UserEntity>
