/*
 * Shows why a rented car cannot be closed, using the error keys passed in the launch intent. The
 * keys are lowercased and matched against three groups: body openings (doors, trunk, hood,
 * sunroof, folding roof), ignition, and transmission. If every key falls into one group, the
 * screen shows a single title and a matching image or animation. Otherwise it shows a list with
 * one row per group that is present. createIntent builds the launch intent. The retry button
 * returns RESULT_OK, and the close button goes back.
 */
package eu.syvirel.app.ui.carisnotready

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import eu.syvirel.app.databinding.ActivityCarIsNotReadyToCloseBinding
import io.appmetrica.analytics.impl.H90
import io.appmetrica.analytics.impl.RentEntity
import io.appmetrica.analytics.impl.CarNotReadyReasonsAdapter
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.CarNotReadyStates
import ru.belkacar.belkacar.R
import java.util.Locale

class CarIsNotReadyToCloseActivity : AppCompatActivity(R.layout.activity_car_is_not_ready_to_close) {

    /**
     * Each key is lowercased with the default locale, just like the incoming errors in
     * subscribeErrors, so set lookups and contains checks compare strings in the same form.
     */
    private val doorIsOpenedKey = CarNotReadyStates.a.DOOR_IS_OPENED.c().lowercase(Locale.getDefault())
    private val trunkIsOpenedKey = CarNotReadyStates.a.TRUNK_IS_OPENED.c().lowercase(Locale.getDefault())
    private val hoodIsOpenedKey = CarNotReadyStates.a.HOOD_IS_OPENED.c().lowercase(Locale.getDefault())
    private val sunroofIsOpenedKey = CarNotReadyStates.a.SUNROOF_IS_OPENED.c().lowercase(Locale.getDefault())
    private val foldingRoofIsOpenedKey = CarNotReadyStates.a.FOLDING_ROOF_IS_OPENED.c().lowercase(Locale.getDefault())
    private val ignitionIsOnKey = CarNotReadyStates.a.IGNITION_IS_ON.c().lowercase(Locale.getDefault())
    private val transmissionNotInParkingKey =
        CarNotReadyStates.a.TRANSMISSION_IS_NOT_IN_A_PARKING_STATE.c().lowercase(Locale.getDefault())

    /**
     * These body-opening keys are grouped together. A set made only of them gets one combined
     * sentence and the top-view car animation.
     */
    private val externalErrorKeys = setOf(
        doorIsOpenedKey,
        trunkIsOpenedKey,
        hoodIsOpenedKey,
        sunroofIsOpenedKey,
        foldingRoofIsOpenedKey
    )
    private val ignitionErrorKeys = setOf(ignitionIsOnKey)
    private val transmissionErrorKeys = setOf(transmissionNotInParkingKey)

    /**
     * buildErrorMessage picks entry n−1 for n recognised external errors, so these five entries
     * cover every count from one to five.
     */
    private val externalErrorMessageIds = intArrayOf(
        R.string.bluetooth_car_state_external_errors_1,
        R.string.bluetooth_car_state_external_errors_2,
        R.string.bluetooth_car_state_external_errors_3,
        R.string.bluetooth_car_state_external_errors_4,
        R.string.bluetooth_car_state_external_errors_5
    )

    /**
     * Only external keys have a per-part phrase. Any other key has no entry here, so
     * buildErrorMessage drops it through mapNotNull.
     */
    private val errorMessageIdsByKey = mapOf(
        doorIsOpenedKey to R.string.bluetooth_car_state_external_error_doors,
        trunkIsOpenedKey to R.string.bluetooth_car_state_external_error_trunk,
        hoodIsOpenedKey to R.string.bluetooth_car_state_external_error_hood,
        sunroofIsOpenedKey to R.string.bluetooth_car_state_external_error_sunroof,
        foldingRoofIsOpenedKey to R.string.bluetooth_car_state_external_error_folding_roof
    )

    private val vb: ActivityCarIsNotReadyToCloseBinding by viewBinding(
        ActivityCarIsNotReadyToCloseBinding::class.java
    )

    private lateinit var adapter: CarNotReadyReasonsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = CarNotReadyReasonsAdapter().apply { a_6 = H90.a }

        vb.errorsList.adapter = adapter
        // The close button runs onBackPressed through the ViewExtensions helper, bound to this
        // activity's lifecycle.
        ViewExtensions.throttleClicks(vb.header.closeButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { onBackPressed() }, 14)
        // A retry hands the screen's result back to the rent, which tries the change again.
        vb.retryButton.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        // This call comes after the adapter is attached, because the mixed-errors branch writes
        // its rows into that adapter.
        subscribeErrors()
    }

    private fun subscribeErrors() {
        // A missing or empty extra becomes a single placeholder key that belongs to no group, so
        // the screen falls through to the list branch.
        val currentErrors =
            intent?.extras?.getStringArrayList(KEY_ERRORS)
                ?.map { it.lowercase(Locale.getDefault()) }
                ?.toSet()
                .orEmpty()
                .ifEmpty { setOf("unknown error") }

        // currentErrors is never empty, so containsAll cannot be true by default. Empty input
        // would otherwise take the external branch and make buildErrorMessage index −1.
        val containsOnlyExternalErrors = externalErrorKeys.containsAll(currentErrors)
        val containsOnlyIgnitionErrors = ignitionErrorKeys.containsAll(currentErrors)
        val containsOnlyTransmissionErrors = transmissionErrorKeys.containsAll(currentErrors)

        if (containsOnlyExternalErrors) {
            setListVisible(false)
            vb.title.text = buildErrorMessage(currentErrors)
        } else if (containsOnlyIgnitionErrors) {
            setListVisible(false)
            vb.title.text = resources.getString(R.string.bluetooth_car_state_error_description_ignition_is_on)
        } else if (containsOnlyTransmissionErrors) {
            setListVisible(false)
            vb.title.text =
                resources.getString(R.string.bluetooth_car_state_error_description_transmission_not_in_parking)
        } else {
            // Mixed case, for example {door, ignition}: the list gets two rows, the combined door
            // sentence followed by the ignition description.
            setListVisible(true)

            val errorsList = mutableListOf<String>()

            if ((currentErrors intersect externalErrorKeys).isNotEmpty()) {
                errorsList.add(buildErrorMessage(currentErrors))
            }

            if (currentErrors.contains(ignitionIsOnKey)) {
                errorsList.add(resources.getString(R.string.bluetooth_car_state_error_description_ignition_is_on))
            }

            if (currentErrors.contains(transmissionNotInParkingKey)) {
                errorsList.add(
                    resources.getString(R.string.bluetooth_car_state_error_description_transmission_not_in_parking)
                )
            }

            // This is reached only when no known key is present, for example with the "unknown
            // error" placeholder.
            if (errorsList.isEmpty()) {
                errorsList.add(resources.getString(R.string.bluetooth_car_state_error_description_undetermined))
            }

            // The adapter's list is replaced as a whole, so the full refresh redraws every row.
            adapter.a_6 = errorsList
            adapter.notifyDataSetChanged()
        }

        if (containsOnlyExternalErrors) {
            vb.image.setImageResource(R.drawable.il_car_alert_top_view)
            vb.animationView.setAnimation(R.raw.car_alerts)
            // Markings are hidden for parts that are fine. If only the trunk is open, the
            // left/right, top and centre layers are hidden and only the bottom markings stay
            // visible.
            if (!currentErrors.contains(doorIsOpenedKey)) {
                addKeypathOverlays("left-small", "left-large", "right-small", "right-large")
            }
            if (!currentErrors.contains(hoodIsOpenedKey)) {
                addKeypathOverlays("top-small", "top-large")
            }
            if (!currentErrors.contains(trunkIsOpenedKey)) {
                addKeypathOverlays("bottom-small", "bottom-large")
            }
            // Sunroof and folding roof share the centre layers, so those layers are hidden only
            // when neither one is open.
            if (!currentErrors.contains(sunroofIsOpenedKey) && !currentErrors.contains(foldingRoofIsOpenedKey)) {
                addKeypathOverlays("center-small", "center-large")
            }
        } else if (containsOnlyIgnitionErrors) {
            vb.image.setImageResource(R.drawable.il_ignition)
        } else if (containsOnlyTransmissionErrors) {
            vb.image.setImageResource(R.drawable.il_gear_parking)
        } else {
            // The mixed case plays the all-alerts animation without overlays and leaves the image
            // unchanged.
            vb.animationView.setAnimation(R.raw.all_alerts)
        }
    }

    private fun setListVisible(listVisible: Boolean) {
        // Title and list always have opposite visibility, so exactly one of them shows.
        ViewExtensions.setVisible(vb.title, !listVisible)
        ViewExtensions.setVisible(vb.errorsList, listVisible)
    }

    // The format string is chosen by the number of known external errors
    private fun buildErrorMessage(errors: Set<String>): String {
        // Word order follows the set's iteration order, and toSet keeps the incoming order. For
        // example, {hood, door} gives the hood phrase, then the doors phrase, and uses format
        // entry 1.
        val externalErrors = errors
            .asSequence()
            .mapNotNull(errorMessageIdsByKey::get)
            .map(resources::getString)
            .toList()

        // Both callers make sure at least one external key is present, so the index is in 0..4.
        return getString(externalErrorMessageIds[externalErrors.size - 1], *externalErrors.toTypedArray())
    }

    private fun addKeypathOverlays(vararg paths: String) {
        paths.forEach {
            // The "**" pattern matches the named layer and all layers nested under it. A fixed
            // callback of 0 keeps their opacity at zero.
            vb.animationView.addValueCallback(
                KeyPath(it, "**"),
                LottieProperty.OPACITY,
                LottieValueCallback(0)
            )
        }
    }

    companion object Launcher {
        const val KEY_ERRORS = "errors"

        fun createIntent(
            context: FragmentActivity,
            errors: ArrayList<String>,
            targetStatus: RentEntity.RentStatus
        ): Intent {
            val intent = Intent(context, CarIsNotReadyToCloseActivity::class.java)
                .putStringArrayListExtra(KEY_ERRORS, ArrayList(errors))
                .putExtra("target_status", targetStatus)
            return intent
        }
    }
}
