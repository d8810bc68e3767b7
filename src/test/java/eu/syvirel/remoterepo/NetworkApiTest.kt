/*
 * Calls the app's Retrofit API interfaces, made by ApiClient.create, against StandInServer,
 * started once for the class, and reads the answers back through the JSON adapters.
 * ApiClient.token and ApiClient.refreshHash are shared by every call. Each test either signs in
 * with signedIn, which sets the token, or sets or clears the token itself; JUnit does not fix the
 * order of tests, and none relies on another. Most tests cover one area, such as sign-in, rents,
 * payments or the help desk; the last checks that an adapter rejects a body missing a field.
 */
package eu.syvirel.remoterepo

import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.remoterepo.network.models.car.GetCarsJsonResponse
import eu.syvirel.remoterepo.network.models.history.GetHistoryJsonResponse
import eu.syvirel.remoterepo.network.models.payments.PostBankCardPaymentMethodJsonRequest
import eu.syvirel.remoterepo.network.models.radar.PostRadarJsonRequest
import eu.syvirel.remoterepo.network.models.rent.PostRentAsyncRequest
import eu.syvirel.remoterepo.network.models.rent.PutRentAsyncRequest
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.AuthJsonApi
import io.appmetrica.analytics.impl.BonusPackageApi
import io.appmetrica.analytics.impl.CarAboutApi
import io.appmetrica.analytics.impl.CarApi
import io.appmetrica.analytics.impl.CarFilterApi
import io.appmetrica.analytics.impl.CarOfferApi
import io.appmetrica.analytics.impl.CarReviewApi
import io.appmetrica.analytics.impl.CascoApi
import io.appmetrica.analytics.impl.FailedGetChatLinkError
import io.appmetrica.analytics.impl.FileUploadApi
import io.appmetrica.analytics.impl.FineApi
import io.appmetrica.analytics.impl.FixOfferApi
import io.appmetrica.analytics.impl.GasStationApi
import io.appmetrica.analytics.impl.GeozoneApi
import io.appmetrica.analytics.impl.GeozoneGroupApi
import io.appmetrica.analytics.impl.HdeSupportApi
import io.appmetrica.analytics.impl.HdeSupportRepository
import io.appmetrica.analytics.impl.HttpResponseException
import io.appmetrica.analytics.impl.InternalAccountApi
import io.appmetrica.analytics.impl.LivenessApi
import io.appmetrica.analytics.impl.MapServicesApi
import io.appmetrica.analytics.impl.MetadataApi
import io.appmetrica.analytics.impl.NotificationApi
import io.appmetrica.analytics.impl.PaymentsApi
import io.appmetrica.analytics.impl.PromocodeApi
import io.appmetrica.analytics.impl.QueryResponseMapper
import io.appmetrica.analytics.impl.RadarApi
import io.appmetrica.analytics.impl.RefillApi
import io.appmetrica.analytics.impl.RefillGuideApi
import io.appmetrica.analytics.impl.RegistrationChatApi
import io.appmetrica.analytics.impl.RentApi
import io.appmetrica.analytics.impl.RentMobileApi
import io.appmetrica.analytics.impl.RentActApi
import io.appmetrica.analytics.impl.RentChangeConfirmApi
import io.appmetrica.analytics.impl.UserApi
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import retrofit2.HttpException

/** Each API interface calls the running stand-in and reads its models back through the adapters. */
class NetworkApiTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start()
        }

        /**
         * Lives in the companion so the count carries across test instances, JUnit creating a new
         * instance for every test.
         */
        private var phones = 0
        /** Later test classes start with no session. */
        @AfterClass
        @JvmStatic
        fun endSession() {
            ApiClient.token = null
            ApiClient.refreshHash = null
        }

        /**
         * Appends the counter to a fixed prefix, so each call signs in a phone number no earlier
         * call in this run used, and stores the returned token in ApiClient.token.
         */
        private fun signedIn(): String = StandInServer.signIn("+7999000000" + phones++).also { ApiClient.token = it }
    }

    @Test
    fun signInAcceptsOnlyTheSmsCode() = runBlocking {
        // Cleared because an earlier test may have left a token.
        ApiClient.token = null
        val auth = ApiClient.create(AuthJsonApi::class.java)
        val sms = auth.requestCode("+79991112233")
        // A code that differs from the real one in every case: the last code plus one, wrapped at
        // 10000 and padded to four digits, so 0420 becomes 0421 and 9999 becomes 0000.
        val wrong = ((StandInServer.lastSmsCode!!.toInt() + 1) % 10000).toString().padStart(4, '0')
        assertEquals(401, assertThrows(HttpException::class.java) {
            runBlocking { auth.signIn("+79991112233", "sms", wrong, sms.confirmation_hash) }
        }.code())
        val session = auth.signIn("+79991112233", "sms", StandInServer.smsCode("+79991112233")!!, sms.confirmation_hash)
        ApiClient.token = session.token
        assertEquals(session.id, ApiClient.create(UserApi::class.java).getUserSuspended(session.id).id)
        // Refreshing with the session's token and refresh hash must give a new token.
        val refreshed = auth.refreshToken("device", session.token, session.refresh_hash)
        assertTrue(refreshed.token != session.token)
    }

    @Test
    fun callsWithoutTokenAreRefused() {
        ApiClient.token = null
        val error = assertThrows(HttpException::class.java) {
            runBlocking { ApiClient.create(PaymentsApi::class.java).getPayments() }
        }
        assertEquals(401, error.code())
    }

    @Test
    fun refusedCallReachesRepositoriesWithItsErrorBody() {
        signedIn()
        // HttpResponseException keeps the status code and error body for repositories; here the
        // body is the server's JSON message.
        val error = assertThrows(HttpResponseException::class.java) {
            runBlocking { ApiClient.create(PromocodeApi::class.java).postPromocodeActivate("OLD") }
        }
        assertEquals(400, error.statusCode)
        assertEquals("""{"message":"CURRENT PROMOCODE IS EXPIRED"}""", error.response.error.string())
        // the same error as retrofit's own, for the callers that catch that
        assertEquals(error.response.error.string(), (error as HttpException).response()!!.errorBody()!!.string())
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallRepeated() = runBlocking {
        // Signs in without signedIn, so the test holds the session's refresh_hash as well as its
        // token.
        val session = ApiClient.create(AuthJsonApi::class.java).requestCode("+79995550000").let {
            ApiClient.create(AuthJsonApi::class.java).signIn("+79995550000", "sms", StandInServer.smsCode("+79995550000")!!, it.confirmation_hash)
        }
        ApiClient.token = session.token
        ApiClient.refreshHash = session.refresh_hash
        // With the token expired, the next call must refresh it with the stored hash and repeat
        // itself, so it still returns the user.
        StandInServer.expire(session.token)
        assertEquals(session.id, ApiClient.create(UserApi::class.java).getUserSuspended(session.id).id)
        assertTrue(ApiClient.token != session.token && ApiClient.refreshHash != session.refresh_hash)
        // a refresh hash renews once: with both spent, the expired answer stays
        StandInServer.expire(ApiClient.token!!)
        ApiClient.refreshHash = session.refresh_hash
        assertEquals(460, assertThrows(HttpResponseException::class.java) {
            runBlocking { ApiClient.create(UserApi::class.java).getUserSuspended(session.id) }
        }.statusCode)
    }

    @Test
    fun userDataAndRating() = runBlocking {
        // A new phone's user is created before its sign-in.
        val api = ApiClient.create(UserApi::class.java)
        // postUser creates the user and returns its id, which the calls after sign-in use.
        val id = api.postUser("+79990001234").id
        ApiClient.token = StandInServer.signIn("+79990001234")
        api.putUserEmailByUserId(id, "a@b.c")
        assertEquals("a@b.c", api.getUserSuspended(id).verification.email)
        assertEquals("95", api.getRatingDetails().ratingView.ratingValue)
    }

    @Test
    fun carsOffersAndAddress() = runBlocking {
        signedIn()
        val cars = ApiClient.create(CarApi::class.java)
        val list = cars.getCarsSuspended(55.75, 37.61)
        assertEquals(list.count, list.list.size)
        // getCar returns an Rx single, read with blockingGet; the car must equal its entry in the
        // list.
        val car = cars.getCar(list.list[0].idValue, "msk").blockingGet()
        assertEquals(list.list[0], car)
        assertEquals("Tverskaya st. 1", cars.getCarAddress(car.idValue).address)
        val offers = ApiClient.create(CarOfferApi::class.java).getCarOffers(car.idValue, null, null, null, emptyList(), emptyList())
        assertTrue(offers.cards.isNotEmpty())
        val offerSet = ApiClient.create(CarOfferApi::class.java).getCarsOffers(car.idValue)
        assertEquals(offerSet.offers, offerSet.offers_stacks.single().offersValue)
        // The destination passed here, 55.76 and 37.62, comes back as the offer's destination
        // point; the latitude is compared with zero tolerance.
        val fix = ApiClient.create(FixOfferApi::class.java).getFixOffer(car.idValue, null, null, null, 55.76, 37.62, offerSet.car_offer_set_uuid)
        assertEquals(55.76, fix.offer.uiAffectedFields.screenView.readDestinationPointValue.readLatitude, 0.0)
    }

    @Test
    fun carDetailsFiltersReviewsAndMetadata() = runBlocking {
        signedIn()
        assertEquals("car-1", ApiClient.create(CarAboutApi::class.java).getCarAbout("car-1").id)
        assertTrue(ApiClient.create(CarFilterApi::class.java).getCarFilter("msk").filters.isNotEmpty())
        val reviews = ApiClient.create(CarReviewApi::class.java)
        assertTrue(reviews.getCarReviewPhotoAddress().address.isNotEmpty())
        val part = MultipartBody.Part.createFormData("content", "defect.jpg", "x".toRequestBody("image/jpeg".toMediaType()))
        // The upload's id starts with photo-, the prefix UploadPhotoWorkersTest also expects from
        // the after-rent worker.
        assertTrue(reviews.postCarDefectPhotoUpload(part).id.startsWith("photo-"))
        assertEquals("child_seat", ApiClient.create(MetadataApi::class.java).getMetadata().car_options.list.single().id)
        assertEquals("msk", ApiClient.create(GeozoneGroupApi::class.java).getGeozoneGroups().list.single().id)
    }

    @Test
    fun bonusPackagesRefillGuideAndRegistrationChat() = runBlocking {
        signedIn()
        val bonuses = ApiClient.create(BonusPackageApi::class.java)
        val payment = bonuses.createBonusPackagePayment("pack-1", "user", null)
        assertEquals(payment, bonuses.getBonusPackagePayment(payment.id))
        assertEquals("Refill", ApiClient.create(RefillGuideApi::class.java).getRefillGuide("guide-1", null).title)
        assertEquals("driver_license", ApiClient.create(RegistrationChatApi::class.java).getChat().chatAction.actionName)
    }

    @Test
    fun rentFromReserveToFinish() = runBlocking {
        signedIn()
        val carId = ApiClient.create(CarApi::class.java).getCarsSuspended(55.75, 37.61).list[0].idValue
        val rentApi = ApiClient.create(RentApi::class.java)
        val rents = ApiClient.create(RentMobileApi::class.java)
        val rentId = rentApi.postRentAsync(PostRentAsyncRequest(carId, "offer-1", null)).rent_id!!
        assertEquals("reserve", rents.getRentSuspended(rentId).status)
        // Driving appears twice, so parking back to driving must be accepted; at each step the
        // change process must have succeeded and the rent must then show that status.
        for (status in listOf("prepare", "driving", "parking", "driving", "finished")) {
            val process = rentApi.putRentAsync(rentId, PutRentAsyncRequest(status))
            assertEquals("succeed", rentApi.getRentChangeStatusProcess(process.id).status)
            assertEquals(status, rents.getRent(rentId).blockingGet().status)
        }
        // After finished, a further change is not an HTTP error: the process comes back with
        // status failed.
        val refused = rentApi.putRentAsync(rentId, PutRentAsyncRequest("driving"))
        assertEquals("failed", refused.status)
        // The history is fetched with a plain OkHttp call on ApiClient's client and base URL and
        // parsed with the moshi adapter; signedIn gave a fresh phone number, and the list holds
        // only this rent.
        val history = ApiClient.okHttpClient().newCall(Request.Builder().url(ApiClient.baseUrl() + "v3.0/rent-history-list").build()).execute()
        val rides = ApiClient.moshi.m.adapter(GetHistoryJsonResponse::class.java).fromJson(history.body!!.string())!!
        assertEquals(listOf(rentId), rides.rentList.map { it.rentIdValue })
    }

    @Test
    fun paymentCards() = runBlocking {
        signedIn()
        val api = ApiClient.create(PaymentsApi::class.java)
        val added = api.addBankCardPaymentMethod(PostBankCardPaymentMethodJsonRequest("4111111111111111", "123", "12/30"))
        val second = api.addBankCardPaymentMethod(PostBankCardPaymentMethodJsonRequest("5500000000000004", "123", "12/30"))
        api.setDefaultPayment(second.bank_card_id)
        // The list follows the order the cards were added: after setDefaultPayment the first is
        // not default and the second is.
        assertEquals(listOf(false, true), api.getPayments().list.map { it.is_default })
        api.deletePayment(added.bank_card_id)
        assertEquals(listOf(second.bank_card_id), api.getPayments().list.map { it.id })
    }

    @Test
    fun refillFinesAndCasco() = runBlocking {
        signedIn()
        val refills = ApiClient.create(RefillApi::class.java)
        val id = refills.postRefill("ext-1", "20").id
        refills.putRefill(id, "refilling")
        assertEquals("refilling", refills.getRefill(id).refill.status)
        assertEquals(500.0, ApiClient.create(FineApi::class.java).getFine("fine-1", "user").amount, 0.0)
        assertEquals("active", ApiClient.create(CascoApi::class.java).putCascoMobile("active").status)
    }

    @Test
    fun radarMapServicesAndFiles() = runBlocking {
        signedIn()
        val radar = ApiClient.create(RadarApi::class.java)
        val id = radar.postRadar(
            PostRadarJsonRequest(false, null, StandInServer.square(55.75, 37.61), null, null, 55.75, 37.61, 30)
        ).id
        radar.putRadar(id, "cancelled")
        val read = radar.getRadar(id).execute().body()!!
        assertEquals("cancelled", read.status)
        // The square polygon sent with the radar comes back unchanged after the cancel.
        assertEquals(StandInServer.square(55.75, 37.61), read.polygon)
        // Each point is given longitude first: the finish point's latitude is the fourth argument,
        // 55.76.
        val route = ApiClient.create(MapServicesApi::class.java).directions(37.61, 55.75, 37.62, 55.76, "walk").blockingGet()
        assertEquals(55.76, route.finish_point.latitude, 0.0)
        val part = MultipartBody.Part.createFormData("file", "a.jpg", "x".toRequestBody("image/jpeg".toMediaType()))
        assertNotNull(ApiClient.create(FileUploadApi::class.java).postFile(part).files?.single())
    }

    @Test
    fun rentDetailsZonesAndGasStations() = runBlocking {
        signedIn()
        val carId = ApiClient.create(CarApi::class.java).getCarsSuspended(55.75, 37.61).list[0].idValue
        val rentId = ApiClient.create(RentApi::class.java).postRentAsync(PostRentAsyncRequest(carId, "offer-1", null)).rent_id!!
        assertTrue(ApiClient.create(RentActApi::class.java).getRentAct(rentId).act.contains(rentId))
        assertTrue(ApiClient.create(LivenessApi::class.java).getLivenessToken(rentId).token.isNotEmpty())
        // For a reserved rent and the finished status, confirm comes back null.
        assertEquals(null, ApiClient.create(RentChangeConfirmApi::class.java).getRentChangeConfirm(rentId, "finished").confirm)
        val zone = ApiClient.create(GeozoneApi::class.java).getGeozoneGroupClusters("msk").list.single().driving_zones.single()
        // The zone's single ring has five positions; a GeoJSON ring repeats its first position at
        // the end, so this outlines four corners.
        assertEquals(5, zone.geoJsonData.coordinates.single().size)
        assertEquals("card", ApiClient.create(GasStationApi::class.java).getGasStations(rentId).gas_stations.single().payment_method)
    }

    @Test
    fun accountPromocodeAndNotifications() = runBlocking {
        signedIn()
        assertEquals("Bonuses", ApiClient.create(InternalAccountApi::class.java).getInternalAccount().bonus_account.title)
        val promo = ApiClient.create(PromocodeApi::class.java)
        assertEquals(500.0, promo.postPromocodeActivate("WELCOME").new_virtual_score_amount, 0.0)
        // The expired code is refused with 400, caught here as HttpException.
        assertEquals(400, assertThrows(HttpException::class.java) { runBlocking { promo.postPromocodeActivate("OLD") } }.code())
        val notifications = ApiClient.create(NotificationApi::class.java)
        assertEquals("Rides", notifications.getNotification(1, 10, 0).list!!.single().name)
        assertTrue(notifications.getSubscriptionForNotifications(emptyMap(), "user", 10, 0).list!!.single().is_subscribed)
    }

    @Test
    fun helpDeskAddressesAndARefusedChat() = runBlocking {
        signedIn()
        val repository = HdeSupportRepository(ApiClient.create(HdeSupportApi::class.java), QueryResponseMapper(), ApiClient.moshi.m)
        assertEquals(ApiClient.baseUrl() + "helpdesk/faq", repository.getChatUrl().f())
        // helpDeskChatDown is server state shared by all tests, so finally resets it even when the
        // assertion fails.
        StandInServer.helpDeskChatDown = true
        try {
            val error = assertThrows(FailedGetChatLinkError::class.java) { runBlocking { repository.getHDEChatUrl() } }
            assertEquals("The support chat is unavailable", error.error.localized_error_text)
        } finally {
            StandInServer.helpDeskChatDown = false
        }
        // With the chat back, the same call returns the chat URL.
        assertEquals(ApiClient.baseUrl() + "helpdesk/chat", repository.getHDEChatUrl().f())
    }

    @Test
    fun malformedBodyIsRejectedByTheAdapter() {
        val adapter = ApiClient.moshi.m.adapter(GetCarsJsonResponse::class.java)
        val error = assertThrows(com.squareup.moshi.JsonDataException::class.java) {
            // The body has count but no list, so the adapter throws JsonDataException and its
            // message names the missing list.
            adapter.fromJson("""{"count": 1}""")
        }
        assertTrue(error.message!!.contains("list"))
    }
}
