/*
 * Shows a full-screen dialog where the user types a plate number; each text change and each
 * find-button press go to CarSearchViewModel, and the fragment reacts to the events it emits. When
 * a car is found, its id, geozone group id and optional location correction go to the parent
 * fragment manager as a result under "EXTRA_SEARCH_BY_PLATE_LISTENER", and the dialog closes.
 * Search errors show inline and close failures as a toast. Subscriptions are tied to
 * lifecycle.autoDispose().
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding4.widget.textChanges
import eu.syvirel.app.databinding.FragmentSearchCarByPlateNumberBinding
import eu.syvirel.app.ui.main.search.LocationCorrection
import io.appmetrica.analytics.impl.CarSearchViewModel.SearchEvent
import ru.belkacar.belkacar.R

class SearchCarByPlateNumberFragment : HiltViewModelDialogFragmentBase(R.layout.fragment_search_car_by_plate_number, R.style.AppTheme_DayNight_PopUpScreen, false, false, false) {

    private val vb by viewBinding(FragmentSearchCarByPlateNumberBinding::class.java) {}
    private val viewModel by viewModels<CarSearchViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Adjust-resize shrinks the dialog's layout above the soft keyboard instead of letting it
        // cover the input.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // The size and gravity settings are applied once the dialog is shown, after its window
        // exists.
        dialog?.setOnShowListener {
            DialogWindowSettings.setFullAndFreeSize(
                this,
                gravity = Gravity.CENTER,
                isKeyboardResizable = true
            )
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loadingFlagView.observe(viewLifecycleOwner, ::showMainLoader)

        viewModel.eventFlow.collectWithLifecycle(viewLifecycleOwner) { event ->
            when (event) {
                is SearchEvent.ShowFindCarError -> {
                    with(vb.error) {
                        setText(event.error)
                        // An empty error string hides the view, so the same event type can both
                        // show and clear the message.
                        isVisible = event.error.isNotEmpty()
                    }
                }
                is SearchEvent.ShowCar -> {
                    val bundle = bundleOf(
                        "EXTRA_FOUND_CAR" to event.carId,
                        "EXTRA_FOUND_CAR_GEOZONE_ID" to event.geozoneGroupId
                    )
                    // The location correction key is added only when the event carries one, so the
                    // receiver must handle its absence.
                    event.locationCorrection?.let {
                        bundle.putSerializable(
                            "EXTRA_LOCATION_CORRECTION",
                            LocationCorrection(it)
                        )
                    }
                    // The result is posted before dismiss, and only a listener on the parent
                    // manager under this key receives it.
                    parentFragmentManager.setFragmentResult("EXTRA_SEARCH_BY_PLATE_LISTENER", bundle)
                    dismiss()
                }
                is SearchEvent.Closed -> {
                    // A Closed event shows a generic error toast but leaves the dialog open.
                    AppToasts.showTextRes(
                        this@SearchCarByPlateNumberFragment,
                        ToastStyle.ERROR,
                        R.string.error_toast_something_went_wrong
                    )
                }
                is SearchEvent.HideFindCarError -> {
                    vb.error.isVisible = false
                }
            }
        }

        vb.closeButton.onThrottledClick(lifecycle.autoDispose().disposables) {
            dismiss()
        }

        // RxBinding's textChanges emits the current text as soon as it is subscribed, so the view
        // model gets the initial value before any typing.
        val plateNumberChanges = vb.plateNumber.textChanges()
            .subscribe { text -> viewModel.onPlateNumberChanged(text.toString()) }
        // Adding the subscription to the lifecycle's disposables ends it together with the
        // lifecycle.
        lifecycle.autoDispose().disposables.add(plateNumberChanges)

        vb.findButton.onThrottledClick(lifecycle.autoDispose().disposables) {
            viewModel.onFindButtonClicked()
        }
        vb.findButton.applyInsets {
        }

        // The keyboard opens straight away so the user can start typing the plate without tapping
        // the field.
        vb.plateNumber.showKeyboard()
    }

}
