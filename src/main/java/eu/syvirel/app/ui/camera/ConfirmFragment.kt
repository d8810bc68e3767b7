/*
 * Shows the photo just taken with its instruction text and lets the user accept it or take it
 * again. The buttons and the back key each launch a CameraViewModel call in the view model's
 * scope, and the fragment reacts to the events that call emits. The view model is scoped to the
 * camera_flow graph, so other screens of that graph share it. Once every photo is confirmed, the
 * results go to the parent fragment manager before the shared view model is called.
 */
package eu.syvirel.app.ui.camera

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.navGraphViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.syvirel.app.databinding.FragmentCameraConfirmBinding
import io.appmetrica.analytics.impl.ConfirmFragmentBase
import io.appmetrica.analytics.impl.ViewExtensions
import androidx.appcompat.view.ContextThemeWrapper
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.FragmentViewHelpers
import kotlinx.coroutines.launch
import ru.belkacar.belkacar.R

class ConfirmFragment : ConfirmFragmentBase(
    R.layout.fragment_camera_confirm,
    true,
) {
    private val vb by viewBinding(FragmentCameraConfirmBinding::class.java)
    private val viewModel: CameraViewModel by navGraphViewModels(R.id.camera_flow)
    private val sharedViewModel: NavigateBackViewModel by activityViewModels<NavigateBackViewModel>()

    /**
     * A themed clone of the inflater makes the layout resolve its attributes against the black
     * colored app theme.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return super.onCreateView(
            inflater.cloneInContext(
                ContextThemeWrapper(
                    activity,
                    R.style.AppTheme_DayNight_Colored_Black,
                ),
            ),
            container,
            savedInstanceState,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.name.observe(viewLifecycleOwner, {
            vb.instructions.text = it
        })
        viewModel.photo.observe(viewLifecycleOwner, {
            vb.preview.setImageURI(Uri.parse(it))
        })
        // Saved needs no action here, because imageSaved posts the preview path and name through
        // the LiveData observers above before sending it.
        LifecycleFlowCollector.collectWhileStarted(viewModel.events, viewLifecycleOwner) { value ->
            when (value) {
                is CameraViewModel.CameraEvent.PhotosReady -> {
                    // The request key and the files key must match the ones the receiving fragment
                    // listens for. The photos are the uuid and path pairs built by confirm.
                    parentFragmentManager.setFragmentResult(
                        "PHOTO_CONFIRM_REQUEST_KEY",
                        bundleOf("PHOTO_CONFIRM_KEY_FILES" to value.photos)
                    )
                    sharedViewModel.H()
                }

                // Retry arrives both after an explicit retry and after a confirm that still finds
                // a photo in CREATED status.
                CameraViewModel.CameraEvent.Retry -> {
                    sharedViewModel.H()
                }

                CameraViewModel.CameraEvent.Saved -> { /* nothing to do */
                }
            }
        }

        FragmentViewHelpers.applyWindowInsets(vb.instructions) { type(statusBars = true) { margin() } }
        FragmentViewHelpers.applyWindowInsets(vb.doneButton) { type(navigationBars = true) { margin() } }

        // Launching in the view model's scope instead of the view's lets the status change and the
        // event send finish even if the view is destroyed meanwhile.
        ViewExtensions.throttleClicks(vb.doneButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            viewModel.viewModelScope.launch {
                viewModel.confirm()
            }
        }, 14)

        ViewExtensions.throttleClicks(vb.retryButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            viewModel.viewModelScope.launch {
                viewModel.retry()
            }
        }, 14)
        // Back acts as retry: the current photo returns to CREATED with no path, rather than the
        // screen being left directly.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.viewModelScope.launch {
                        viewModel.retry()
                    }
                }
            },
        )
    }
}
