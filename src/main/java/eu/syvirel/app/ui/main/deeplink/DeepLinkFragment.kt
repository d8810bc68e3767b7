/*
 * Waits for the view model to emit a resolved deep link, passes its destination to the hosting
 * activity through the Interactor callback, then removes itself. The host context must implement
 * Interactor: onAttach fails otherwise, and the reference is cleared in onDetach.
 */
package eu.syvirel.app.ui.main.deeplink

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import deeplinks.ResolvedDeepLink
import io.appmetrica.analytics.impl.HiltFragmentBase
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.Destination
import ru.belkacar.belkacar.R

class DeepLinkFragment : HiltFragmentBase(R.layout.fragment_deep_link) {
    
    private var interactor: Interactor? = null
    
    private val viewModel: DeepLinkViewModel by viewModels()
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws IllegalStateException at attach time if the context does not implement
        // Interactor.
        interactor = context as? Interactor ?: error("Cannot find ${DeepLinkFragment::class.simpleName} interactor")
    }
    
    override fun onDetach() {
        interactor = null
        super.onDetach()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Hand the link to the host, then remove this fragment
        LifecycleFlowCollector.collectWhileStarted(viewModel.deepLinks, viewLifecycleOwner) { resolved ->
            val destination = (resolved as? ResolvedDeepLink.Resolved)?.destination ?: Destination.Nothing
            interactor?.onDestinationReceived(destination)
            // The fragment removes itself after each emission it handles; commitAllowingStateLoss
            // lets removal go ahead even after the activity state was saved.
            requireActivity().supportFragmentManager
                .beginTransaction()
                .remove(this)
                .commitAllowingStateLoss()
        }
    }
    
    interface Interactor {
        fun onDestinationReceived(destination: Destination)
    }
    
    companion object {
        val TAG: String = DeepLinkFragment::class.simpleName!!
    }
}
