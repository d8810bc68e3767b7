/*
 * Offers two support options in a dialog. Call asks the view model to emit an OpenDial event, and
 * the fragment collects that event to open the dialer and close. Chat notifies the view model,
 * hands control to the host activity through Interactor and closes. The activity reference lives
 * only between attach and detach. Event names given to newInstance travel in the arguments bundle,
 * so they are restored when the fragment is recreated.
 */
package eu.syvirel.app.ui.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import eu.syvirel.app.databinding.FragmentDialogSupportBinding
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.HiltSupportDialogFragmentBase
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.FragmentExtensions
import ru.belkacar.belkacar.R

class SupportDialogFragment : HiltSupportDialogFragmentBase(
    R.layout.fragment_dialog_support,
    R.style.AppTheme_DayNight_Default,
    true,
    true,
    false
) {
    private val vb: FragmentDialogSupportBinding by FragmentExtensions.fragmentViewBinding(
        this,
        FragmentDialogSupportBinding::class.java,
        EmptyBindingCallback.a_6
    )
    private val viewModel: SupportDialogViewModel by viewModels()
    private var interactor: Interactor? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity must implement Interactor. If it does not, attaching fails with
        // IllegalStateException instead of failing later on a click.
        interactor = (requireActivity() as? Interactor)
            ?: throw IllegalStateException("Cannot find ${SupportDialogFragment::class.simpleName} interactor")
    }

    /**
     * The reference is cleared before super.onDetach, so the dialog holds no detached activity.
     */
    override fun onDetach() {
        interactor = null

        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This click does not open the dialer directly; the dial happens only when the view model
        // emits OpenDial.
        ViewExtensions.throttleClicks(vb.callButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { viewModel.onCallButtonClick() }, 14)
        ViewExtensions.throttleClicks(vb.chatButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            viewModel.chatButtonClick()
            // The null-aware call skips the host callback if the fragment has already been
            // detached.
            interactor?.onSupportAction()
            dismiss()
        }, 14)

        // Dial the number from the event, or the default support number, then close
        LifecycleFlowCollector.collectWhileStarted(viewModel.eventFlow, viewLifecycleOwner) { event ->
            when (event) {
                is SupportDialogViewModel.SupportEvent.OpenDial -> {
                    // ACTION_DIAL only fills in the dialer and does not place the call. When
                    // phoneNumber is null, the support_phone string is used, giving a URI of the
                    // form tel: followed by that number.
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (event.phoneNumber ?: getString(R.string.support_phone)))))
                    dismiss()
                }
            }
        }
    }

    interface Interactor {
        fun onSupportAction()
    }

    companion object {

        /**
         * The non-null assertion holds because simpleName is null only for anonymous classes.
         */
        val TAG: String = SupportDialogFragment::class.simpleName!!

        private const val ARG_CHAT_CLICK_EVENT = "chat_click_event"
        private const val ARG_CALL_CLICK_EVENT = "call_click_event"

        /**
         * Both event names are stored as string arguments under private keys, which keeps them out
         * of constructor parameters that the framework cannot recreate.
         */
        fun newInstance(
            chatClickEvent: String,
            callClickEvent: String
        ): SupportDialogFragment {
            return SupportDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CHAT_CLICK_EVENT, chatClickEvent)
                    putString(ARG_CALL_CLICK_EVENT, callClickEvent)
                }
            }
        }
    }
}
