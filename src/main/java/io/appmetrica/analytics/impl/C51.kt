package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.payments.GetPaymentsJsonResponse

/**
 * Specialises p70 for GetPaymentsJsonResponse and v51.
 */
interface C51 : p70<GetPaymentsJsonResponse, v51>
