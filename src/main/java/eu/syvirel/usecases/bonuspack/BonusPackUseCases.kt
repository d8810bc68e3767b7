package eu.syvirel.usecases.bonuspack

import entities.BonusPack
import eu.syvirel.remoterepo.network.models.bonuspack.GetBonusPackPaymentJsonResponse
import io.appmetrica.analytics.impl.BonusPackageApi
import io.appmetrica.analytics.impl.BonusPacksApi
import kotlinx.coroutines.rx3.rxSingle
import usecase.QueryUseCase

/** The active bonus packs on sale, in their sort order. */
class GetBonusPacksUseCase(private val api: BonusPacksApi) : QueryUseCase<GetBonusPacksUseCase.GetBonusPacksParams, List<BonusPack>> {
    data class GetBonusPacksParams(val userId: String, val locationId: Int)

    override fun invoke(params: GetBonusPacksParams) = rxSingle {
        api.getBonusPacks(params.userId, params.locationId).list.filter { it.is_active }.sortedBy { it.sort_weight }
            .map { BonusPack(it.id, it.price, it.bonuses_amount, it.name) }
    }
}

/** Starts the payment of a bonus pack with the user's default card. */
class CreateBonusPackagePaymentUseCase(private val api: BonusPackageApi) : QueryUseCase<CreateBonusPackagePaymentUseCase.Params, GetBonusPackPaymentJsonResponse> {
    data class Params(val bonusPackId: Long, val userId: String)

    override fun invoke(params: Params) = rxSingle { api.createBonusPackagePayment(params.bonusPackId.toString(), params.userId, null) }
}

/** Reads a bonus pack payment by its id. */
class GetBonusPackagePaymentUseCase(private val api: BonusPackageApi) : QueryUseCase<Long, GetBonusPackPaymentJsonResponse> {
    override fun invoke(params: Long) = rxSingle { api.getBonusPackagePayment(params) }
}
