/*
 * Converter from history JSON responses to rent history pages.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.history.GetHistoryJsonResponse

interface HistoryResponseMapper : ListConverter<GetHistoryJsonResponse, RentHistoryPage>
