/*
 * Mapper type from a pstats POST JSON response to a PstatsEntity.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.pstats.PostPstatsJsonResponse

internal interface PostPstatsConverter : Mapper<PostPstatsJsonResponse, PstatsEntity>
