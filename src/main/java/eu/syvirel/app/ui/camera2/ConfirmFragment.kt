/*
 * Shows a captured photo for the user to confirm before the camera flow finishes. Instruction
 * text, the photo path and one-shot events come from a view model shared across the camera
 * navigation graph. The retry button, the done button and the back key send actions back to that
 * view model. A ReturnResults event posts the files as a fragment result and closes the whole
 * flow, while CancelEvent goes up one step.
 */
package eu.syvirel.app.ui.camera2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import dev.chrisbanes.insetter.applyInsetter
import eu.syvirel.app.databinding.FragmentCameraConfirmBinding
import eu.syvirel.app.ui.camera2.CameraViewModel as ConfirmViewModel
import eu.syvirel.app.ui.camera2.CameraViewModel.CameraEvent as Event
import io.appmetrica.analytics.impl.FragmentLifecycleScope
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import androidx.appcompat.view.ContextThemeWrapper
import io.appmetrica.analytics.impl.CameraFragmentBase
import io.appmetrica.analytics.impl.VisibilityAndClickHelpers
import java.io.File
import ru.belkacar.belkacar.R

class ConfirmFragment : CameraFragmentBase(R.layout.fragment_camera_confirm, true) {

    // Shared with the rest of the camera flow through its navigation graph
    private val viewModel: ConfirmViewModel by navGraphViewModels(R.id.camera2_flow)

    private val vb by viewBinding(FragmentCameraConfirmBinding::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates through a cloned inflater wrapped in the black coloured theme, so this screen's
        // views take that theme instead of the host's.
        return super.onCreateView(
            inflater.cloneInContext(
                ContextThemeWrapper(
                    requireContext(),
                    R.style.AppTheme_DayNight_Colored_Black
                ),
            ),
            parent,
            savedInstanceState,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.instructionTextData.observe(viewLifecycleOwner) { vb.instructions.text = it }
        // The emitted value is used as a file path, and the preview fades in once it loads.
        viewModel.photo.observe(viewLifecycleOwner) { path ->
            vb.preview.load(File(path)) {
                crossfade(true)
            }
        }

        LifecycleFlowCollector.collectWhileStarted(viewModel.events, viewLifecycleOwner) { event ->
            when (event) {
                is Event.ReturnResults -> {
                    // The results are copied into an ArrayList so bundleOf can store them, and the
                    // receiver must read them back with these same two keys.
                    setFragmentResult(
                        "CAMERA_REQUEST_KEY",
                        bundleOf(
                            "KEY_FILES" to ArrayList(event.results),
                        ),
                    )

                    // The inclusive pop removes every destination of the camera2_flow graph,
                    // returning to the screen that started it.
                    findNavController().popBackStack(R.id.camera2_flow, true)
                }

                Event.CancelEvent -> findNavController().navigateUp()

                // CompleteEvent needs no action on this screen.
                Event.CompleteEvent -> Unit
            }
        }

        // Margins keep the instructions below the status bar and the retry button above the
        // navigation bar.
        vb.instructions.applyInsetter {
            type(statusBars = true) {
                margin()
            }
        }

        vb.retryButton.applyInsetter {
            type(navigationBars = true) {
                margin()
            }
        }

        VisibilityAndClickHelpers.throttleClicks(vb.retryButton, FragmentLifecycleScope.destroyScope(this), 0L, null, { viewModel.onRepeat() }, 14)

        VisibilityAndClickHelpers.throttleClicks(vb.doneButton, FragmentLifecycleScope.destroyScope(this), 0L, null, { viewModel.onPrepared() }, 14)

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back confirms the photo, doing the same as the done button rather than
                    // leaving the screen, and the callback is removed with the view lifecycle.
                    viewModel.onPrepared()
                }
            },
        )
    }
}
