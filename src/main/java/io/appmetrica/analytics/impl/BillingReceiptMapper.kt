/*
 * Maps billing receipt responses to BillingReceiptModel, keeping only each item's url and its
 * fine, rent and toll road payment ids.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.billingreceipt.GetBillingReceiptsJsonResponse

class BillingReceiptMapper : ReceiptMapper<GetBillingReceiptsJsonResponse, BillingReceiptModel> {
    override fun mapReceiptList(jsonResponse: Iterable<GetBillingReceiptsJsonResponse>): List<BillingReceiptModel> {
        // Mapping the whole list is left to the ReceiptMapper default.
        return super.mapReceiptList(jsonResponse)
    }
    override fun mapReceipt(jsonResponse: GetBillingReceiptsJsonResponse): BillingReceiptModel {
        return BillingReceiptModel(jsonResponse.receiptList.map { BillingReceiptModel.Item(it.url, it.fineId, it.rentId, it.tollRoadPaymentId) })
    }
}
