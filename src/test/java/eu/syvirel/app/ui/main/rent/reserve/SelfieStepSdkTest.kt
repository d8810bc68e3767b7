package eu.syvirel.app.ui.main.rent.reserve

import android.Manifest
import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.plugin.gestures.gestures
import eu.syvirel.app.testing.apart
import eu.syvirel.app.testing.appGraph
import eu.syvirel.app.testing.openMain
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.car.CarFragment
import eu.syvirel.app.ui.main.rent.reserve.dialog.MakeSelfieDialogFragment
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.RentEntity.RentStatus
import io.appmetrica.analytics.impl.RentScreenFragment
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.belkacar.belkacar.R
import sdkserver.ApplicantServerStandIn

/**
 * The selfie step of a car reserved from the main map opens the identity-check SDK, which loads its
 * strings and config from its server, confirms the phone, takes the selfie by the face check and the
 * document, asks for the address by the location and for the applicant's data, sends them, shows the
 * status and hands its result back to the rent screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SelfieStepSdkTest {

    private val sdkServer = ApplicantServerStandIn()

    @After
    fun tearDown() {
        StandInServer.livenessStatus = null
        StandInServer.finishOpenRents()
        ApiClient.token = null
        appGraph.prefs.b.clear()
        sdkServer.shutdown()
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun Activity.shows(text: String) = texts(window.decorView).contains(text)

    private fun <T : View> Activity.first(type: Class<T>): T =
        (window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup)
            .let { root -> (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance(type).first() }

    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    /** Draws the screen as it shows into target/sdk-[name].png, to look at. */
    private fun picture(screen: Activity, name: String) = picture(screen.window.decorView, name)

    private fun picture(root: View, name: String) {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/sdk-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Opens the camera screen that the SDK started, waits for [shown], presses [button] where given and hands the result back. */
    private fun takeStep(sdk: Activity, shown: String, button: Int?) {
        val request = shadowOf(sdk).nextStartedActivityForResult
        val step = start(request.intent)
        await(advance = true) { step.shows(shown) }
        // A result with a button to press, laid out as it shows: the button apart from the result's title.
        if (button != null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        picture(step, request.intent.component!!.className.substringAfterLast('.'))
        button?.let { assertTrue(apart(step.findViewById(R.id.cbr_title)!!, step.findViewById(it)!!)) }
        button?.let { step.findViewById<View>(it)!!.performClick() }
        await(advance = true) { step.isFinishing }
        shadowOf(sdk).receiveResult(request.intent, shadowOf(step).resultCode, shadowOf(step).resultIntent)
    }

    /** A car reserved from the main map; its reserve panel asks for the selfie, whose button opens the SDK. */
    private fun openSdk(phone: String): Pair<Fragment, Activity> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.75; longitude = 37.61 })
        }
        val main = openMain(phone)
        val car = await(retry = true) { (main.mapFragment.x0.getStyle()?.sources?.get("cars_source") as GeoJsonSource?)?.data?.features()?.firstOrNull() }
        main.mapFragment.w0.gestures.mapClickListeners.forEach { it.onMapClick(car.geometry() as Point) }
        val offers = await(retry = true) { main.childFragmentManager.findFragmentByTag(CarFragment.TAG)!!.requireView().findViewById<RecyclerView>(R.id.offers)!!.takeIf { it.adapter?.itemCount == 3 } }
        await(retry = true) { offers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.card)!! }.performClick()
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.right_button)!!.performClick()
        val panel = await(advance = true) { (main.childFragmentManager.findFragmentByTag(RentScreenFragment.e1) as RentScreenFragment?)?.childFragmentManager?.findFragmentByTag(RentStatus.RESERVE.name)?.takeIf { it.view != null } }
        val sheet = await(advance = true) { panel.childFragmentManager.fragments.filterIsInstance<MakeSelfieDialogFragment>().firstOrNull()?.view }
        // The sheet's lines each read words.
        assertEquals(emptyList<String>(), texts(sheet).filter { it.isBlank() })
        picture(sheet.rootView, "selfie-sheet")
        sheet.findViewById<View>(R.id.open_camera_button)!!.performClick()
        return panel to start(await(advance = true) { shadowOf(main.requireActivity()).nextStartedActivity })
    }

    @Test
    fun aRejectedReviewReadsItsWords() {
        StandInServer.livenessStatus = "required"
        sdkServer.reviewStatus = "completed"
        sdkServer.reviewAnswer = "RED"
        sdkServer.start()
        val (_, sdk) = openSdk("+79995550932")
        await(advance = true) { sdk.shows("Documents rejected") }
        assertTrue(sdk.shows("Your documents did not pass the check"))
        picture(sdk, "rejected")
    }

    @Test
    fun selfieStepOpensTheSdkAndTakesItsResult() {
        StandInServer.livenessStatus = "required"
        sdkServer.requiresPhoneConfirmation = true
        sdkServer.liveness = true
        sdkServer.docSets = listOf("SELFIE", "IDENTITY", "PROOF_OF_RESIDENCE", "APPLICANT_DATA")
        sdkServer.fixedInfo.putAll(mapOf("firstName" to "Ivan", "lastName" to "", "middleName" to "Sergeevich"))
        sdkServer.start()
        val (panel, sdk) = openSdk("+79995550931")
        await(advance = true) { sdk.shows("Enter your phone number") }
        sdk.first(EditText::class.java).setText("79001234567")
        sdk.first(Button::class.java).performClick()
        await(advance = true) { sdk.shows("Enter the code from the SMS") }
        sdk.first(EditText::class.java).setText(sdkServer.confirmationCode)
        sdk.first(Button::class.java).performClick()
        await(advance = true) { sdk.shows("Verify your identity") }
        picture(sdk, "intro")
        sdk.first(Button::class.java).performClick()

        // The selfie by the face check, then the document, each through the camera stand-in.
        takeStep(sdk, "Face check passed", R.id.cbr_primary_button)
        takeStep(sdk, "Put the document in the frame", null)
        await(advance = true) { sdk.shows("Check the photo") }
        picture(sdk, "preview")
        sdk.first(Button::class.java).performClick()

        // The geo step: the location gives the address form, whose street is filled in.
        val street = await(advance = true) { sdk.window.decorView.findViewWithTag<EditText>("street") }
        picture(sdk, "geo")
        street.setText("Tverskaya 1")
        sdk.first(Button::class.java).performClick()
        // The preview reads the address alone, as the form has it.
        await(advance = true) { sdk.shows("The address is sent") }
        assertTrue(sdk.shows("RUS, Moscow, Tverskaya 1"))
        picture(sdk, "geo-preview")
        sdk.first(Button::class.java).performClick()

        // The applicant's data, checked and completed once its load has come (its progress gone, Continue enabled).
        val lastName = await(advance = true) { sdk.window.decorView.findViewWithTag<EditText>("lastName")?.takeIf { sdk.shows("Check your data") && sdk.first(Button::class.java).isEnabled } }
        picture(sdk, "data")
        // Each field under its label, the fields above Continue.
        for (key in sdkServer.fixedInfo.keys) {
            assertEquals(sdkServer.strings["sns_data_field_$key"], texts(sdk.window.decorView.findViewWithTag<EditText>(key).parent as View).first())
        }
        val (fieldTop, buttonTop) = listOf(lastName, sdk.first(Button::class.java)).map { IntArray(2).apply(it::getLocationInWindow)[1] }
        assertTrue("$fieldTop $buttonTop", fieldTop in 1 until buttonTop)
        lastName.setText("Petrov")
        sdk.first(Button::class.java).performClick()
        await(advance = true) { sdk.shows("Documents submitted") }
        assertEquals(listOf("SELFIE", "IDENTITY"), sdkServer.uploaded.toList())
        assertEquals(55.75, sdkServer.locations.single()["latitude"])
        assertEquals(mapOf("street" to "Tverskaya 1", "lastName" to "Petrov"), sdkServer.fixedInfo.filterKeys { it == "street" || it == "lastName" })

        // The review's end reaches the SDK; closing it hands its result to the rent screen, which
        // looks at the rent again and tells that the user is verified.
        sdkServer.completeReview("GREEN")
        await(advance = true) { sdk.shows("You are verified") }
        picture(sdk, "verified")
        StandInServer.livenessStatus = "not_required"
        sdk.first(Button::class.java).performClick()
        val verified = panel.getString(R.string.rent_liveness_user_verified_toast)
        await(advance = true) { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.message)?.text == verified }
    }
}
