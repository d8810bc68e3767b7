/*
 * Runs the CBRMobileSDK verification flow under Robolectric against ApplicantServerStandIn, which
 * starts before each test and shuts down after it. launchSdk builds the SDK from a bare activity
 * and builds the screen that the SDK starts. Tests then find texts and buttons in that screen's
 * views, go through the picture, phone code, location and form steps, and check what the server
 * received. Screens started for a result are built from the host's recorded intent, and their
 * result is fed back by hand. CameraStandIn.light sets how lit captured frames are.
 */
package ru.fendatia.cbr

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import eu.syvirel.app.ui.account.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R
import ru.fendatia.cbr.core.CBRMobileSDK
import ru.fendatia.cbr.core.data.model.CBRSDKState
import ru.fendatia.cbr.standin.CameraStandIn
import ru.fendatia.ml.autocapture.AutoCaptureEngine
import sdkserver.ApplicantServerStandIn

@RunWith(RobolectricTestRunner::class)
class CBRMobileSDKTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own server, and
     * lists like uploaded start empty.
     */
    private val server = ApplicantServerStandIn()
    /**
     * The trailing handler passed to withHandlers sets this. It stays null until the SDK reports a
     * state.
     */
    private var result: CBRSDKState? = null

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() {
        // light is shared static state, so it goes back to gray, the level the capture engine
        // accepts, for the next test.
        CameraStandIn.light = Color.GRAY
        server.shutdown()
    }

    /** Starts the SDK the way the app does and returns its host screen. */
    private fun launchSdk(): Activity {
        val app = Robolectric.buildActivity(Activity::class.java).setup().get()
        CBRMobileSDK.Builder(app)
            .withBaseUrl("https://identity.invalid")
            .withAccessToken("token", "key")
            .withDebug(false)
            .withHandlers(null, null, null) { result = it }
            .build()
            .launch()
        // Robolectric only records the SDK's start on the bare activity, so the SDK's screen is
        // built here from the recorded component's class name.
        return Robolectric.buildActivity(Class.forName(shadowOf(app).nextStartedActivity.component!!.className) as Class<Activity>,
            shadowOf(app).peekNextStartedActivity()).setup().get()
    }

    /**
     * Collects the text of every TextView under the view, depth first. Buttons and EditTexts are
     * TextViews, so their text counts too; other views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /**
     * The match is against a whole text, so text that spans lines must include its line break.
     */
    private fun Activity.shows(text: String) = texts(window.decorView).contains(text)

    /**
     * Finds the first Button among the direct children of the content's root. A button nested
     * deeper isn't found, and with no button first() throws NoSuchElementException.
     */
    private fun Activity.button(): Button =
        (window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup)
            .let { root -> (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<Button>().first() }

    /**
     * Opens the picker that the host started, takes the picture (with the button, or on its own
     * where the camera captures automatically) and hands the result back.
     */
    private fun takePicture(host: Activity, instruction: String, byButton: Boolean) {
        // This takes the host's next start-for-result off its queue, so each call handles the next
        // picture in turn.
        val intent = shadowOf(host).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(Class.forName(intent.intent.component!!.className) as Class<Activity>, intent.intent).setup().get()
        await(advance = true) { picker.shows(instruction) }
        // Without the button, the picker must capture and finish on its own, and the wait below
        // requires that.
        if (byButton) picker.findViewById<View>(R.id.sns_primary_button)!!.performClick()
        await(advance = true) { picker.isFinishing }
        // Hands the picker's result code and data to the host, since Robolectric doesn't deliver
        // them itself.
        shadowOf(host).receiveResult(intent.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    @Test
    fun takesSelfieAndDocumentSendsThemAndHandsTheResultBack() {
        val host = launchSdk()
        await(advance = true) { host.shows("Verify your identity") }
        // Both step names are one TextView's text, joined by a line break.
        assertTrue(host.shows("Selfie\nIdentity document"))

        host.button().performClick()
        takePicture(host, "Hold your document next to your face", byButton = true)
        // At gray light the document is captured automatically.
        takePicture(host, "Put the document in the frame", byButton = false)
        await(advance = true) { host.shows("Check the photo") }
        assertTrue(!host.shows("The photo is too dark or too bright"))
        host.button().performClick()

        await(advance = true) { host.shows("Documents submitted") }
        // The uploads arrive in step order, selfie first.
        assertEquals(listOf("SELFIE", "IDENTITY"), server.uploaded.toList())
        assertEquals("pending", server.reviewStatus)

        // The review's end reaches the SDK through its socket.
        server.completeReview("GREEN")
        await(advance = true) { host.shows("You are verified") }
        host.button().performClick()
        // The state is Approved only after the final button is pressed.
        assertEquals(CBRSDKState.Approved, result)
    }

    @Test
    fun wrongVerificationCodeShowsItsError() {
        // The server asks for a phone number and an SMS code before the steps.
        server.requiresPhoneConfirmation = true
        val host = launchSdk()
        await(advance = true) { host.shows("Enter your phone number") }
        host.findEditText().setText("79001234567")
        host.button().performClick()
        await(advance = true) { host.shows("Enter the code from the SMS") }

        // The server refuses this code, so the screen shows its error.
        host.findEditText().setText("000000")
        host.button().performClick()
        await(advance = true) { host.shows("The code is not valid") }
    }

    @Test
    fun livenessAsksForLightThenSendsTheSelfie() {
        server.liveness = true
        // Black frames are too dark, so the face check asks for light and sends nothing.
        CameraStandIn.light = Color.BLACK
        val host = launchSdk()
        await(advance = true) { host.shows("Verify your identity") }
        host.button().performClick()

        val intent = shadowOf(host).nextStartedActivityForResult.intent
        val check = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        await(advance = true) { check.shows("Not enough light") }
        assertTrue(server.uploaded.isEmpty())

        // Once the frames are gray again, the check passes without a tap and sends the selfie.
        CameraStandIn.light = Color.GRAY
        await(advance = true) { check.shows("Face check passed") }
        assertEquals(listOf("SELFIE"), server.uploaded.toList())
        check.findViewById<View>(R.id.cbr_primary_button)!!.performClick()
        await(advance = true) { check.isFinishing }
        // The check screen ends with RESULT_OK for its host.
        assertEquals(Activity.RESULT_OK, shadowOf(check).resultCode)
    }

    @Test
    fun livenessLeavesNoFacePhotoInTheCache() {
        server.liveness = true
        val host = launchSdk()
        await(advance = true) { host.shows("Verify your identity") }
        host.button().performClick()

        val intent = shadowOf(host).nextStartedActivityForResult.intent
        val check = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        await(advance = true) { check.shows("Face check passed") }
        assertEquals(listOf("SELFIE"), server.uploaded.toList())
        // After the selfie is sent, no file whose name starts with sns_liveness_ is left in the
        // cache.
        assertEquals(emptyList<String>(), check.cacheDir.list()!!.filter { it.startsWith("sns_liveness_") })
    }

    @Test
    fun darkDocumentPhotoIsFlaggedAndTakenAgain() {
        val host = launchSdk()
        await(advance = true) { host.shows("Verify your identity") }
        host.button().performClick()
        takePicture(host, "Hold your document next to your face", byButton = true)

        // Under black light the document shot still finishes by its button, and the next screen
        // flags its quality.
        CameraStandIn.light = Color.BLACK
        takePicture(host, "Put the document in the frame", byButton = true)
        await(advance = true) { host.shows("The photo is too dark or too bright") }
        // Retake starts the document picker again, and the next takePicture picks it up.
        host.findButton("Retake").performClick()

        CameraStandIn.light = Color.GRAY
        takePicture(host, "Put the document in the frame", byButton = false)
        await(advance = true) { host.shows("Check the photo") && !host.shows("The photo is too dark or too bright") }
        host.button().performClick()
        await(advance = true) { host.shows("Documents submitted") }
        assertEquals(listOf("SELFIE", "IDENTITY"), server.uploaded.toList())
    }

    /**
     * Works like button, but finds the first direct-child Button with exactly this text.
     */
    private fun Activity.findButton(text: String): Button =
        (window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup)
            .let { root -> (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<Button>().first { it.text == text } }

    @Test
    fun autoCaptureTakesOnlyLitFrames() {
        val engine = AutoCaptureEngine.create()
        // Each frame is a plain 8 by 8 bitmap in one colour: black and white are refused, and only
        // gray is taken.
        fun frame(color: Int) = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        assertFalse(engine.detect(frame(Color.BLACK)))
        assertFalse(engine.detect(frame(Color.WHITE)))
        assertTrue(engine.detect(frame(Color.GRAY)))
    }

    /**
     * Form fields carry their key as their view tag.
     */
    private fun Activity.field(key: String): EditText = window.decorView.findViewWithTag(key)!!

    @Test
    fun geoStepAsksForTheLocationAndSendsTheAddressForm() {
        // The flow has only the residence step, which starts by asking for location.
        server.docSets = listOf("PROOF_OF_RESIDENCE")
        val host = launchSdk()
        await(advance = true) { host.shows("Verify your identity") }
        host.button().performClick()

        // Refused, the step shows the location error and offers to try again.
        await(advance = true) { shadowOf(host).lastRequestedPermission != null }
        val asked = shadowOf(host).lastRequestedPermission
        // Answers the permission request as refused for every permission asked.
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        await(advance = true) { host.shows("We could not find your location") }
        assertTrue(server.locations.isEmpty())

        // Grants the permission, turns on GPS and gives it a last known fix before the retry.
        shadowOf(host.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(host.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 55.75
            longitude = 37.61
        })
        host.findButton("Try again").performClick()
        await(advance = true) { host.window.decorView.findViewWithTag<EditText>("street") != null }
        // The server gets the fix once. Country and town come back filled in, but street does not.
        assertEquals(55.75, server.locations.single()["latitude"])
        assertEquals("Russia", host.field("country").text.toString())
        assertEquals("Moscow", host.field("town").text.toString())

        // The street, which the location didn't give, is required.
        host.button().performClick()
        await(advance = true) { host.field("street").error == "Fill in this field" }
        host.field("street").setText("Tverskaya 1")
        host.button().performClick()
        await(advance = true) { host.shows("The address is sent") }
        // The country shows as Russia but goes to the server as RUS.
        assertEquals(mapOf("country" to "RUS", "town" to "Moscow", "street" to "Tverskaya 1"), server.fixedInfo.toMap())
        host.button().performClick()
        await(advance = true) { host.shows("Documents submitted") }
    }

    @Test
    fun applicantDataShowsTheFieldsResetsAnEditedFieldsErrorAndSendsThem() {
        server.docSets = listOf("APPLICANT_DATA")
        // lastName is empty, so the first submit stops on it.
        server.fixedInfo.putAll(mapOf("firstName" to "Ivan", "lastName" to ""))
        val host = launchSdk()
        await(advance = true) { host.shows("Verify your identity") }
        host.button().performClick()
        await(advance = true) { host.shows("Check your data") && host.window.decorView.findViewWithTag<EditText>("lastName") != null }
        assertEquals("Ivan", host.field("firstName").text.toString())

        host.button().performClick()
        await(advance = true) { host.field("lastName").error == "Fill in this field" }
        host.field("lastName").setText("Petrov")
        // Typing into the field clears its error without another submit.
        await(advance = true) { host.field("lastName").error == null }
        host.button().performClick()
        await(advance = true) { host.shows("Documents submitted") }
        assertEquals(mapOf("firstName" to "Ivan", "lastName" to "Petrov"), server.fixedInfo.toMap())
    }

    /**
     * Finds the first EditText among the direct children of the content's root.
     */
    private fun Activity.findEditText(): EditText {
        val root = window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        return (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<EditText>().first()
    }
}
