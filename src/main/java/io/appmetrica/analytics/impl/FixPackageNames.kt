package io.appmetrica.analytics.impl

import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.main.fixpackage.FixPackageViewModel
import eu.syvirel.app.ui.main.fixpackage.startRentErrorJob
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.remoterepo.network.models.fix.GetFixOfferErrorResponse
import eu.syvirel.remoterepo.network.models.fix.GetFixOfferJsonResponse
import io.sentry.ISpan
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.rx3.await
import retrofit2.HttpException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** An entity of the app's domain. */
interface EntityMarker

/**
 * Gets the fixed-price offer for a car to a destination. The backend's refusals come as [FixException]:
 * 404 the car is taken, 409 the trip conflicts with the offer (its text and address), others unexpected.
 */
class an0(private val api: FixOfferApi) {
    data class a(
        val carId: String, val latitude: Double, val longitude: Double,
        val travelTime: Int?, val distance: Int?, val offerSource: String?, val offerSetId: String,
    )

    suspend fun c(params: a): FixOfferEntity {
        val response = try {
            api.getFixOffer(params.carId, params.travelTime, params.distance, params.offerSource, params.latitude, params.longitude, params.offerSetId)
        } catch (e: HttpException) {
            when (e.code()) {
                404 -> throw FixException.b(e)
                409 -> {
                    val error = e.response()?.errorBody()?.string()?.let { ApiClient.moshi.m.adapter(GetFixOfferErrorResponse::class.java).fromJson(it) }
                        ?: throw e
                    throw FixException.c(error.reason, error.human_readable_error_text, error.address, e)
                }
                else -> throw FixException.d(e)
            }
        }
        return map(response)
    }

    private fun map(json: GetFixOfferJsonResponse): FixOfferEntity {
        val fields = json.offer.uiAffectedFields
        val view = fields.screenView
        val info = view.readInformationValue
        fun block(it: GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Short.Info) =
            FixOfferEntity.ShortInformationBlock(it.readTitle, it.readSubtitle)
        return FixOfferEntity(
            json.expireDate, json.offer.id,
            when (json.offer.type) { "corporate" -> FixOfferEntity.Type.CORPORATE; "private" -> FixOfferEntity.Type.PRIVATE; else -> FixOfferEntity.Type.UNKNOWN },
            if (json.offer.subtype == "fix_packages") FixOfferEntity.Subtype.FIX else FixOfferEntity.Subtype.UNKNOWN,
            json.offer.properties?.corporateUserAgreement,
            android.graphics.Color.parseColor(fields.accentColor),
            fields.preacceptableMessage?.let { FixOfferEntity.PreacceptableMessage(it.title, it.description) },
            FixOfferEntity.ScreenView(
                view.readPriceValue, view.readPriceSubtitleValue, view.readBadgeValue, view.readOldPriceValue, view.readSubmitButtonTextValue,
                FixOfferEntity.Information(
                    FixOfferEntity.ShortInformation(block(info.readShortInfo.readLeft), info.readShortInfo.readMiddle?.let(::block), info.readShortInfo.readRight?.let(::block)),
                    info.readDetailed.let { FixOfferEntity.DetailedInformation(it.readTitle, it.readLink, it.readButtonText, it.readDescription) },
                ),
                LatLng(view.readSourcePointValue.readLatitude, view.readSourcePointValue.readLongitude),
                view.readDestinationAddressValue,
                FixOfferEntity.FixEndingZone(
                    LatLng(view.readDestinationPointValue.readLatitude, view.readDestinationPointValue.readLongitude),
                    GeoArea(view.readFinishAreaValue.coordinates.map { ring -> ring.map { GeoPoint(it.latitude, it.longitude) } }),
                ),
                view.readDestinationAlertValue?.let { FixOfferEntity.ScreenView.DestinationAlert(it.readDescription, it.readFontColor, it.readBackgroundColor) },
                view.readPaidFinishingZoneIdValue,
            ),
            json.offer.additionalData, json.carOfferSetUuid,
        )
    }
}

/** Finds a car of the map by its id (null when the backend has it no more). */
class Ze0(private val api: CarApi) {
    data class a(val carId: String, val geozoneGroupId: String?)

    suspend fun c(params: a): CarSummary? = runCatching { CarSummary.from(api.getCar(params.carId, params.geozoneGroupId.orEmpty()).await()) }.getOrNull()
}

/** The fixed-price trip's destination, its finish area and paid finishing zone, as the map draws them. */
data class Xu1(val destination: hG0?, val finishArea: GeoArea?, val paidFinishingZoneId: String?)

/** Hands the fixed-price trip's destination on to the map (c). */
class Yu1 {
    /** Each trip's offer as it comes, a second trip to the same place too; a map that comes later hears only later ones, one still busy with the last the newest. */
    val offer = MutableSharedFlow<Xu1?>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun c(value: Xu1) {
        offer.tryEmit(value)
    }
}

/** A failed rent of a fixed-price offer is handed to the screen's error job, with its trace span. */
class qg0(private val viewModel: FixPackageViewModel, private val span: ISpan) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.viewModelScope.launch { viewModel.startRentErrorJob(exception, span) }
    }
}

/** The errors of a rent started from a fixed-price offer, under the names the screen tells apart. */
typealias FailCarIsBooked = CarNotAvailableException
typealias FailDiffRegion = StatusNotPermittedInGeozoneException
typealias NetworkError = java.io.IOException
typealias ConnectionError = java.net.ConnectException
typealias TimeoutError = java.net.SocketTimeoutException
typealias NoFixOffersError = OfferExpiredException
typealias EmptyDataError = OfferProblemException
typealias FailCardNotAdded = OtherPaymentProblemsException
typealias FailConnection = NotEnoughMoneyException

/** Rent errors that the screen tells apart but that the rent process reports under no kind of its own (nothing throws them yet). */
class FailBookingExceeded : Exception()
class IllegalDataError : Exception()
class NoCarsNearbyError : Exception()
class NullDataError : Exception()
