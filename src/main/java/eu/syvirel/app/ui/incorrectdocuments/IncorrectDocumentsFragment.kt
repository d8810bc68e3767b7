/*
 * Shows one incorrect document's title and description and lets the user retake its photos. The
 * fragment observes the view model's LiveData, which drives the button state, the progress spinner
 * and the screen text. The camera button opens the camera flow with the current state's requests,
 * and the photos come back as a fragment result that is handed to onPhotosTaken. The dismiss
 * button and the Refresh event open an info screen built from Info, while the Submitted event
 * starts PrimaryActivity.
 */
package eu.syvirel.app.ui.incorrectdocuments

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import eu.syvirel.app.databinding.FragmentIncorrectDocumentsBinding
import eu.syvirel.app.ui.camera.CameraFragment
import eu.syvirel.app.ui.info.Info
import eu.syvirel.app.ui.primary.PrimaryActivity

import io.appmetrica.analytics.impl.ViewExtensions
import androidx.appcompat.view.ContextThemeWrapper
import io.appmetrica.analytics.impl.InfoButtonAction
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.ds0
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.FragmentViewHelpers
import io.appmetrica.analytics.impl.FragmentExtensions

import java.io.Serializable

import ru.belkacar.belkacar.R

class IncorrectDocumentsFragment :
    ds0(R.layout.fragment_incorrect_documents, true) {

    val vb: FragmentIncorrectDocumentsBinding by viewBinding()
    /**
     * viewModels() scopes the view model to this fragment, so its LiveData values survive
     * configuration changes while the fragment lives.
     */
    val viewModel: IncorrectDocumentsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Views inflated through the cloned inflater take the colored day/night theme instead of
        // the activity's theme.
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.AppTheme_DayNight_Colored)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        // super gets the themed inflater; passing the original inflater here would drop the theme
        // for the whole layout.
        return super.onCreateView(
            localInflater,
            container,
            savedInstanceState
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title is padded by the top inset and the buttons by the bottom inset, so neither
        // sits under the system bars.
        FragmentViewHelpers.applyWindowInsets(vb.title) { v, insets, _, _ ->
            v.updatePadding(top = insets.systemWindowInsetTop)
        }

        FragmentViewHelpers.applyWindowInsets(vb.buttonsContainer) { v, insets, _, _ ->
            v.updatePadding(bottom = insets.systemWindowInsetBottom)
        }

        // Click handling bound to the fragment lifecycle
        ViewExtensions.throttleClicks(vb.dismissButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { openTextScreen() }, 14)

        // Both observers write the same flag from both values; the button is enabled when ready
        // and not refreshing.
        viewModel.isRefreshing.observe(viewLifecycleOwner) {
            // Example: ready true and refreshing true gives disabled; refreshing turning false
            // gives enabled. A null isReady counts as not ready, and a null isRefreshing counts as
            // not refreshing.
            vb.dismissButton.isEnabled = viewModel.isReady.value == true && !it
        }
        viewModel.isReady.observe(viewLifecycleOwner) {
            vb.dismissButton.isEnabled = it && viewModel.isRefreshing.value != true
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            // GONE, unlike INVISIBLE, also removes the spinner from the layout.
            vb.progress.visibility = if (it) View.VISIBLE else View.GONE
        }

        // The first incorrect document: what is wrong with it.
        viewModel.uiState.observe(viewLifecycleOwner) {
            vb.title.text = it.title
            vb.description.text = it.description
            // The click action captures this emission's state, so the camera opens with the
            // requests of the latest state.
            ViewExtensions.throttleClicks(vb.cameraButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { openCamera(it) }, 14)
        }

        LifecycleFlowCollector.collectWhileStarted(viewModel.eventFlow, viewLifecycleOwner) { event ->
            when (event) {
                // Refresh shows the same info screen as the dismiss button.
                IncorrectDocumentsViewModel.ViewEvent.Refresh -> {
                    openTextScreen()
                }

                IncorrectDocumentsViewModel.ViewEvent.Submitted -> {
                    val intent = PrimaryActivity.createIntent(requireContext(), true)
                    startActivity(intent)
                }
            }
        }
    }

    /** The document's photos: the camera flow takes them, then they are sent as its fields. */
    private fun openCamera(state: IncorrectDocumentsViewModel.UiState) {
        // The listener is registered before navigating so that the camera flow's result under this
        // key is delivered. A new registration for the same key replaces the old one rather than
        // adding to it, and a missing photo list is ignored.
        setFragmentResultListener("CAMERA_REQUEST_KEY") { _, bundle ->
            bundle.getParcelableArrayList<CameraFragment.PhotoResult>("KEY_FILES")?.let { viewModel.onPhotosTaken(it) }
        }
        // The requests of the given state are passed to j under the "requests" key.
        FragmentExtensions.navController(this).j(R.id.action_incorrectDocumentsFragment_to_camera_flow, bundleOf("requests" to state.requests))
    }

    private fun openTextScreen() {
        val actionId = R.id.action_incorrectDocumentsFragment_to_infoFragment
        val title = R.string.activity_security_service_title
        val description = R.string.activity_security_service_description
        val confirmOrReloadButton = R.string.activity_security_service_ok_button
        val emoji = "📄"

        // The builder order sets the layout from top to bottom: a 48 space, the emoji, 24, the
        // heading, 24, the body, then 16. The floating controls hold a 16 space, the close button
        // and a 24 space.
        val info = Info()
            .addContentSpace48()
            .addContentEmojiText(
                text = emoji,
                indentLeftResId = R.dimen.indent_24,
                indentRightResId = R.dimen.indent_24
            )
            .addContentSpace24()
            .addContentH2Text(
                textResId = title
            )
            .addContentSpace24()
            .addContentBodyText(
                textResId = description,
                indentLeftResId = R.dimen.indent_32,
                indentRightResId = R.dimen.indent_32
            )
            .addContentSpace16()
            .addFloatingControlSpace16()
            .addFloatingControlMaterialButton(
                action = InfoButtonAction.Close,
                textResId = confirmOrReloadButton,
            )
            .addFloatingControlSpace24()

        val navController = FragmentExtensions.navController(this)
        // The info screen reads its argument under the "info" key
        val bundle = Bundle()
        // The bundle method is picked at runtime: Parcelable first, then Serializable. If Info
        // implements neither, the call throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(Info::class.java)) {
            bundle.putParcelable("info", info as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Info::class.java)) {
                throw UnsupportedOperationException(
                    Info::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("info", info)
        }
        // The built bundle goes to j with the info-screen action id.
        navController.j(actionId, bundle)
    }
}
