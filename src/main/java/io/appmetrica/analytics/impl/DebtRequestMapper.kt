/*
 * Entity mapper turning DebtPaymentData into a PayDebtRequest network model.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.debt.PayDebtRequest

interface DebtRequestMapper : EntityMapper<DebtPaymentData, PayDebtRequest>
