/*
 * Bottom-sheet dialog that shows call and chat buttons. newInstance pairs two event strings with
 * the argument keys that the lazy fields read back, and each button press passes its string to the
 * presenter. The hosting activity must implement Listener, or attaching throws. A chat tap
 * notifies the activity and dismisses the sheet. A call tap leaves the sheet open, and it closes
 * only when a result arrives, which is opened as a URI.
 */
package eu.syvirel.app.ui.base.view.specific.bottomsheetsupportdialog

import android.content.Context
import android.os.Bundle
import android.view.View
import bottomdialog.BaseBottomDialogContract
import bottomdialog.BaseBottomDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import clicks.setOnThrottledClickListener
import eu.syvirel.app.databinding.ViewBottomSheetDialogSupportBinding
import extensions.openUri
import p1.e_2
import ru.belkacar.belkacar.R
import scopes.viewScope

class BottomSheetSupportDialogFragment : BaseBottomDialogFragment<BaseBottomDialogContract.View, BaseBottomDialogContract.Presenter>(), BaseBottomDialogContract.View {

    companion object {
        val TAG = BottomSheetSupportDialogFragment::class.simpleName

        fun newInstance(chatClickEvent: String, callClickEvent: String): BottomSheetSupportDialogFragment {
            val fragment = BottomSheetSupportDialogFragment()
            fragment.arguments = e_2.a("chat_click_event" to chatClickEvent, "call_click_event" to callClickEvent)
            return fragment
        }
    }

    interface Listener {
        fun onFinished()
    }

    override val layoutId: Int
        get() = R.layout.view_bottom_sheet_dialog_support

    override val isFullScreen: Boolean
        get() = false

    override val isDraggable: Boolean
        get() = true

    override val isHideable: Boolean
        get() = true

    override val themeId: Int
        get() = R.style.AppTheme_DayNight_Default

    private val binding by viewBinding<ViewBottomSheetDialogSupportBinding>()

    /**
     * This is null if there are no arguments or the stored value isn't a String, and the presenter
     * then receives null.
     */
    private val callClickEvent by lazy { arguments?.get("call_click_event") as? String }

    private val chatClickEvent by lazy { arguments?.get("chat_click_event") as? String }

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the activity is checked, not a parent fragment, so showing this sheet from an
        // activity that doesn't implement Listener crashes at attach time.
        val listener = requireActivity()
        if (listener is Listener) {
            this.listener = listener
        } else {
            throw IllegalStateException("Cannot find ${BottomSheetSupportDialogFragment::class.simpleName} interactor")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is initialized in onCreate, before any view exists, so it is ready before
        // either button can be pressed.
        presenter.initialize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.callButton.setOnThrottledClickListener(viewScope()) {
            presenter.onCallClick(callClickEvent)
        }

        binding.chatButton.setOnThrottledClickListener(viewScope()) {
            presenter.onChatClick(chatClickEvent)
            // The listener is notified before dismiss, while it is still set, because
            // onDestroyView clears it during teardown.
            listener?.onFinished()
            dismiss()
        }
    }

    override fun onDestroyView() {
        // The reference is dropped before super, so no callback reaches the activity after the
        // view is gone until onAttach sets it again.
        listener = null
        super.onDestroyView()
    }

    override fun onResultReceived(tag: String) {
        // The tag is used directly as the URI to open, and the sheet closes afterwards.
        openUri(tag)
        dismiss()
    }
}
