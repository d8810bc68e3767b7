/*
 * Mapper contract from PostCarLocationCorrection to the network
 * PostCarLocationCorrectionJsonRequest.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.car.PostCarLocationCorrectionJsonRequest

interface CarLocationCorrectionMapper: EntityMapper<PostCarLocationCorrection, PostCarLocationCorrectionJsonRequest>
