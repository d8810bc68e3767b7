/*
 * Runs a registration chat screen. A view model emits chat steps and one-off events, and this
 * fragment turns them into edits of the adapter's newest-first message list, or into navigation to
 * the card, camera and PDF screens. Both flows are collected only while the view lifecycle is
 * started, so emissions made while the view is stopped are not applied here. Typing, hint and
 * photo state are redrawn at adapter position 0, while list index 0 is refreshed through position
 * 1. Scrolling moves the header, and back presses go to the activity-scoped view model.
 */
package eu.syvirel.app.ui.registrationchat

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import eu.syvirel.app.databinding.FragmentRegistrationChatBinding
import eu.syvirel.app.ui.registrationchat.RegistrationChatViewModel.ChatEvent

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import eu.syvirel.app.ui.camera.CameraFragment
import io.appmetrica.analytics.impl.BaseFragment
import androidx.activity.OnBackPressedCallback
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.AppToasts
import io.appmetrica.analytics.impl.ToastStyle
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.FragmentViewHelpers

import io.noties.markwon.Markwon
import kotlin.math.max

import ru.belkacar.belkacar.R

class RegistrationChatFragment : BaseFragment(
    R.layout.fragment_registration_chat
) {
    private val registrationViewModel by viewModels<RegistrationChatViewModel>()
    private val activityViewModel by activityViewModels<NavigateBackViewModel>()
    private val vb: FragmentRegistrationChatBinding by viewBinding()

    /**
     * Built lazily because requireContext() works only once the fragment is attached. The three
     * lambdas forward action, skip and document taps from list items.
     */
    private val chatAdapter: RegistrationChatAdapter by lazy {
        RegistrationChatAdapter(
            Markwon.create(requireContext()),
            { registrationViewModel.onActionClick() },
            { registrationViewModel.onSkipClick() },
            ::openPdfViewer
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.messagesList.addOnScrollListener(ScrollListener())
        vb.messagesList.adapter = chatAdapter
        // The reverse layout puts list index 0 at the bottom edge, so adding a message at index 0
        // shows it as the newest one.
        vb.messagesList.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            true
        )
        // Adds the system bar bottom inset to the padding passed in. For example, 16 px of padding
        // with a 48 px bar gives 64 px, so the last rows stay clear of the bar.
        FragmentViewHelpers.applyWindowInsets(vb.messagesList) { v, insets, padding, _ ->
            v.updatePadding(bottom = padding.bottom + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
        }
        FragmentViewHelpers.applyWindowInsets(vb.headerContainer) { v, insets, padding, _ ->
            v.updatePadding(top = padding.top + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        }
        LifecycleFlowCollector.collectWhileStarted(registrationViewModel.eventFlow, viewLifecycleOwner) { chatStep ->

            when (chatStep) {
                is ChatStep.TimedStep.DelayStep -> {

                }

                is ChatStep.ChatAnswer.TextAnswer -> {
                    // The message goes to the front of the list, and refreshHighlights is left to
                    // decide what the adapter redraws.
                    chatAdapter.messages.add(0, chatStep.message)
                    chatAdapter.refreshHighlights()
                }

                is ChatStep.ChatAnswer.PhotoAnswer -> {
                    chatAdapter.photoState = chatStep.photo
                    // A hidden hint is stored as null, so the adapter sees no hint at all rather
                    // than a flagged one.
                    chatAdapter.hint =
                        if (chatStep.photo.isHintHidden) null else chatStep.photo.hint
                    chatAdapter.notifyItemChanged(0)
                }

                is ChatStep.TimedStep.TypingStep -> {
                    chatAdapter.isLoading = true
                    chatAdapter.notifyItemChanged(0)
                }

                is ChatStep.ChatAnswer.OptionsAnswer -> {
                    // Options replace the whole history. Removal is reported from position 1
                    // because list indices sit one below adapter positions. Each option is then
                    // inserted at index 0, so options [a, b, c] end up stored as [c, b, a], with c
                    // at the bottom.
                    val messages = chatAdapter.messages
                    val oldSize = messages.size
                    messages.clear()
                    chatAdapter.notifyItemRangeRemoved(1, oldSize)
                    chatStep.options.forEach {
                        messages.add(0, it)
                        chatAdapter.refreshHighlights()
                    }
                }

                is ChatStep.TimedStep.DoneStep -> {
                    chatAdapter.isLoading = false
                    chatAdapter.notifyItemChanged(0)
                }

                is ChatStep.TimedStep.IdleStep -> {
                    // Clears both hint and photo before redrawing position 0, so no earlier prompt
                    // or picture stays on screen.
                    chatAdapter.hint = null
                    chatAdapter.photoState = null
                    chatAdapter.notifyItemChanged(0)
                }
            }
        }

        LifecycleFlowCollector.collectWhileStarted(registrationViewModel.postFailFlow, viewLifecycleOwner) {
            when (it) {
                ChatEvent.Dismiss -> {
                    // Registered before navigating, so the card screen's result, whenever it comes
                    // back, scrolls the list to the newest message.
                    setFragmentResultListener("EXTRA_REQUEST_CARD_ADD") { _, _ ->
                        vb.messagesList.scrollToPosition(0)
                    }
                    val args = Bundle()
                    args.putString("reason", "null")
                    findNavController().navigate(
                        R.id.action_registrationChatFragment_to_addBankCardFragment,
                        args
                    )
                }

                ChatEvent.Retry -> {
                    // Starts the hosting activity in a fresh task that replaces the current one,
                    // because CLEAR_TASK takes effect only together with NEW_TASK. The intent
                    // carries ignore_registration_chat as true.
                    val intent = Intent(requireContext(), requireActivity()::class.java)
                        .putExtra("ignore_registration_chat", true).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    requireContext().startActivity(intent)
                }

                ChatEvent.Submit -> {
                    // messages[0] must exist here. It is the newest message, and its row is
                    // redrawn at position 1 because of the one-place offset.
                    chatAdapter.messages[0].flags.isUploaded = true
                    chatAdapter.notifyItemChanged(1)
                }

                ChatEvent.PostChatFail -> {
                    AppToasts.showTextRes(
                        this@RegistrationChatFragment,
                        ToastStyle.ERROR,
                        R.string.error_toast_something_went_wrong
                    )
                }

                is ChatEvent.OpenCamera -> {
                    val requests = it.params
                    // A bundle without photos under KEY_FILES sends nothing.
                    setFragmentResultListener("CAMERA_REQUEST_KEY") { _, bundle ->
                        val result = bundle.getParcelableArrayList<CameraFragment.PhotoResult>("KEY_FILES")

                        result?.let { photos -> registrationViewModel.onPhotosTaken(photos) }
                    }
                    val args = Bundle()
                    // The request list is converted to an array because the bundle stores it as a
                    // parcelable array under "requests".
                    args.putParcelableArray("requests", requests.toTypedArray())
                    findNavController().navigate(
                        R.id.action_registrationChatFragment_to_cameraFragment,
                        args
                    )
                }

                is ChatEvent.UpdateLastMessageProgress -> {
                    // Progress is kept per file on the newest message, so reports of 40 and then
                    // 75 for one file leave only 75. Row 1 is redrawn to show it.
                    chatAdapter.messages[0].flags.uploadProgress[it.file] = it.percentage
                    chatAdapter.notifyItemChanged(1)
                }
            }
        }
        setUpBackPressHandler()
    }

    private fun setUpBackPressHandler() = with(requireActivity()) {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and a
        // recreated view does not stack a second handler. Passing true enables it at once.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activityViewModel.H()
            }
        })
    }

    /**
     * Opens the PDF screen for the given address with no fine id, marked as not an acceptable
     * document and without ignoring the cache.
     */
    private fun openPdfViewer(pdfUrl: String) {
        val args = Bundle()
        args.putString("url", pdfUrl)
        args.putString("fine_id", null)
        args.putBoolean("is_acceptable_doc", false)
        args.putBoolean("ignore_cache", false)
        findNavController().navigate(
            R.id.action_registrationChatFragment_to_pdfViewerFragment,
            args
        )
    }

    inner class ScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val offset = recyclerView.computeVerticalScrollOffset()
            // Clamped at zero so the header never moves below its resting place. A scroll offset
            // of 120 px shifts it up by exactly 120 px, keeping it in step with the list.
            val parallaxOffset = max(offset, 0)
            vb.headerContainer.translationY = -parallaxOffset.toFloat()
        }
    }
}
