// Stand-in for the identity-check SDK's server: serves, on this machine, the applicant API and
// socket that the SDK calls (strings, config, feature flags, documents, the applicant, picture
// upload, review request and code confirmation, the geo and applicant-data steps: the location's
// address, the applicant's fields, the countries), with its state in memory. Its address is set
// into the setting sdk.baseUrl, which the SDK reads in place of the address the app gives it.
package sdkserver

import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * Serves canned JSON for the applicant API over a MockWebServer. start routes every request
 * through handle, binds the port (0 lets the server pick one) and puts the base URL into the
 * system property sdk.baseUrl, which shutdown clears. Requests without an X-Access-Token header
 * get 401; the rest go first to stepAnswer, then to handle's own paths, and any other path gets
 * 404. Uploads, the pending call, locations and fixedInfo patches change the in-memory state,
 * which the caller and the server's threads share through volatile fields and concurrent
 * collections. completeReview and the pending call push status changes to each socket opened on
 * /ws/iframe.
 */
class ApplicantServerStandIn(private val port: Int = Integer.getInteger("sdk.standin.port", 0)) {

    /** The applicant's state: its review status and the documents it has sent. */
    val uploaded = CopyOnWriteArrayList<String>()
    @Volatile var reviewStatus = "init"
    @Volatile var reviewAnswer: String? = null
    @Volatile var confirmationCode = "123456"
    @Volatile var requiresPhoneConfirmation = false
    @Volatile var liveness = false
    private val sockets = CopyOnWriteArrayList<WebSocket>()
    private val gson = Gson()
    private val server = MockWebServer()

    val strings = mapOf(
        "sns_general_progress_text" to "Loading",
        "sns_general_loadingTakesTooLong" to "Loading takes too long",
        "sns_general_poweredBy" to "Identity check",
        "sns_general_close" to "Close",
        "sns_status_INITIAL_title" to "Verify your identity",
        "sns_status_INITIAL_subtitle" to "Take a selfie and a photo of your document",
        "sns_status_INITIAL_footerHtml" to "Your data is processed by the agreement",
        "sns_status_INITIAL_action_continue" to "Start",
        "sns_step_SELFIE_title" to "Selfie",
        "sns_step_IDENTITY_title" to "Identity document",
        "sns_step_SELFIE_selfie_title" to "Take a selfie",
        "sns_step_IDENTITY_frontSide_title" to "Front side of the document",
        "sns_instructions_SELFIE_CameraScreen_title" to "Hold your document next to your face",
        "sns_instructions_IDENTITY_Other_title" to "Put the document in the frame",
        "sns_status_REVIEWED_title_submitted" to "Documents submitted",
        "sns_status_REVIEWED_subtitle_submitted" to "We are checking your documents",
        "sns_status_REVIEWED_action_waitForReview" to "Wait for the review",
        "sns_status_REVIEWED_actionHtml_approved" to "You are verified",
        "sns_status_REVIEWED_title_rejected" to "Documents rejected",
        "sns_status_REVIEWED_pendingSubtitle_rejected" to "Your documents did not pass the check",
        "sns_status_REVIEWED_actionHtml_rejected" to "You are not verified",
        "sns_confirmation_phone_title" to "Confirm your phone",
        "sns_confirmation_phone_subtitle" to "Enter your phone number",
        "sns_confirmation_code_subtitle" to "Enter the code from the SMS",
        "sns_confirmation_code_action_continue" to "Continue",
        "sns_confirmation_code_isNotValid" to "The code is not valid",
        "sns_general_continue" to "Continue",
        "sns_preview_photo_title" to "Check the photo",
        "sns_preview_photo_badQuality" to "The photo is too dark or too bright",
        "sns_preview_photo_action_retake" to "Retake",
        "sns_facescan_hint_facePosition" to "Put your face in the oval",
        "sns_facescan_hint_lightingTooDark" to "Not enough light",
        "sns_facescan_action_retry" to "Try again",
        "sns_facescan_result_approved_title" to "Face check passed",
        "sns_facescan_result_approved_text" to "Your selfie is sent",
        "sns_step_PROOF_OF_RESIDENCE_title" to "Your address",
        "sns_geolocation_form_subtitle" to "Check the address of your location",
        "sns_geolocation_preview_subtitle" to "The address is sent",
        "sns_geolocation_action_continue" to "Continue",
        "sns_geolocation_action_tryAgain" to "Try again",
        "sns_geolocation_action_uploadDocument" to "Upload a document",
        "sns_geolocation_detection_invalidLocation" to "We could not find your location",
        "sns_data_field_street" to "Street",
        "sns_data_field_country" to "Country",
        "sns_data_field_town" to "Town",
        "sns_data_field_firstName" to "First name",
        "sns_data_field_lastName" to "Last name",
        "sns_data_field_middleName" to "Middle name",
        "sns_data_error_fieldIsRequired" to "Fill in this field",
        "sns_step_APPLICANT_DATA_title" to "Your data",
        "sns_data_preview_subtitle" to "Check your data",
    )

    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        server.start(port)
        val url = server.url("/").toString()
        System.setProperty("sdk.baseUrl", url)
        return url
    }

    /** Ends the review with the given answer and tells the open sockets. */
    fun completeReview(answer: String) {
        reviewAnswer = answer
        reviewStatus = "completed"
        sockets.forEach { it.send("""{"type":"applicantStatusChange","payload":{"status":"completed"}}""") }
    }

    fun shutdown() {
        System.clearProperty("sdk.baseUrl")
        server.shutdown()
    }

    private fun json(body: Any, code: Int = 200) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    private fun applicant() = mapOf(
        "id" to APPLICANT_ID,
        "review" to mapOf("reviewStatus" to reviewStatus, "reviewResult" to mapOf("reviewAnswer" to reviewAnswer)),
        "fixedInfo" to fixedInfo,
        "requiredIdDocs" to mapOf("docSets" to docSets.map {
            mapOf("idDocSetType" to it, "uploaded" to uploaded.contains(it))
        }),
    )

    private fun handle(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: ""
        if (request.getHeader("X-Access-Token").isNullOrEmpty()) return json(mapOf("description" to "No token"), 401)
        stepAnswer(request, path)?.let { return it }
        return when {
            path == "/ws/iframe" -> MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    sockets.add(webSocket)
                    webSocket.send("""{"type":"welcome"}""")
                }
            })
            path == "/resources/sdk/strings" -> json(strings)
            path == "/resources/sdk/strings/remote" -> json(emptyMap<String, String>())
            path == "/resources/sdk/featureFlags" -> json(mapOf("remoteStrings" to mapOf("enabled" to false)))
            path == "/resources/sdk/config" -> json(mapOf("locale" to "en", "agreement" to true, "requiresPhoneConfirmation" to requiresPhoneConfirmation,
                "liveness" to liveness))
            path == "/resources/sdk/documents" -> json(docSets.associateWith { emptyMap<String, Any>() })
            path == "/resources/applicants/-/one" -> json(mapOf("payload" to mapOf("list" to listOf(applicant()))))
            path == "/resources/applicants/$APPLICANT_ID/info/idDoc" && request.method == "POST" -> {
                val type = request.requestUrl?.queryParameter("idDocSetType") ?: "OTHER"
                uploaded.add(type)
                json(mapOf("idDocType" to type, "country" to "RUS")).setHeader("X-Image-Id", uploaded.size.toString())
            }
            path == "/resources/applicants/$APPLICANT_ID/status/pending" -> {
                reviewStatus = "pending"
                sockets.forEach { it.send("""{"type":"applicantStatusChange","payload":{"status":"pending"}}""") }
                json(mapOf("status" to 1))
            }
            path == "/resources/applicants/$APPLICANT_ID/identifierConfirmation/-/request" -> {
                val body = gson.fromJson(request.body.readUtf8(), Map::class.java)
                json(mapOf("id" to "confirmation-1", "identifier" to body["identifier"], "identifierType" to body["identifierType"],
                    "status" to "awaitingCode", "verificationCodeLength" to confirmationCode.length))
            }
            path.startsWith("/resources/applicants/$APPLICANT_ID/identifierConfirmation/") && path.endsWith("/verify") -> {
                if (request.requestUrl?.queryParameter("code") == confirmationCode) {
                    json(mapOf("id" to "confirmation-1", "status" to "confirmed"))
                } else {
                    json(mapOf("description" to "Invalid code", "errorCode" to 1004), 400)
                }
            }
            else -> json(mapOf("description" to "Not found"), 404)
        }
    }

    // The geo and applicant-data steps. docSets: the documents the applicant's level requires;
    // locations: the locations sent; fixedInfo: the applicant's fields (the address goes there too).
    @Volatile var docSets = listOf("SELFIE", "IDENTITY")
    val locations = CopyOnWriteArrayList<Map<*, *>>()
    val fixedInfo = ConcurrentHashMap<String, Any>()

    @Suppress("UNCHECKED_CAST")
    private fun stepAnswer(request: RecordedRequest, path: String): MockResponse? = when {
        path == "/resources/sdk/countries" -> json(mapOf("RUS" to "Russia", "KAZ" to "Kazakhstan"))
        path == "/resources/applicants/$APPLICANT_ID/info/location" -> {
            locations.add(gson.fromJson(request.body.readUtf8(), Map::class.java))
            json(mapOf("fields" to listOf(
                mapOf("name" to "country", "value" to "RUS", "required" to true),
                mapOf("name" to "town", "value" to "Moscow", "required" to true),
                mapOf("name" to "street", "value" to null, "required" to true),
            )))
        }
        path == "/resources/applicants/$APPLICANT_ID/fixedInfo" && request.method == "PATCH" -> {
            fixedInfo.putAll(gson.fromJson(request.body.readUtf8(), Map::class.java) as Map<String, Any>)
            json(mapOf("fixedInfo" to fixedInfo))
        }
        else -> null
    }

    companion object {
        const val APPLICANT_ID = "applicant-1"
    }
}
