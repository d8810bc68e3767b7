/*
 * Declares an EntityMapper between RentParams and PutRentAsyncRequest and adds no members.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.rent.PutRentAsyncRequest

interface RentRequestConverter : EntityMapper<RentParams, PutRentAsyncRequest>
