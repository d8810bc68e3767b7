// Stand-in for the app's backend (a server that commands cars, which cannot be had here): a plain
// HTTP server on this machine (loopback, the JDK's com.sun.net.httpserver) serving the endpoints
// that the app's API interfaces declare, with the models' JSON (written by the app's own adapters)
// and its state in memory.
//
// API for tests and the start command:
//   StandInServer.start(port = 0): String   starts it (0 = a free port), points the app's base URL
//                                            setting (ApiClient.BASE_URL_SETTING) at it, returns the base URL
//   StandInServer.lastSmsCode / smsCode(phone)   the SMS code last sent (also printed as "SMS to ...: code")
//   StandInServer.signIn(phone): String      signs a user in as the app does and returns the token
//   StandInServer.helpDeskChatDown = true    the help desk's chat address is refused (503) while set
//   StandInServer.fileUploadDown = true      photo uploads (v3.0/file, v3.0/car-defect-photo) are refused (503) while set
//   StandInServer.refillDown = true          a refill's load (GET v3.0/refill/ID) is refused (503) while set
//   StandInServer.locationCorrection += carId   the car stands elsewhere than its place on the map: the plate search and the
//                                            car's rents carry a location correction until one is sent for it
//   StandInServer.carNotReady(rentId, states)  the car of a rent cannot be closed (its doors, say): parking or
//                                            finishing it fails with car_is_not_ready_to_close (empty states: it can again)
//   StandInServer.forbiddenZone += rentId    the car of a rent stands where its geozone forbids finishing: finishing
//                                            it fails with status_not_permitted_in_geozone (remove the id: it may again)
//   StandInServer.offersChanged += offerId   the offer changed since the app got it: starting a rent on it fails
//                                            with offer_problem (remove the id: it may again)
//   StandInServer.finishConfirm += rentId    finishing the rent asks for a confirmation first (its parking is paid):
//                                            change-rent-status-confirm answers a dialog with a finish and a cancel button
//   StandInServer.engineStarts               the rents whose engine the app started (v3.0/rent-engine-start)
//   StandInServer.chatDocuments(phone)       the documents that a user's registration chat received
//   StandInServer.carReviews                 the reviews of cars posted (v3.0/car-review), in order
//   StandInServer.carReviewAfterRent = true  finished rents ask for photos of the car after the rent while set
//   StandInServer.addDebt(phone, amount)     gives a signed-in user an unpaid debt
//   StandInServer.incorrectDocument(phone, key, document)   marks a signed-in user's document as incorrect
//   StandInServer.fineRide(rentId, byTrafficPolice = false)   gives a finished ride a fine, the service's own or
//                                            the traffic police's (each finished ride has a receipt and a toll road drive)
//                                            (the receipt is a one-page PDF served at receipts/RENT_ID.pdf)
//   StandInServer.backdateRide(rentId, days)  moves a ride's start that many days back (the history's periods)
//   StandInServer.cashbackMode(phone)        the cashback mode a user chose (v3.0/mts-premium-settings)
//   StandInServer.mtsPremium += phone        the user's feature flags offer the cashback programme (its menu entry)
//   StandInServer.ratingRefusals[phone] = code   the user's rating details are refused: 410 (the rating is not
//                                            available, with a title and a description) or another code (a failure)
//   StandInServer.radarForbidden = true      the radar's options say it may not run (the geozone forbids it)
//   StandInServer.radarRequests[radarId]     the request a radar was created with (its models, duration)
//   StandInServer.expire(token)              ends a token's life (calls with it get 460; its refresh hash still renews it)
//   StandInServer.locationCorrections[carId]   the place last sent for a car by the location correction
//   StandInServer.finishOpenRents()          finishes every open rent: all cars are free again
//   StandInServer.livenessStatus = "required"   the rents' selfie check (identity SDK) state: required, verifying,
//                                            failed, not_required (null: the rents have none)
//   StandInServer.received                   the last 200 requests received, in order: "METHOD path" and their headers
//                                            (the names as sent, read without regard to case); receivedAfter(request)
//   StandInServer.stop()
//   main(args): java ... eu.syvirel.standin.StandInServer [port, default 8080]
// Sign-in: POST v3.0/user (phone) creates a new phone's user (409 for a known one), POST v3.0/auth/code
// (phone) sends the SMS, POST v3.0/auth with the code and hash gives the token; the legal documents
// (documents/*.pdf), the fines' documents (fines/*.pdf) and the help desk's pages (helpdesk/faq, helpdesk/chat) are open; every other call
// needs "Authorization: Bearer token" (401 without, 460 for an unknown token, as the app's token refresher expects).
package eu.syvirel.standin

import com.squareup.moshi.JsonDataException
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.remoterepo.network.models.auth.PostAuthJsonResponse
import eu.syvirel.remoterepo.network.models.auth.PostAuthRefreshTokenJsonResponse
import eu.syvirel.remoterepo.network.models.auth.SmsVerificationJsonResponse
import eu.syvirel.remoterepo.network.models.bonuspack.GetBonusPackPaymentJsonResponse
import eu.syvirel.remoterepo.network.models.bonuspack.GetBonusPacksJsonResponse
import eu.syvirel.remoterepo.network.models.carabout.GetCarAboutJsonResponse
import eu.syvirel.remoterepo.network.models.carreview.GetCarActualDefectResponse
import eu.syvirel.remoterepo.network.models.carreview.GetCarReviewPhotoAddressResponse
import eu.syvirel.remoterepo.network.models.carreview.PostCarDefectResponse
import eu.syvirel.remoterepo.network.models.carreview.PostCarReviewRequest
import eu.syvirel.remoterepo.network.models.chat.GetChatFeedJsonResponse
import eu.syvirel.remoterepo.network.models.chat.PostChatActionRequest
import eu.syvirel.remoterepo.network.models.fix.GetAddressAutocompleteJsonResponse
import eu.syvirel.remoterepo.network.models.fix.GetFixOfferErrorResponse
import eu.syvirel.remoterepo.network.models.gasstation.GetGasStationsJsonResponse
import eu.syvirel.remoterepo.network.models.history.GetHistoryJsonResponse
import eu.syvirel.remoterepo.network.models.history.GetRentJsonResponse as HistoryRentJsonResponse
import eu.syvirel.remoterepo.network.models.geozone.GetGeozonesJsonResponse
import eu.syvirel.remoterepo.network.models.geozonegroup.GetGeozoneGroupJsonResponse
import eu.syvirel.remoterepo.network.models.internalaccount.GetInternalAccountJsonResponse
import eu.syvirel.remoterepo.network.models.liveness.GetLivenessTokenJsonResponse
import eu.syvirel.remoterepo.network.models.metadata.GetMetadataJsonResponse
import eu.syvirel.remoterepo.network.models.mtspremium.MtsPremiumSettingsResponse
import eu.syvirel.remoterepo.network.models.mtspremium.PutMtsPremiumSettingsRequest
import eu.syvirel.remoterepo.network.models.mtspremium.UpdateMtsPremiumSettingsResponse
import eu.syvirel.remoterepo.network.models.notifications.GetSubscriptionsResponse
import eu.syvirel.remoterepo.network.models.notifications.PutNotifications
import eu.syvirel.remoterepo.network.models.promocode.PostPromocodeJsonResponse
import eu.syvirel.remoterepo.network.models.refill.GetRefillCodeJsonResponse
import eu.syvirel.remoterepo.network.models.refillguide.GetRefillGuideJsonResponse
import eu.syvirel.remoterepo.network.models.rent.GetRentActJsonResponse
import eu.syvirel.remoterepo.network.models.rent.RentChangeConfirmJsonResponse
import eu.syvirel.remoterepo.network.models.car.GetCarAddressJsonResponse
import eu.syvirel.remoterepo.network.models.car.GetCarsJsonResponse
import eu.syvirel.remoterepo.network.models.search.CarByPlateNumberResponse
import eu.syvirel.remoterepo.network.models.car.PostCarLocationCorrectionJsonRequest
import eu.syvirel.remoterepo.network.models.carfilter.GetCarFilterJsonResponse
import eu.syvirel.remoterepo.network.models.caroffer.GetCarOffersResponse
import eu.syvirel.remoterepo.network.models.caroffer.GetCarsOffersResponse
import eu.syvirel.remoterepo.network.models.fix.GetFixOfferJsonResponse
import eu.syvirel.remoterepo.network.models.fix.PostDeleteFixRecentAddressJsonRequest
import eu.syvirel.remoterepo.network.models.casco.GetCascoJsonResponse
import eu.syvirel.remoterepo.network.models.file.PostFileJsonResponse
import eu.syvirel.remoterepo.network.models.debt.PayDebtRequest
import eu.syvirel.remoterepo.network.models.fine.GetFineJsonResponse
import eu.syvirel.remoterepo.network.models.fine.GetTrafficPoliceResolutionJsonResponse
import eu.syvirel.remoterepo.network.models.mapservices.GetDirectionsJsonResponse
import eu.syvirel.remoterepo.network.models.mapservices.GetIsochroneJsonResponse
import eu.syvirel.remoterepo.network.models.notifications.GetNotificationsResponse
import eu.syvirel.remoterepo.network.models.payments.DeletePaymentJsonResponse
import eu.syvirel.remoterepo.network.models.payments.GetPaymentsJsonResponse
import eu.syvirel.remoterepo.network.models.payments.PostBankCardPaymentMethodJsonRequest
import eu.syvirel.remoterepo.network.models.payments.PostBankCardPaymentMethodJsonResponse
import eu.syvirel.remoterepo.network.models.radar.GetRadarContextJsonResponse
import eu.syvirel.remoterepo.network.models.radar.GetRadarJsonResponse
import eu.syvirel.remoterepo.network.models.radar.PostRadarJsonRequest
import eu.syvirel.remoterepo.network.models.radar.PostRadarJsonResponse
import eu.syvirel.remoterepo.network.models.refill.GetRefillJsonResponse
import eu.syvirel.remoterepo.network.models.refill.PostRefillJsonResponse
import eu.syvirel.remoterepo.network.models.rent.GetRentJsonResponse
import eu.syvirel.remoterepo.network.models.rent.PostRentAsyncRequest
import eu.syvirel.remoterepo.network.models.rent.PutRentAsyncRequest
import eu.syvirel.remoterepo.network.models.rent.RentProcessJsonResponse
import eu.syvirel.remoterepo.network.models.user.GetUserJsonResponse
import eu.syvirel.remoterepo.network.models.user.GetUserRatingDetailsJsonResponse
import eu.syvirel.remoterepo.network.models.user.PostUserJsonResponse
import io.appmetrica.analytics.impl.HDEUrlJsonResponse
import io.appmetrica.analytics.impl.R81
import io.appmetrica.analytics.impl.s81
import kotlinx.datetime.toKotlinLocalDateTime
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.ZoneId
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

object StandInServer {

    private class User(val id: String, val phone: String) {
        /** newbie (signed up through POST v3.0/user) until the registration chat has a document, then in_process; known users approve. */
        var status = "approve"
        var email: String? = null
        var firstName: String? = null
        var rentId: String? = null
        var radarId: String? = null
        val cards = mutableListOf<GetPaymentsJsonResponse.Card>()
        val debts = mutableListOf<GetUserJsonResponse.Debt>()
        val incorrectDocuments = mutableMapOf<String, GetUserJsonResponse.IncorrectDocument>()
        /** The addresses the user last went to at a fixed price. */
        val recentAddresses = mutableListOf(address("Home", "Tverskaya st. 1", 55.7575, 37.6130, 1L, "recent"))
        var pushSubscribed = true
        /** The cashback mode chosen in the cashback programme's settings. */
        var cashbackMode = "points"
        /** The internal account's deposit, topped up by bonus packs. */
        var deposit = 0
        /** The next bonus pack payment is refused (HTTP 409), as a failed card payment is. */
        var refuseBonusPayment = false
        /** The documents sent in the registration chat. */
        val chatDocs = java.util.concurrent.CopyOnWriteArrayList<PostChatActionRequest.Data.Docs>()
    }

    private fun address(name: String, address: String, latitude: Double, longitude: Double, recentId: Long?, icon: String) =
        GetAddressAutocompleteJsonResponse.Address(
            name, address, GetAddressAutocompleteJsonResponse.Address.Point(latitude, longitude), recentId, null, icon,
        )

    /** The addresses the fixed-price trip's search finds. */
    private val places = listOf(
        address("Red Square", "Krasnaya pl. 1", 55.7539, 37.6208, null, "address"),
        address("Arbat 10", "Arbat st. 10", 55.7520, 37.5990, null, "address"),
        address("Tverskaya 7", "Tverskaya st. 7", 55.7590, 37.6110, null, "address"),
    )

    private class Car(
        val id: String, val model: String, val plate: String, var latitude: Double, var longitude: Double, val fuel: Double,
        val filters: List<String> = emptyList(),
    )

    private class Rent(val id: String, val userId: String, val car: Car, var status: String, val offerId: String = "") {
        var started: Instant = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        var refillId: String? = null
        var fined = false
        var finedByTrafficPolice = false
        @Volatile var notReadyToClose = emptyList<String>()
    }

    private val users = ConcurrentHashMap<String, User>()          // by phone
    private val tokens = ConcurrentHashMap<String, User>()         // by token
    private val refreshHashes = ConcurrentHashMap<String, String>() // refresh hash -> token
    private val expired = ConcurrentHashMap<String, User>()        // by expired token
    private val codes = ConcurrentHashMap<String, Pair<String, String>>() // phone -> (code, hash)
    private val rents = ConcurrentHashMap<String, Rent>()
    private val processes = ConcurrentHashMap<String, RentProcessJsonResponse>()
    private val radars = ConcurrentHashMap<String, GetRadarJsonResponse>()
    /** The radars' requests as the app sent them (their models and duration), by radar id. */
    val radarRequests = ConcurrentHashMap<String, PostRadarJsonRequest>()
    private val refills = ConcurrentHashMap<String, String>()      // refill id -> status
    private val codeRefills = ConcurrentHashMap.newKeySet<String>()  // refills at station-2, which is paid by a code
    private val ids = AtomicInteger(1)
    private val cars = listOf(
        Car("car-1", "Kia Rio", "A123BC77", 55.7558, 37.6173, 80.0),
        Car("car-2", "VW Polo", "B456CD77", 55.7602, 37.6250, 45.0, listOf("child_seat")),
        Car("car-3", "Skoda Rapid", "C789EF77", 55.7500, 37.6000, 20.0),
    )

    private var server: HttpServer? = null

    /** The last SMS code the server sent, to any phone. */
    @Volatile
    var lastSmsCode: String? = null
        private set

    /** The place last sent for each car by the location correction. */
    val locationCorrections = ConcurrentHashMap<String, PostCarLocationCorrectionJsonRequest>()

    /** While set, the help desk's chat is down: its address is refused (503). */
    @Volatile
    var helpDeskChatDown = false

    /** While set, photo uploads (v3.0/file, v3.0/car-defect-photo) are refused (503). */
    @Volatile
    var fileUploadDown = false

    /** While set, a refill's load (GET v3.0/refill/ID) is refused (503). */
    @Volatile
    var refillDown = false

    /** The cars whose place needs the user's correction: the plate search and their rents say so until a correction is sent. */
    val locationCorrection: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The radar may not run in the geozone while set (its options say why). */
    @Volatile
    var radarForbidden = false
    /** The car of [rentId] cannot be closed while [states] (the backend's texts, "Door is opened") hold. */
    fun carNotReady(rentId: String, vararg states: String) {
        rents.getValue(rentId).notReadyToClose = states.toList()
    }

    /** The phones of the users whose feature flags offer the cashback programme (the menu's entry to it). */
    val mtsPremium: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The users whose rating details are refused, by phone: 410 (not available, with its reason) or another code. */
    val ratingRefusals = ConcurrentHashMap<String, Int>()

    /** The rents whose car's engine was started from the app, in order. */
    val engineStarts = java.util.concurrent.CopyOnWriteArrayList<String>()

    /** The ids of the files uploaded. */
    private val files = ConcurrentHashMap.newKeySet<Long>()

    /** The documents that [phone]'s registration chat received. */
    fun chatDocuments(phone: String): List<PostChatActionRequest.Data.Docs> = users[phone]?.chatDocs.orEmpty()

    /** A new user's registration chat asks for the driving licence's front; once it is sent, the check waits. */
    private fun registrationChat(user: User): GetChatFeedJsonResponse {
        fun message(id: Long, sender: String, type: String, text: String?, docs: List<GetChatFeedJsonResponse.ChatMessage.ChatMessageContent.ChatMessageContentDoc>? = null) =
            GetChatFeedJsonResponse.ChatMessage(id, sender, type, false, GetChatFeedJsonResponse.ChatMessage.ChatMessageContent(text, null, docs, null), null)
        val ask = message(1, "system", "text", "Welcome! Take a photo of your driving licence, front side.")
        if (user.chatDocs.isEmpty()) return GetChatFeedJsonResponse(
            GetChatFeedJsonResponse.ChatAction("driver_license", "photo", true, GetChatFeedJsonResponse.ChatAction.ChatActionParams(
                "Take a photo", null, listOf(GetChatFeedJsonResponse.ChatAction.ChatActionParams.ChatActionParamsDocs("driver_license", true, listOf(
                    GetChatFeedJsonResponse.ChatAction.ChatActionParams.ChatActionParamsDocs.ChatActionParamsDocParts(
                        "driver_license_front", "Shoot the licence's front side", "Is the text sharp?", false, 1,
                    ),
                ))),
            )),
            listOf(ask),
        )
        val sent = user.chatDocs.flatMap { it.parts }.mapIndexed { i, part ->
            GetChatFeedJsonResponse.ChatMessage.ChatMessageContent.ChatMessageContentDoc(i, part.file_id, ApiClient.baseUrl() + "files/" + part.file_id)
        }
        return GetChatFeedJsonResponse(
            GetChatFeedJsonResponse.ChatAction("waiting_verification", "ok", false, GetChatFeedJsonResponse.ChatAction.ChatActionParams("Waiting", null, null)),
            listOf(ask, message(2, "user", "photo", null, sent), message(3, "system", "text", "Thank you! We are checking your documents.")),
        )
    }

    /** The rents' selfie check state, as the identity check left it (null: none). */
    @Volatile
    var livenessStatus: String? = null

    /** While set, a finished rent asks for photos of the car after the rent. */
    @Volatile
    var carReviewAfterRent = false

    /** A request received: "METHOD path" and its headers (first values; names read without regard to case). */
    class Received(val call: String, val headers: Map<String, String>)

    /** The last 200 requests received, in order. */
    val received = java.util.concurrent.CopyOnWriteArrayList<Received>()

    /** The requests received after [last] (all those kept, where it is null or no longer kept). */
    fun receivedAfter(last: Received?): List<Received> = received.toList().let { it.subList(it.indexOfFirst { r -> r === last } + 1, it.size) }

    /** The reviews of cars posted, in order. */
    val carReviews = java.util.concurrent.CopyOnWriteArrayList<PostCarReviewRequest>()

    fun smsCode(phone: String): String? = codes[phone]?.first

    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0): String {
        // The setting is set again on every call: another copy of this class (another class loader's, as a
        // plain JUnit test's beside Robolectric's) may have pointed it at its own server meanwhile.
        val http = server ?: HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).also {
            it.createContext("/") { exchange -> handle(exchange) }
            it.start()
            server = it
        }
        return baseUrl(http).also { System.setProperty(ApiClient.BASE_URL_SETTING, it) }
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Signs [phone] in through the server's own sign-in and returns the user's token. */
    @JvmStatic
    fun signIn(phone: String): String {
        val hash = sendSms(phone).confirmation_hash
        return auth(mapOf("phone" to phone, "confirmation_code" to smsCode(phone)!!, "confirmation_hash" to hash)).token
    }

    /** Finishes every rent still open, so that all cars are free again (a test's fresh start). */
    @JvmStatic
    fun finishOpenRents() {
        rents.values.filter { it.status != "finished" }.forEach { rent ->
            rent.status = "finished"
            users.values.filter { it.rentId == rent.id }.forEach { it.rentId = null }
        }
    }

    /** Gives the user of [phone] an unpaid internal debt of [amount] (settled by POST pay-debt). */
    @JvmStatic
    /** Refuses the next bonus pack payment of the user of [phone]. */
    fun refuseNextBonusPayment(phone: String) {
        users.getValue(phone).refuseBonusPayment = true
    }

    fun cashbackMode(phone: String): String = users.getValue(phone).cashbackMode

    fun addDebt(phone: String, amount: Double) {
        users.getValue(phone).debts.add(GetUserJsonResponse.Debt("debt-" + ids.getAndIncrement(), amount, "internal_fine", null))
    }

    fun incorrectDocument(phone: String, key: String, document: GetUserJsonResponse.IncorrectDocument) {
        users.getValue(phone).incorrectDocuments[key] = document
    }

    @JvmStatic
    @JvmOverloads
    fun fineRide(rentId: String, byTrafficPolice: Boolean = false) {
        rents.getValue(rentId).apply { fined = true; finedByTrafficPolice = byTrafficPolice }
    }

    @JvmStatic
    fun backdateRide(rentId: String, days: Long) {
        rents.getValue(rentId).apply { started = started.minus(days, ChronoUnit.DAYS) }
    }

    @JvmStatic
    fun expire(token: String) {
        tokens.remove(token)?.let { expired[token] = it }
    }

    @JvmStatic
    fun main(args: Array<String>) {
        println("Stand-in server at " + start(args.firstOrNull()?.toInt() ?: 8080))
    }

    private fun baseUrl(http: HttpServer) = "http://127.0.0.1:${http.address.port}/"

    private class Reply(val code: Int, val body: String = "{}", val type: String = "application/json")

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            route(exchange)
        } catch (e: JsonDataException) {
            Reply(400, """{"message":"${e.message}"}""")
        } catch (e: Exception) {
            Reply(500, """{"message":"${e.javaClass.simpleName}"}""")
        }
        val bytes = reply.body.toByteArray()
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private inline fun <reified T> json(value: T): Reply = Reply(200, ApiClient.moshi.m.adapter(T::class.java).toJson(value))

    private inline fun <reified T> parse(body: String): T =
        ApiClient.moshi.m.adapter(T::class.java).fromJson(body) ?: throw JsonDataException("empty body")

    /** Form or query fields; a repeated name (filters[]) gives its values joined with commas. */
    private fun form(text: String): Map<String, String> = text.split('&').filter { it.contains('=') }.map {
        val (k, v) = it.split('=', limit = 2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }.groupBy({ it.first }, { it.second }).mapValues { it.value.joinToString(",") }

    private fun route(exchange: HttpExchange): Reply {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path.trimStart('/').removeSuffix("/")
        val query = form(exchange.requestURI.rawQuery ?: "")
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val isForm = exchange.requestHeaders.getFirst("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true
        val fields = if (isForm) form(body) else emptyMap()
        received += Received("$method $path", exchange.requestHeaders.mapValues { it.value.first() }.toSortedMap(String.CASE_INSENSITIVE_ORDER))
        if (received.size > 200) received.removeAt(0)

        when ("$method $path") {
            "POST v3.0/auth/code" -> return json(sendSms(fields.getValue("phone")))
            "POST v3.0/auth" -> return codes[fields["phone"]]?.takeIf {
                it.first == fields["confirmation_code"] && it.second == fields["confirmation_hash"]
            }?.let { json(auth(fields)) } ?: Reply(401, """{"message":"wrong code"}""")
            "POST v3.0/auth/refresh-token" -> {
                val old = refreshHashes.remove(fields["refresh_hash"]) ?: return Reply(403)
                val user = tokens.remove(old) ?: expired.remove(old) ?: return Reply(403)
                return json(newSession(user).let { PostAuthRefreshTokenJsonResponse(it.token, it.refresh_hash) })
            }
            // A new phone's user is created before its sign-in; a phone already known answers 409.
            "POST v3.0/user" -> return if (users.containsKey(fields["phone"])) Reply(409, """{"message":"user exists"}""")
            else json(PostUserJsonResponse(users.getOrPut(fields.getValue("phone")) { User("user-" + ids.getAndIncrement(), fields.getValue("phone")).also { it.status = "newbie" } }.id))
        }

        // The legal documents (the phone screen's terms, the geozone group's documents) and a fine's document need no session.
        if (method == "GET" && (path.startsWith("documents/") || path.startsWith("fines/"))) return Reply(200, ONE_PAGE_PDF)
        // The help desk's pages (the addresses that v3.0/hde/*-url give), which the app's web view opens without a session.
        if (method == "GET" && path.startsWith("helpdesk/")) return HELP_DESK_PAGES[path.removePrefix("helpdesk/")]
            ?.let { Reply(200, "<html><body><h1>$it</h1></body></html>", "text/html") } ?: Reply(404)
        val auth = exchange.requestHeaders.getFirst("Authorization") ?: return Reply(401)
        val user = tokens[auth.removePrefix("Bearer ")] ?: return Reply(460)
        val p = path.split('/')
        return when {
            method == "GET" && path == "v3.0/hde/faq-url" -> json(HDEUrlJsonResponse(ApiClient.baseUrl() + "helpdesk/faq"))
            method == "GET" && path == "v3.0/hde/chat-url" -> if (helpDeskChatDown) {
                Reply(503, """{"message":"chat unavailable","localized_error_text":"The support chat is unavailable"}""")
            } else json(HDEUrlJsonResponse(ApiClient.baseUrl() + "helpdesk/chat"))
            method == "GET" && path == "v3.0/user/rating-details" -> ratingRefusals[user.phone]?.let {
                Reply(it, if (it == 410) """{"code":410,"error":{"title":"No rating yet","description":"The rating comes after your first rides"}}""" else "{}")
            } ?: json(ratingDetails())
            p.size == 3 && p[1] == "user" -> when (method) {
                "GET" -> if (p[2] == user.id) json(userJson(user)) else Reply(404)
                else -> {
                    val email = fields["fields[email]"]
                    if (emailTaken(user, email)) return Reply(409, EMAIL_TAKEN)
                    email?.let { user.email = it }
                    fields["fields[first_name]"]?.let { user.firstName = it }
                    // A document sent again with every field (its photos' file ids) is correct now.
                    user.incorrectDocuments.values.removeIf { doc -> doc.fields.all { fields["fields[${it.key}]"]?.toLongOrNull()?.let(files::contains) == true } }
                    Reply(200)
                }
            }
            path == "v3.0/delete-account-request" || path == "v3.0/logout" || path == "v3.0/send-verification-email" -> {
                if (path == "v3.0/send-verification-email") {
                    if (emailTaken(user, fields["email"])) return Reply(409, EMAIL_TAKEN)
                    user.email = fields["email"]
                }
                Reply(200)
            }

            method == "GET" && path == "v3.0/car-mobile" -> json(GetCarsJsonResponse(freeCars().map(::carJson), freeCars().size))
            method == "GET" && p.size == 3 && p[1] == "car-mobile" ->
                cars.find { it.id == p[2] }?.let { json(carJson(it)) } ?: Reply(404)
            method == "GET" && path == "v3.0/car-address" -> json(GetCarAddressJsonResponse("Tverskaya st. 1"))
            method == "GET" && path == "v3.0/car-by-plate-number" -> {
                val plate = query["plate_number"].orEmpty().replace(" ", "")
                val car = freeCars().find { it.plate.equals(plate, ignoreCase = true) }
                json(CarByPlateNumberResponse(car?.id, car?.takeIf { it.id in locationCorrection }?.let { plateCorrection }, if (car == null) "No free car has the plate number $plate" else null))
            }
            method == "POST" && p.size == 3 && p[1] == "car-location-correction" -> {
                locationCorrections[p[2]] = parse<PostCarLocationCorrectionJsonRequest>(body)
                locationCorrection -= p[2]
                Reply(200)
            }
            method == "GET" && path == "v3.0/car-offer" ->
                cars.find { it.id == query["car_id"] }?.let { json(offers(it)) } ?: Reply(404)
            // One option (a child seat, which car-2 has) and one model group with every model.
            method == "GET" && path == "v3.0/filter" -> json(GetCarFilterJsonResponse(
                cars.map { it.model }.distinct().map { model ->
                    GetCarFilterJsonResponse.CarFilterModel(model, listOf(GetCarFilterJsonResponse.CarFilterModel.CarFilterModelGroup(1, model, null, null, 0)))
                },
                listOf(GetCarFilterJsonResponse.CarFilterFilter("child_seat", "Child seat", null, "\uD83D\uDC76")),
                listOf(GetCarFilterJsonResponse.ModelGroup(1, "Economy", 0)),
            ))

            method == "POST" && path == "v3.0/rent-async" -> reserve(user, parse<PostRentAsyncRequest>(body))
            method == "PUT" && p.size == 3 && p[1] == "rent-async" -> changeStatus(user, p[2], parse<PutRentAsyncRequest>(body))
            method == "GET" && p.size == 3 && p[1] == "rent-change-status-process" ->
                processes[p[2]]?.let { json(it) } ?: Reply(404)
            method == "GET" && p.size == 3 && p[1] == "rent-mobile" ->
                rents[p[2]]?.takeIf { it.userId == user.id }?.let { json(rentJson(it)) } ?: Reply(404)
            path == "v3.0/rent-engine-start" -> Reply(200).also { fields["rent_id"]?.let(engineStarts::add) }
            path == "v3.0/car/blink" || path == "v3.0/user-location-collection" -> Reply(200)

            method == "POST" && path == "v3.0/refill" -> {
                // A refill starts with the car driving to the gas station; it is the rent's active one.
                val id = "refill-" + ids.getAndIncrement()
                refills[id] = "driving"
                if (fields["gas_station_id"] == "station-2") codeRefills += id
                rents[fields["rent_id"]]?.takeIf { it.userId == user.id }?.refillId = id
                json(PostRefillJsonResponse(id))
            }
            method == "GET" && p.size == 3 && p[1] == "refill" && refillDown -> Reply(503)
            p.size == 3 && p[1] == "refill" -> {
                if (method == "PUT") refills[p[2]] = fields.getValue("status")
                refills[p[2]]?.let { json(refillJson(p[2], it)) } ?: Reply(404)
            }

            method == "GET" && path == "v3.0/get-payment-methods" -> json(GetPaymentsJsonResponse(user.cards.toList()))
            method == "POST" && path == "v3.0/add-bank-card-payment-method" -> {
                val request = parse<PostBankCardPaymentMethodJsonRequest>(body)
                val card = GetPaymentsJsonResponse.Card(
                    "card-" + ids.getAndIncrement(), "Card *" + request.card_number.takeLast(4), "", user.cards.isEmpty()
                )
                user.cards += card
                json(PostBankCardPaymentMethodJsonResponse("added", card.id, card.title))
            }
            method == "POST" && p.size == 3 && p[1] == "set-default-payment-method" -> {
                if (user.cards.none { it.id == p[2] }) return Reply(404)
                user.cards.replaceAll { it.copy(is_default = it.id == p[2]) }
                Reply(200)
            }
            method == "POST" && p.size == 3 && p[1] == "delete-payment-method" ->
                if (user.cards.removeIf { it.id == p[2] }) json(DeletePaymentJsonResponse("deleted")) else Reply(404)

            method == "GET" && p.size == 3 && p[1] == "fine" -> json(
                GetFineJsonResponse(
                    "speeding", now(), "Speeding", "", 500.0, 0.0,
                    GetFineJsonResponse.CarJsonResponse("Kia Rio", "A123BC77"),
                    GetFineJsonResponse.RentJsonResponse(now()), "18810000", p[2],
                )
            )
            method == "GET" && p.size == 3 && p[1] == "gibdd-fine" -> json(GetTrafficPoliceResolutionJsonResponse("Resolution ${p[2]}"))
            path == "v3.0/casco-mobile" -> json(
                GetCascoJsonResponse(
                    fields["target_status"] ?: "turned_off", 15, "Casco", "Casco for every ride", null, "", "", "", null, null
                )
            )
            method == "POST" && path == "v3.0/radar" -> {
                val request = parse<PostRadarJsonRequest>(body)
                val id = "radar-" + ids.getAndIncrement()
                radarRequests[id] = request
                radars[id] = GetRadarJsonResponse(
                    id, "msk", null, request.latitudeValue, request.longitudeValue, request.polygonValue,
                    "active", "Radar", "Searching for a car", request.isAutoReserveValue
                )
                user.radarId = id
                json(PostRadarJsonResponse(id))
            }
            method == "GET" && path == "v3.0/radar-context" -> json(
                GetRadarContextJsonResponse(
                    if (radarForbidden) GetRadarContextJsonResponse.RadarAvailability("forbidden", "No radar at night", "Radar is off")
                    else GetRadarContextJsonResponse.RadarAvailability("available", null, null), true,
                    listOf(
                        GetRadarContextJsonResponse.RadarContext(
                            "Personal", null,
                            listOf("kia-rio" to "Kia Rio", "vw-polo" to "VW Polo").map {
                                GetRadarContextJsonResponse.RadarContext.CarFilterModel(it.first, it.second, null, null)
                            },
                        )
                    ),
                    "Wait for a car nearby", now(), "Europe/Moscow",
                    GetRadarContextJsonResponse.StartTimeJsonResponse(" (Moscow time)", "Start", null, "0-24"),
                    listOf(15, 30, 60), 30,
                )
            )
            p.size == 3 && p[1] == "radar" -> {
                val radar = radars[p[2]] ?: return Reply(404)
                if (method == "PUT") radars[p[2]] = radar.copy(status = fields.getValue("status"))
                // A cancelled radar is no longer the user's.
                if (method == "PUT" && fields["status"] == "cancelled" && user.radarId == p[2]) user.radarId = null
                json(radars.getValue(p[2]))
            }
            method == "GET" && path == "v3.0/directions" -> {
                val src = GetDirectionsJsonResponse.Point(query.getValue("src_latitude").toDouble(), query.getValue("src_longitude").toDouble())
                val dst = GetDirectionsJsonResponse.Point(query.getValue("dst_latitude").toDouble(), query.getValue("dst_longitude").toDouble())
                json(
                    GetDirectionsJsonResponse(
                        src, dst, listOf(listOf(src.longitude, src.latitude), listOf(dst.longitude, dst.latitude)),
                        1000.0, 600.0, query["route_context"] ?: ""
                    )
                )
            }
            method == "GET" && path == "v3.0/isochrone" -> json(
                GetIsochroneJsonResponse(
                    GetIsochroneJsonResponse.Point(query.getValue("latitude").toDouble(), query.getValue("longitude").toDouble()),
                    // The radar's area: a square around the point for each contour asked for.
                    if (query["isochrone_context"] != "radar") emptyList() else query.getValue("contours_minutes").split(",").map {
                        GetIsochroneJsonResponse.Polygon(
                            it.toInt(),
                            square(query.getValue("latitude").toDouble(), query.getValue("longitude").toDouble(), it.toInt() / 1000.0)
                                .coordinates[0].map { c -> listOf(c.longitude, c.latitude) },
                        )
                    },
                )
            )
            method == "POST" && path == "v3.0/file" -> if (fileUploadDown) Reply(503) else
                json(PostFileJsonResponse(listOf(PostFileJsonResponse.File(ids.getAndIncrement().toLong().also { files += it }, "success"))))
            method == "GET" && path == "v3.0/notification" -> json(
                GetNotificationsResponse(listOf(GetNotificationsResponse.Notification(1, "Rides", emptyList())))
            )
            else -> more(method, path, p, query, fields, body, user)
        }
    }

    /** The rents whose finish asks for a confirmation first, and the confirmation. */
    val finishConfirm: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private val paidFinish = RentChangeConfirmJsonResponse.Confirm("Finish here?", "Parking here is paid", null, listOf(
        RentChangeConfirmJsonResponse.Confirm.Button("finish_paid", "Finish", "confirm", "primary"),
        RentChangeConfirmJsonResponse.Confirm.Button("cancel", "Go on driving", "cancel", "secondary"),
    ))

    /** The other endpoints: rent details, gas stations, zones, metadata, chat, accounts, reviews. */
    private fun more(method: String, path: String, p: List<String>, query: Map<String, String>, fields: Map<String, String>, body: String, user: User): Reply {
        val rent = if (p.size >= 3 && p[1] == "rent") rents[p[2]]?.takeIf { it.userId == user.id } else null
        return when {
            method == "GET" && p.size == 4 && p[3] == "change-rent-status-confirm" -> rent?.let {
                json(RentChangeConfirmJsonResponse(if (it.id in finishConfirm && query["target_status"] == "finished") paidFinish else null))
            } ?: Reply(404)
            method == "GET" && p.size == 4 && p[3] == "act" -> rent?.let { json(GetRentActJsonResponse("Act of rent ${it.id}")) } ?: Reply(404)
            method == "GET" && p.size == 4 && p[3] == "liveness-access-token" -> rent?.let { json(GetLivenessTokenJsonResponse(UUID.randomUUID().toString())) } ?: Reply(404)
            method == "PUT" && p.size == 4 && p[3] == "liveness" -> rent?.let { Reply(200) } ?: Reply(404)
            method == "GET" && path == "v3.0/gas-stations" -> json(
                GetGasStationsJsonResponse(listOf(GetGasStationsJsonResponse.GasStation("station-1", "Fuel", "Tverskaya st. 2", 55.757, 37.615, null, "card")))
            )
            method == "GET" && p.size == 4 && p[1] == "geozone-group" -> json(
                GetGeozonesJsonResponse(
                    listOf(
                        GetGeozonesJsonResponse.GeozoneJsonResponse(
                            "zone-1", true,
                            listOf(GetGeozonesJsonResponse.GeozoneJsonResponse.ZoneJsonResponse("drive-1", "City", null, null, null, square(55.75, 37.61, 0.1), null)),
                            // A special parking zone, as the map shows it and the places screen describes it.
                            listOf(GetGeozonesJsonResponse.GeozoneJsonResponse.ZoneJsonResponse("parking-1", "Garage 7", null, "Underground, level -1", null, square(55.76, 37.62, 0.002), null)),
                        )
                    )
                )
            )
            method == "GET" && path == "v3.0/geozone-group" -> json(
                GetGeozoneGroupJsonResponse(
                    listOf(
                        GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse(
                            "msk", GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse.GeozoneGroupSupportInfoJsonResponse("+70000000000"),
                            GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse.GeozoneGroupCenterJsonResponse(55.75, 37.61),
                            "Moscow", legalInfo(),
                            "msk", true,
                        )
                    )
                )
            )
            method == "GET" && path == "v3.0/metadata" -> json(
                GetMetadataJsonResponse(GetMetadataJsonResponse.CarOptions(listOf(GetMetadataJsonResponse.CarOptions.CarOption("child_seat", "Child seat", null, null, null))))
            )
            method == "GET" && p.size == 3 && p[1] == "car-about" -> json(GetCarAboutJsonResponse(p[2], "Kia Rio", "", null, null, listOf(
                GetCarAboutJsonResponse.Faq("How to open the boot?", GetCarAboutJsonResponse.Article(
                    "article-boot", "Opening the boot", listOf(
                        GetCarAboutJsonResponse.Article.ContentBlock("subtitle", "With the key"),
                        GetCarAboutJsonResponse.Article.ContentBlock("paragraph", "Press the button under the handle."),
                    ),
                )),
            )))
            method == "POST" && path == "v3.0/promocode/activate" ->
                when (fields["code"]) {
                    "WELCOME" -> json(PostPromocodeJsonResponse(0.0, 500.0))
                    "EXPIRED" -> Reply(406, """{"error_code":406,"error_text":"CURRENT PROMOCODE IS EXPIRED","expire_date_time":"2026-01-31 23:59:59"}""")
                    else -> Reply(400, """{"message":"CURRENT PROMOCODE IS EXPIRED"}""")
                }
            method == "POST" && path == "v3.0/pay-debt" ->
                if (user.debts.removeIf { it.debtId == parse<PayDebtRequest>(body).debt_id }) Reply(200) else Reply(404)
            method == "POST" && path == "v3.0/bonus-package-payment" ->
                if (user.refuseBonusPayment) Reply(409, "{}").also { user.refuseBonusPayment = false } else json(bonusPayment(1).also { user.deposit += 500 })
            method == "GET" && p.size == 3 && p[1] == "bonus-package-payment" -> json(bonusPayment(p[2].toLong()))
            // One active bonus pack on sale, as the bonus pack screen lists it (GET v3.0/bonus-packages).
            method == "GET" && path == "v3.0/bonus-packages" ->
                json(GetBonusPacksJsonResponse(1, listOf(GetBonusPacksJsonResponse.BonusPack(500, 500, 100, "500", 0, true))))
            path == "v3.0/registration-chat" -> {
                val docs = if (method == "POST") parse<PostChatActionRequest>(body).data?.docs.orEmpty() else emptyList()
                // A document counts only with parts uploaded through v3.0/file.
                if (docs.any { doc -> doc.parts.any { it.file_id !in files } }) Reply(400, """{"message":"unknown file"}""")
                else json(registrationChat(user.also { it.chatDocs += docs; if (docs.isNotEmpty() && it.status == "newbie") it.status = "in_process" }))
            }
            method == "GET" && path == "v3.0/car-offers" ->
                cars.find { it.id == query["car_id"] }?.let { json(carsOffers()) } ?: Reply(404)
            method == "GET" && path == "v3.0/car-offer-fix" -> cars.find { it.id == query["car_id"] }?.let {
                val latitude = query.getValue("destination_latitude").toDouble()
                val longitude = query.getValue("destination_longitude").toDouble()
                // A destination half a degree or more off the car has no fixed price (409, with the reason shown).
                if (Math.abs(latitude - it.latitude) >= 0.5 || Math.abs(longitude - it.longitude) >= 0.5) Reply(
                    409, ApiClient.moshi.m.adapter(GetFixOfferErrorResponse::class.java)
                        .toJson(GetFixOfferErrorResponse(null, null, "out_of_zone", "No fixed price outside the city", null)),
                ) else json(fixOffer(it, latitude, longitude))
            } ?: Reply(404)
            // A car taken meanwhile is refused (403); without a query the user's recent addresses come.
            method == "GET" && path == "v3.0/fix-offer-address-autocomplete" ->
                if (freeCars().none { it.id == query["car_id"] }) Reply(403)
                else json(GetAddressAutocompleteJsonResponse(query["query"]?.takeIf { it.isNotBlank() }?.let { q ->
                    places.filter { it.name.contains(q, ignoreCase = true) || it.address.contains(q, ignoreCase = true) }
                } ?: user.recentAddresses.toList()))
            method == "POST" && path == "v3.0/delete-fix-recent-address" ->
                if (user.recentAddresses.removeIf { it.fixRecentAddressId == parse<PostDeleteFixRecentAddressJsonRequest>(body).id }) Reply(200) else Reply(404)
            method == "GET" && p.size == 3 && p[1] == "refill-guide" -> json(
                GetRefillGuideJsonResponse("Refill", null, GetRefillGuideJsonResponse.Description("Free", "Refill the car"), GetRefillGuideJsonResponse.Button("Go", ""))
            )
            method == "GET" && p.size == 5 && p[1] == "refill" && p[3] == "code" ->
                json(GetRefillCodeJsonResponse(GetRefillCodeJsonResponse.Code(p[4], null, "qr", 300)))
            method == "GET" && path == "v3.0/internal-account" -> json(internalAccount(user))
            method == "GET" && path == "v3.0/car-actual-defect" -> json(GetCarActualDefectResponse(emptyList()))
            method == "GET" && path == "v3.0/car-review-photo-address" -> json(GetCarReviewPhotoAddressResponse("http://127.0.0.1/photos"))
            method == "POST" && path == "v3.0/car-review" -> Reply(200).also { carReviews += parse<PostCarReviewRequest>(body) }
            method == "POST" && path == "v3.0/car-defect-photo" -> if (fileUploadDown) Reply(503) else json(PostCarDefectResponse("photo-" + ids.getAndIncrement(), ""))
            method == "GET" && path == "v3.0/notification-subscription" -> json(GetSubscriptionsResponse(listOf(GetSubscriptionsResponse.Subscription(1, "push", user.pushSubscribed))))
            method == "PUT" && path == "v3.0/notification-subscription" -> {
                parse<PutNotifications>(body).notifications.filter { it.id == 1L && it.type == "push" }.forEach { user.pushSubscribed = it.subscription }
                Reply(200)
            }
            method == "GET" && path == "v3.0/rent-history-list" -> json(
                GetHistoryJsonResponse(
                    // "only_with_fine" gives the fined rides only; the period (yyyyMMdd) bounds the start day, in the
                    // phone's calendar as the app sends it (the stand-in runs beside the app, in its time zone).
                    rents.values.filter { it.userId == user.id && it.status == "finished" }.filter {
                        val day = it.started.atZone(ZoneId.systemDefault()).toLocalDate().format(DateTimeFormatter.BASIC_ISO_DATE)
                        (it.fined || "only_with_fine" !in query["filters[]"].orEmpty().split(',')) &&
                            day >= (query["start_date"] ?: day) && day <= (query["end_date"] ?: day)
                    }.map {
                        GetHistoryJsonResponse.Ride(it.id, null, it.started, "Europe/Moscow", "0 RUB", GetHistoryJsonResponse.Ride.Car(it.car.model), emptyList(), null)
                    },
                    GetHistoryJsonResponse.Meta(null),
                )
            )
            method == "GET" && p.size == 3 && p[1] == "rent-history" ->
                rents[p[2]]?.takeIf { it.userId == user.id && it.status == "finished" }?.let {
                    val point = HistoryRentJsonResponse.HistoryItems.Point(it.started, "Tverskaya st. 1")
                    json(
                        HistoryRentJsonResponse(
                            HistoryRentJsonResponse.HistoryItems(
                                null, "Europe/Moscow", point, point, HistoryRentJsonResponse.HistoryItems.Car(it.car.model, it.car.plate),
                                // The ride's invoice: its minutes at 10 RUB, then the total.
                                listOf(HistoryRentJsonResponse.HistoryItems.CostDetailItem("Minutes", "${rentMinutes(it) * 10} RUB", false, null),
                                    HistoryRentJsonResponse.HistoryItems.CostDetailItem("Total", "${rentMinutes(it) * 10} RUB", true, null)),
                                listOf(HistoryRentJsonResponse.HistoryItems.Receipt(ApiClient.baseUrl() + "receipts/${it.id}.pdf", "Receipt", "Ride ${it.id}", "0 RUB")),
                                when {
                                    it.finedByTrafficPolice -> listOf(HistoryRentJsonResponse.HistoryItems.ExternalFine(
                                        HistoryRentJsonResponse.HistoryItems.ExternalFine.ExternalFineData("Traffic police", ApiClient.baseUrl() + "fines/${it.id}.pdf",
                                            "18810177000000000001", it.started, listOf(
                                                HistoryRentJsonResponse.HistoryItems.ExternalFine.ExternalFineData.AmountBlock("Fine", "500 RUB"),
                                                HistoryRentJsonResponse.HistoryItems.ExternalFine.ExternalFineData.AmountBlock("With discount", "250 RUB"),
                                            ))))
                                    it.fined -> listOf(HistoryRentJsonResponse.HistoryItems.InternalFine(
                                        HistoryRentJsonResponse.HistoryItems.InternalFine.InternalFineData("Fine", "Smoking in the car", "5000 RUB")))
                                    else -> emptyList()
                                },
                                listOf(HistoryRentJsonResponse.HistoryItems.TollRoad("M-11", "350 RUB",
                                    HistoryRentJsonResponse.HistoryItems.TollRoad.Detail("M-11 Moscow - St. Petersburg", "350 RUB", it.started))),
                            )
                        )
                    )
                } ?: Reply(404)
            method == "GET" && p.size == 2 && p[0] == "receipts" -> Reply(200, ONE_PAGE_PDF)
            method == "GET" && path == "v3.0/mts-premium-settings" -> json(cashbackSettings(user))
            method == "PUT" && path == "v3.0/mts-premium-settings" -> {
                user.cashbackMode = parse<PutMtsPremiumSettingsRequest>(body).cashback_mode
                json(UpdateMtsPremiumSettingsResponse(UpdateMtsPremiumSettingsResponse.ToastMessage("Cashback mode changed", "success")))
            }
            else -> Reply(404, """{"message":"no endpoint $method $path"}""")
        }
    }

    /** The cashback programme: two modes, "points" and "money", the user's choice selected. */
    private fun cashbackSettings(user: User) = MtsPremiumSettingsResponse(
        MtsPremiumSettingsResponse.Header("Cashback", listOf(MtsPremiumSettingsResponse.Header.DescriptionBullet("", "5% back on every ride"))),
        MtsPremiumSettingsResponse.Account("120", "Cashback balance", MtsPremiumSettingsResponse.Account.CashbackModes(
            MtsPremiumSettingsResponse.Account.CashbackModes.CashbackMode("points", "Points", "Spend on rides", user.cashbackMode == "points"),
            MtsPremiumSettingsResponse.Account.CashbackModes.CashbackMode("money", "Money", "Paid to your account", user.cashbackMode == "money"),
        )),
        MtsPremiumSettingsResponse.About("About", "Terms of the programme"),
    )

    /** A receipt: a PDF document of one blank A4 page. */
    private val HELP_DESK_PAGES = mapOf("faq" to "Questions and answers", "chat" to "Support chat")

    private val ONE_PAGE_PDF = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
        "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n"

    private fun bonusPayment(id: Long) =
        GetBonusPackPaymentJsonResponse(id, "success", null, 0.0, 100.0, GetBonusPackPaymentJsonResponse.UserMessages("Paid"))

    /** One bonus pack of 500 on sale: a paid pack tops the deposit up by its amount. */
    private fun internalAccount(user: User): GetInternalAccountJsonResponse {
        val details = GetInternalAccountJsonResponse.DetailsResource("Deposit", "Money for rides", listOf(
            GetInternalAccountJsonResponse.DetailsResource.InfoBlockResource("Top-ups", "Packs are paid by card", "")), null)
        return GetInternalAccountJsonResponse(
            GetInternalAccountJsonResponse.BonusAccount("0", "Bonuses", "1 bonus = 1 RUB", details.copy(title = "Bonuses", subtitle = "1 bonus = 1 RUB")),
            GetInternalAccountJsonResponse.DepositAccount(
                user.deposit.toString(), "Deposit", "Money for rides",
                listOf(
                    GetInternalAccountJsonResponse.DepositAccount.PackageResource(
                        "pack-500", "500 RUB", "+50 bonuses", "Buy", true,
                        GetInternalAccountJsonResponse.DepositAccount.PackageResource.ConfirmDialog("Top up by 500 RUB", "500 RUB will be charged from your card"),
                    ),
                ),
                details,
            ),
        )
    }

    /** The geozone group's legal documents, served at documents/. */
    private fun legalInfo() = listOf("contract", "consent", "user_agreement", "policy", "ahs_agreement", "marketing_consent")
        .map { ApiClient.baseUrl() + "documents/$it.pdf" }
        .let { GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse.GeozoneGroupLegalInfoJsonResponse(it[0], it[1], it[2], it[3], it[4], it[5]) }

    private fun now() = LocalDateTime.now().withNano(0).toKotlinLocalDateTime()

    private fun sendSms(phone: String): SmsVerificationJsonResponse {
        val code = String.format("%04d", Random.nextInt(10000))
        val hash = UUID.randomUUID().toString()
        codes[phone] = code to hash
        lastSmsCode = code
        println("SMS to $phone: $code")
        val sent = LocalDateTime.now().withNano(0)
        return SmsVerificationJsonResponse(
            Instant.now().truncatedTo(ChronoUnit.SECONDS), sent.toKotlinLocalDateTime(), sent.plusMinutes(1).toKotlinLocalDateTime(), hash
        )
    }

    private fun auth(fields: Map<String, String>): PostAuthJsonResponse {
        val phone = fields.getValue("phone")
        codes.remove(phone)
        val user = users.getOrPut(phone) { User("user-" + ids.getAndIncrement(), phone) }
        return newSession(user)
    }

    private fun newSession(user: User): PostAuthJsonResponse {
        val token = UUID.randomUUID().toString()
        val refreshHash = UUID.randomUUID().toString()
        tokens[token] = user
        refreshHashes[refreshHash] = token
        return PostAuthJsonResponse(user.id, token, refreshHash)
    }

    private fun userJson(user: User) = GetUserJsonResponse(
        id = user.id,
        phoneNumber = user.phone,
        payment = GetUserJsonResponse.PaymentData(
            0.0, GetUserJsonResponse.PaymentData.ReferralPromocode("FRIEND-" + user.id, 300.0, 500.0, "https://invite.example/" + user.id),
            user.cards.find { it.is_default }?.id,
            user.cards.map { GetUserJsonResponse.PaymentData.BankCardJsonResponse(it.id, it.title) },
        ),
        status = user.status,
        rentId = user.rentId,
        radarId = user.radarId,
        personalFields = GetUserJsonResponse.PersonalFields(user.firstName, null, user.email),
        debtList = user.debts.toList(),
        incorrectFieldList = user.incorrectDocuments.toMap(),
        verification = GetUserJsonResponse.EmailVerification(user.email, false),
        isLivenessFailedFlag = false,
        cashbackText = null,
        rating = "95".takeUnless { ratingRefusals.containsKey(user.phone) },
        // Every user may search a car by its plate and choose the map's layers.
        featureFlags = GetUserJsonResponse.Features(
            mapLayers = true, plateNumberSearch = true, mtsPremiumItem = "Cashback".takeIf { user.phone in mtsPremium },
        ),
    )

    private fun ratingDetails() = GetUserRatingDetailsJsonResponse(
        Instant.now().truncatedTo(ChronoUnit.SECONDS),
        GetUserRatingDetailsJsonResponse.RatingInfo(
            "95", "100", 1.0, "0 km", "Your rating", null,
            GetUserRatingDetailsJsonResponse.RatingInfo.BackgroundColors("#FF3D2E6B", "#FF6A4BC4"),
        ),
        listOf(GetUserRatingDetailsJsonResponse.Action("Statistics", "", "open_stats", null)),
        GetUserRatingDetailsJsonResponse.Statistics(
            "Rides", "0", "Fines", "None", listOf(GetUserRatingDetailsJsonResponse.Statistics.DrivingInfo("Kilometres", "0")), emptyList(),
        ),
        null,
    )

    private const val EMAIL_TAKEN = """{"message":"This e-mail belongs to another account"}"""

    private fun emailTaken(user: User, email: String?) = email != null && users.values.any { it !== user && it.email == email }

    private fun freeCars() = cars.filter { car -> rents.values.none { it.car == car && it.status != "finished" } }

    private fun carJson(car: Car) = GetCarsJsonResponse.Car(
        car.id, car.model, car.model, "sedan", car.plate, 0f, null, null, false, car.fuel,
        car.latitude, car.longitude, null, null, car.filters, null, "kia-rio".takeIf { car.id == "car-1" }, null, "fuel",
        GetCarsJsonResponse.Car.MapBadge("", 0),
    )

    private fun carsOffers(): GetCarsOffersResponse {
        val offer = GetCarsOffersResponse.Offer(
            "offer-1", 1, "regular", null, true, null,
            GetCarsOffersResponse.Offer.OfferUIAffectedFields(
                null, null,
                GetCarsOffersResponse.Offer.OfferUIAffectedFields.Collapsed("10 RUB/min", null, null, null),
                GetCarsOffersResponse.Offer.OfferUIAffectedFields.Expanded("Per minute", "10 RUB/min", null, null, null, null),
                null,
            ),
            null,
        )
        return GetCarsOffersResponse(
            UUID.randomUUID().toString(), Instant.now().plusSeconds(600).truncatedTo(ChronoUnit.SECONDS),
            listOf(offer), listOf(GetCarsOffersResponse.OffersStack(listOf(offer))), null, null,
        )
    }

    private fun fixOffer(car: Car, latitude: Double, longitude: Double): GetFixOfferJsonResponse {
        val info = GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Short.Info("Trip", "20 min")
        val screen = GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView(
            "300 RUB", null, null, null, "Rent",
            GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information(
                GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Short(info, null, null),
                GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Detailed("Fix price", "More", "", "The price is fixed"),
            ),
            GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Point(car.latitude, car.longitude),
            GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Point(latitude, longitude),
            "Tverskaya st. 1", square(latitude, longitude), null, null,
        )
        return GetFixOfferJsonResponse(
            Instant.now().plusSeconds(600).truncatedTo(ChronoUnit.SECONDS),
            GetFixOfferJsonResponse.Offer("fix-1", "fix", "fix", null, GetFixOfferJsonResponse.Offer.UIAffectedFields("#00AA00", null, screen), null),
            UUID.randomUUID().toString(),
        )
    }

    private fun offers(car: Car) = GetCarOffersResponse(
        Instant.now().plusSeconds(600).truncatedTo(ChronoUnit.SECONDS), UUID.randomUUID().toString(), null,
        listOf(
            GetCarOffersResponse.Card(
                GetCarOffersResponse.Card.BriefView.RegularBriefView("#FFFFFF", null, "#000000", "Per minute", "10 per minute", null),
                null,
                GetCarOffersResponse.Card.Action.CardActionStartRent(null, null, "offer-${car.id}-minute", null),
            ),
            // The price calculator: an hour, with 50 or 100 km.
            GetCarOffersResponse.Card(
                GetCarOffersResponse.Card.BriefView.RegularBriefView("#FFFFFF", null, "#000000", "Calculator", "By time and distance", null),
                null,
                GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc(
                    "open_regular_calculator",
                    GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator(
                        "Trip price", "Time", "Distance", "#00AA00", "Rent", 0,
                        listOf(calcTime(car, 1, listOf(50 to 600, 100 to 900))),
                    ),
                ),
            ),
            // The fixed-price trip: its price comes once a destination is chosen (v3.0/car-offer-fix).
            GetCarOffersResponse.Card(
                GetCarOffersResponse.Card.BriefView.RegularBriefView("#FFFFFF", null, "#000000", "Fixed price", "To an address", null),
                null,
                GetCarOffersResponse.Card.Action.CardActionOpenFixPackage,
            ),
        ),
        null, null,
    )

    private fun calcTime(car: Car, hours: Int, distances: List<Pair<Int, Int>>) =
        GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption(
            GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.CalcSelectorView("$hours", "h", null), 0,
            distances.map { (km, price) ->
                GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.DistanceOption(
                    GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.CalcSelectorView("$km", "km", null),
                    GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc.Calculator.TimeOption.DistanceOption.CalcOfferView(
                        "$price RUB", null, null, null, "$hours h", "$km km", null,
                    ),
                    GetCarOffersResponse.Card.Action.CardActionStartRent(null, null, "offer-${car.id}-${hours}h-${km}km", null),
                )
            },
        )

    /** What the plate search says of a car whose place needs correcting. */
    private val plateCorrection = CarByPlateNumberResponse.LocationCorrection(
        "Correct the place",
        CarByPlateNumberResponse.LocationCorrection.Banner("The car may stand elsewhere", "Show where it stands", "Correct", "How", "http://127.0.0.1/correction"),
        CarByPlateNumberResponse.LocationCorrection.CorrectionScreen("Is the car here?", "Move the map to the car", "http://127.0.0.1/correction", "How", "Here it is", "Not now"),
        "Thanks, the place is corrected",
    )

    /** The offers that changed since the app got them. */
    val offersChanged: MutableSet<String> = ConcurrentHashMap.newKeySet()

    private fun reserve(user: User, request: PostRentAsyncRequest): Reply {
        if (request.offer_uuid in offersChanged) {
            return json(RentProcessJsonResponse("process-" + ids.getAndIncrement(), null, "failed", RentProcessJsonResponse.Error("offer_problem", null)))
        }
        val car = freeCars().find { it.id == request.car_id } ?: return Reply(409, """{"message":"car is not free"}""")
        if (user.rentId != null) return Reply(409, """{"message":"a rent is active"}""")
        val rent = Rent("rent-" + ids.getAndIncrement(), user.id, car, "reserve", request.offer_uuid)
        rents[rent.id] = rent
        user.rentId = rent.id
        return json(process(rent, "succeed"))
    }

    private val next = mapOf(
        "reserve" to setOf("prepare", "finished"),
        "prepare" to setOf("driving", "finished"),
        "driving" to setOf("parking", "finished"),
        "parking" to setOf("driving", "finished"),
    )

    /** The rents whose car stands where its geozone does not permit finishing. */
    val forbiddenZone: MutableSet<String> = ConcurrentHashMap.newKeySet()

    private fun changeStatus(user: User, rentId: String, request: PutRentAsyncRequest): Reply {
        val rent = rents[rentId]?.takeIf { it.userId == user.id } ?: return Reply(404)
        if (request.status !in next[rent.status].orEmpty()) {
            return json(
                process(rent, "failed", RentProcessJsonResponse.Error("wrong_status", listOf("${rent.status} -> ${request.status}")))
            )
        }
        if (request.status in setOf("parking", "finished") && rent.notReadyToClose.isNotEmpty()) {
            return json(process(rent, "failed", RentProcessJsonResponse.Error("car_is_not_ready_to_close", rent.notReadyToClose)))
        }
        if (request.status == "finished" && rentId in forbiddenZone) {
            return json(process(rent, "failed", RentProcessJsonResponse.Error("status_not_permitted_in_geozone", null)))
        }
        rent.status = request.status
        if (rent.status == "finished") user.rentId = null
        return json(process(rent, "succeed"))
    }

    private fun process(rent: Rent, status: String, error: RentProcessJsonResponse.Error? = null) =
        RentProcessJsonResponse("process-" + ids.getAndIncrement(), rent.id, status, error).also { processes[it.id] = it }

    private fun rentMinutes(rent: Rent) = maxOf(1, ChronoUnit.MINUTES.between(rent.started, Instant.now()).toInt())

    private fun rentJson(rent: Rent) = GetRentJsonResponse(
        id = rent.id,
        // A refill is the rent's active one until it is checked (finished or cancelled).
        activeRefillId = rent.refillId?.takeIf { refills[it] in setOf("driving", "refilling") },
        status = rent.status,
        visibleStatus = GetRentJsonResponse.VisibleStatus(rent.status, "total_cost"),
        statusProcessId = null,
        remoteEngineStartProcessRunning = false,
        // A refill is made on the way: the car drives to the gas station.
        isRefillAvailable = rent.status == "driving",
        freeUntil = null,
        totalCost = GetRentJsonResponse.Measurement(if (rent.status == "finished") "${rentMinutes(rent) * 10}" else "0", "RUB"),
        priceInformation = null,
        reserveInfo = GetRentJsonResponse.ReserveInfo(15, 10.0),
        car = rent.car.let {
            GetRentJsonResponse.Car(
                it.id, it.model, it.model, "sedan", it.plate, 0f, null, null, false, it.fuel, it.latitude, it.longitude,
                null, null, null, null, null, null, "fuel", GetRentJsonResponse.Car.MapBadge("", 0),
            )
        },
        geoInformation = GetRentJsonResponse.GeoInformation("msk", "cluster-1", null),
        // A finished rent's receipt: its minutes at 10 RUB.
        rentDetails = if (rent.status != "finished") null else GetRentJsonResponse.RentDetails(
            rentMinutes(rent), listOf(GetRentJsonResponse.RentDetails.ReceiptItem("Minutes", GetRentJsonResponse.Measurement("${rentMinutes(rent) * 10}", "RUB"))),
            GetRentJsonResponse.RentDetails.TypeOfRide("minutes", "minutes"), rentMinutes(rent) * 10.0, null,
        ),
        // A fixed-price trip's rent counts down what its price includes.
        taximeter = if (rent.offerId != "fix-1") null else GetRentJsonResponse.Taximeter(
            GetRentJsonResponse.Taximeter.CurrentBalance("Included", 15, 20 * 60),
            listOf(GetRentJsonResponse.Taximeter.Info("Fixed price", listOf(GetRentJsonResponse.Taximeter.Info.Content("Trip", "300 RUB")))),
            GetRentJsonResponse.Taximeter.Footnote(null, "Past the limits the trip is paid by the minute"),
            GetRentJsonResponse.Taximeter.ActionAbout("Fixed price", "The trip to your address at a set price", "More", "https://help.example/fix"),
        ),
        insurance = null,
        liveness = livenessStatus?.let { GetRentJsonResponse.Liveness(it, 2, 0) },
        carLocationCorrection = if (rent.car.id !in locationCorrection) null else
            GetRentJsonResponse.LocationCorrection("Is the car here?", "Show where the car stands", "Correct the place", "Not now"),
        locationIssue = null,
        finishDestination = null,
        refillPayment = null,
        carReviewAfterRent = if (rent.status != "finished" || !carReviewAfterRent) null else GetRentJsonResponse.CarReviewAfterRent(
            GetRentJsonResponse.CarReviewAfterRent.Prepare(
                "Photos of the car", "Show how you leave the car", "Take every side", "Add a photo", "Done", "Skip",
                GetRentJsonResponse.CarReviewAfterRent.Prepare.Alert("Finish without photos?", "Photos protect you from claims", "Add a photo", "Finish"),
            ),
            GetRentJsonResponse.CarReviewAfterRent.Photo("The car after the rent", "Every side"),
        ),
    )

    private fun refillJson(id: String, status: String) = GetRefillJsonResponse(
        GetRefillJsonResponse.Refill(
            id, status, "1234", "AI-95", 20, false,
            GetRefillJsonResponse.Refill.GasStation("station-1", "Fuel", "Tverskaya st. 2", 55.757, 37.615, null, "card"),
            if (id in codeRefills) "code" else null,
            if (id in codeRefills) GetRefillJsonResponse.Refill.Code("fuelpay", "", "Get code") else null, "Pay with the fuel card", "",
        )
    )

    /** A square around a point, for radar requests in tests. */
    @JvmStatic
    fun square(latitude: Double, longitude: Double, d: Double = 0.01) = s81(
        listOf(
            listOf(
                R81(longitude - d, latitude - d), R81(longitude + d, latitude - d),
                R81(longitude + d, latitude + d), R81(longitude - d, latitude + d), R81(longitude - d, latitude - d),
            )
        )
    )
}
