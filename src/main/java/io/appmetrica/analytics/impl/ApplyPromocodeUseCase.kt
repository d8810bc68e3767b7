package io.appmetrica.analytics.impl

import com.squareup.moshi.Moshi
import eu.syvirel.remoterepo.network.models.promocode.PostPromocodeErrorResponse
import retrofit2.HttpException

/** Activates a promo code; a refused code is thrown as one of PromoCodeException's errors. */
class ApplyPromocodeUseCase(private val api: PromocodeApi, private val moshi: Moshi) {

    class a(@JvmField val a: String)

    /** The bonus score before (h) and after (g) the code. */
    class b(private val oldAmount: Double, private val newAmount: Double) {
        fun g() = newAmount
        fun h() = oldAmount
    }

    suspend fun c(params: a): b {
        try {
            val response = api.postPromocodeActivate(params.a)
            return b(response.old_virtual_score_amount, response.new_virtual_score_amount)
        } catch (e: HttpException) {
            val body = e.response()?.errorBody()?.string()
            val error = body?.let {
                runCatching { moshi.adapter(PostPromocodeErrorResponse::class.java).fromJson(it) }.getOrNull()
            }
            throw PromoCodeException.a(error) ?: e
        }
    }
}
