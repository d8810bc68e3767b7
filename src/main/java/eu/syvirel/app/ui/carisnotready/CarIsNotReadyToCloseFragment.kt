/*
 * Explains why a rented car cannot be closed, from error ordinals passed as navigation arguments.
 * onViewCreated maps them to CarStateError values and picks one of four layouts. If every error is
 * an open panel, it shows a composed message over a car animation with closed panels' layers
 * hidden. If it is ignition only or transmission only, it shows a fixed message and image. Any
 * other mix is listed in a RecyclerView. Close and retry go to the parent fragment, which onAttach
 * requires to implement RentPrepareFragment.Interactor.
 */
package eu.syvirel.app.ui.carisnotready

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import eu.syvirel.app.databinding.FragmentCarIsNotReadyToCloseBinding
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareFragment

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import io.appmetrica.analytics.impl.CarNotReadyReasonsAdapter
import io.appmetrica.analytics.impl.CarIsNotReadyToCloseFragmentArgs
import io.appmetrica.analytics.impl.H90
import io.appmetrica.analytics.impl.ViewExtensions
import androidx.appcompat.view.ContextThemeWrapper
import io.appmetrica.analytics.impl.RentProcessEntity.CarStateError
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.FragmentViewHelpers
import io.appmetrica.analytics.impl.FragmentExtensions
import io.appmetrica.analytics.impl.StatusBarFragment

import ru.belkacar.belkacar.R

class CarIsNotReadyToCloseFragment : StatusBarFragment(R.layout.fragment_car_is_not_ready_to_close, true) {

    companion object {
        val TAG: String = CarIsNotReadyToCloseFragment::class.simpleName!!

        /**
         * alertMessages has exactly these five keys, so only open-panel errors yield text in
         * buildErrorMessage.
         */
        val openPanelAlerts = setOf(
                CarStateError.DOOR_IS_OPENED,
                CarStateError.TRUNK_IS_OPENED,
                CarStateError.HOOD_IS_OPENED,
                CarStateError.SUNROOF_IS_OPENED,
                CarStateError.FOLDING_ROOF_IS_OPENED
        )

        val ignitionAlerts = setOf(
                CarStateError.IGNITION_IS_ON
        )

        val transmissionAlerts = setOf(
                CarStateError.TRANSMISSION_IS_NOT_IN_A_PARKING_STATE
        )

        val alertMessages = mapOf(
                CarStateError.DOOR_IS_OPENED to R.string.car_close_error_doors,
                CarStateError.TRUNK_IS_OPENED to R.string.car_close_error_trunk,
                CarStateError.HOOD_IS_OPENED to R.string.car_close_error_hood,
                CarStateError.SUNROOF_IS_OPENED to R.string.car_close_error_sunroof,
                CarStateError.FOLDING_ROOF_IS_OPENED to R.string.car_close_error_folding_roof
        )
    }

    /**
     * Set in onAttach and cleared in onDetach; it is null when there is no parent fragment, and
     * the click handlers then do nothing.
     */
    var interactor: RentPrepareFragment.Interactor? = null

    /**
     * "**" matches every descendant, so "left-small" hides the left-small layer and its whole
     * subtree by forcing opacity to 0.
     */
    fun addKeyPathFilters(vararg filterOn: String) {
        filterOn.forEach { name ->
            // Sets opacity 0 on the animation layers matching the key path
            vb.animation.addValueCallback(
                    KeyPath(name, "**"),
                    LottieProperty.OPACITY,
                    LottieValueCallback(0)
            )
        }
    }

    val vb: FragmentCarIsNotReadyToCloseBinding by FragmentExtensions.fragmentViewBinding(this, FragmentCarIsNotReadyToCloseBinding::class.java, EmptyBindingCallback.a_6)
    private val args by navArgs<CarIsNotReadyToCloseFragmentArgs>()
    private val adapter = CarNotReadyReasonsAdapter().apply {
        a_6 = H90.a
    }
    /**
     * A parent that does not implement Interactor throws here, while no parent at all leaves
     * interactor null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val parent = getParentFragment()
        val message = "Cannot find ${RentPrepareFragment::class.simpleName} interactor"
        if (parent != null && parent !is RentPrepareFragment.Interactor) {
            throw IllegalStateException(message)
        }
        interactor = parent as RentPrepareFragment.Interactor?
    }

    /**
     * Cloning the inflater with this theme wrapper makes the base class inflate the layout with
     * AppTheme_DayNight_Colored, whatever the activity's theme.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val them = ContextThemeWrapper(activity, R.style.AppTheme_DayNight_Colored)
        val themedInflater = inflater.cloneInContext(them)
        return super.onCreateView(themedInflater, container, savedInstanceState)
    }

    override fun onDetach() {
        interactor = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentViewHelpers.applyWindowInsets(vb.closeButton) { type(statusBars = true) { margin(top = true) } }
        FragmentViewHelpers.applyWindowInsets(vb.title) { type(statusBars = true) { margin(top = true) } }
        FragmentViewHelpers.applyWindowInsets(vb.errorsList) { type(navigationBars = true) { padding(bottom = true) } }
        FragmentViewHelpers.applyWindowInsets(vb.retryButton) { type(navigationBars = true) { margin(bottom = true) } }
        vb.errorsList.adapter = adapter
        // Close clicks go through ViewExtensions.throttleClicks bound to a lifecycle scope, while
        // retry uses a plain listener.
        ViewExtensions.throttleClicks(vb.closeButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            interactor?.onCloseCarErrorsFragmentCloseClicked()
        }, 14)
        vb.retryButton.setOnClickListener { interactor?.onCloseCarErrorsFragmentRetryClicked() }

        // Each argument is an ordinal into CarStateError.values(). Reordering the enum changes what an
        // argument means, and an out-of-range value throws.
        val carStates = args.errors.map { CarStateError.values()[it] }.toList()
        // containsAll means every error falls in that category: [DOOR, TRUNK] gives hasPanelsOpen
        // true, and [DOOR, IGNITION_IS_ON] gives all three false and goes to the list branch. An
        // empty list makes all three true, so it takes the panel branch with an empty title.
        val hasPanelsOpen = openPanelAlerts.containsAll(carStates)
        val hasIgnition = ignitionAlerts.containsAll(carStates)
        val hasTransmission = transmissionAlerts.containsAll(carStates)

        if (hasPanelsOpen) {
            vb.title.visibility = View.VISIBLE
            vb.errorsList.visibility = View.GONE
            val errorText = buildErrorMessage(carStates)
            vb.title.text = errorText
            vb.image.setImageResource(R.drawable.il_car_alert_top_view)
            vb.animation.setAnimation(R.raw.car_alerts)
            // Each check hides the layers of a panel that is not open. Sunroof and folding roof
            // share the center layers, so those hide only when neither is open. For example,
            // [TRUNK_IS_OPENED] hides the left, right, top and center layers, leaving the bottom
            // layers visible.
            if (!carStates.contains(CarStateError.DOOR_IS_OPENED)) {
                addKeyPathFilters("left-small", "left-large", "right-small", "right-large")
            }
            if (!carStates.contains(CarStateError.HOOD_IS_OPENED)) {
                addKeyPathFilters("top-small", "top-large")
            }
            if (!carStates.contains(CarStateError.TRUNK_IS_OPENED)) {
                addKeyPathFilters("bottom-small", "bottom-large")
            }
            if (!carStates.contains(CarStateError.SUNROOF_IS_OPENED) && !carStates.contains(CarStateError.FOLDING_ROOF_IS_OPENED)) {
                addKeyPathFilters("center-small", "center-large")
            }
        } else if (hasIgnition) {
            vb.title.visibility = View.VISIBLE
            vb.errorsList.visibility = View.GONE
            vb.title.setText(R.string.car_close_error_ignition)
            vb.image.setImageResource(R.drawable.il_ignition)
        } else if (hasTransmission) {
            vb.title.visibility = View.VISIBLE
            vb.errorsList.visibility = View.GONE
            vb.title.setText(R.string.car_close_error_transmission)
            vb.image.setImageResource(R.drawable.il_gear_parking)
        } else {
            vb.title.visibility = View.GONE
            vb.errorsList.visibility = View.VISIBLE
            val errors = arrayListOf<String>()
            // All open panels collapse into one line, and ignition and transmission add one line
            // each. The unknown line appears only when no listed category is present.
            if (carStates
            .intersect(openPanelAlerts)
            .isNotEmpty()) {
                val openPanelError = buildErrorMessage(carStates)
                errors.add(openPanelError)
            }
            if (carStates.contains(CarStateError.IGNITION_IS_ON)) {
                errors.add(getString(R.string.car_close_error_ignition))
            }
            if (carStates.contains(CarStateError.TRANSMISSION_IS_NOT_IN_A_PARKING_STATE)) {
                errors.add(getString(R.string.car_close_error_transmission))
            }
            if (errors.isEmpty()) {
                errors.add(getString(R.string.car_close_error_unknown))
            }
            // The list is replaced wholesale, so there are no item-level changes to report and the
            // full refresh is used.
            adapter.a_6 = errors
            adapter.notifyDataSetChanged()

            vb.animation.setAnimation(R.raw.all_alerts)
        }
    }

    /**
     * Keeps, in carStates order, the message of each state found in alertMessages. It returns ""
     * for none, the single format for one, and otherwise the multiply format with all but the last
     * joined by ", ". For example, [doors, trunk, hood] gives "doors, trunk" and "hood". Repeated
     * states repeat their text.
     */
    fun buildErrorMessage(carStates: List<CarStateError>): String {
        val experimentErrorMessages = carStates.mapNotNull {
            alertMessages[it]?.let(::getString)
        }
                .let { msgs -> when (msgs.size) {
                    0 -> ""
                    1 -> {
                        msgs.first().let { getString(R.string.car_close_errors_single, it) }
                    }
                    else -> {
                        getString(R.string.car_close_errors_multiply, msgs.dropLast(1).joinToString(), msgs.last())
                    }
                }}
        return experimentErrorMessages
    }
}
