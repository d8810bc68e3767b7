package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.payments.GetPaymentsJsonResponse

/**
 * Specialises ServerResponseMapper for GetPaymentsJsonResponse and PaymentMethodsEntity.
 */
interface C51 : ServerResponseMapper<GetPaymentsJsonResponse, PaymentMethodsEntity>
