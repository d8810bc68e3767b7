/*
 * Searches addresses for a host parent fragment, which receives taps, back requests and map
 * requests through HostCallbacks. Typed queries go to the view model, which answers with a view
 * state, drawn here as the list, the empty label or the error group, and with delete results shown
 * as effects. A long press on a row opens a confirmation dialog on the child fragment manager, and
 * its result goes to a listener that holds this fragment and the id. The host is bound in onAttach
 * and cleared in onDetach, so calls outside that span are dropped.
 */
package eu.syvirel.app.ui.main.addresssearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.databinding.FragmentAddressSearchBinding
import eu.syvirel.app.databinding.ListItemAddressBinding
import eu.syvirel.app.ui.main.fixpackage.dialog.DeleteFixRecentAddressDialogFragment
import io.appmetrica.analytics.impl.AddressSuggestions
import io.appmetrica.analytics.impl.AppToasts
import io.appmetrica.analytics.impl.ToastStyle
import io.appmetrica.analytics.impl.RecentAddressDeleteListener
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.HiltViewModelFragmentBase
import ru.belkacar.belkacar.R

/**
 * The fixed-price trip's address search, over the screen that opened it (its [HostCallbacks]):
 * the recent addresses first, then what a query finds; a tapped address is handed to the host.
 */
class AddressFragment : HiltViewModelFragmentBase(R.layout.fragment_address_search) {

    companion object {
        val TAG: String = AddressFragment::class.java.simpleName
    }

    interface HostCallbacks {
        fun onBackRequested()

        fun onSheetCollapsed()

        fun onMapClicked()

        /**
         * Returning false keeps the query from the view model. With no host, null != false is
         * true, so the query is searched.
         */
        fun onQueryAccepted(query: String): Boolean

        fun onAddressSelected(address: AddressSuggestions.a)
    }

    internal val viewModel: AddressViewModel by viewModels()
    /**
     * The same instance as viewModel under a second name.
     */
    internal val addressSearchViewModel get() = viewModel

    /**
     * Every use goes through ?., so an absent host makes each callback a no-op.
     */
    private var host: HostCallbacks? = null

    /**
     * Built with the fragment, before any view exists. A long press asks for deletion only when
     * m() returns non-null, and that value is used as the address id.
     */
    private val adapter = Addresses({ host?.onAddressSelected(it) }) { address -> address.m()?.let(::confirmDelete) }

    /** A recent address held down: its delete is confirmed first, then the address goes. */
    private fun confirmDelete(addressId: Long) {
        // Setting a listener for the same key replaces the earlier one, so only the latest
        // long-pressed id is deleted. The listener is bound to the view lifecycle.
        childFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_DELETE_FIX_RECENT_ADDRESS_ACTION", viewLifecycleOwner, RecentAddressDeleteListener(this, addressId),
        )
        DeleteFixRecentAddressDialogFragment().show(childFragmentManager, null)
    }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // Only the parent fragment is checked. A parent that doesn't implement HostCallbacks
        // leaves host null.
        host = parentFragment as? HostCallbacks
    }

    override fun onDetach() {
        host = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentAddressSearchBinding.bind(view)
        binding.placesList.layoutManager = LinearLayoutManager(requireContext())
        binding.placesList.adapter = adapter
        // The prefill runs before the text watcher is attached, so it searches once, directly,
        // without asking the host.
        arguments?.getString("text")?.let {
            binding.searchInput.setText(it)
            viewModel.onQueryChanged(it)
        }
        binding.searchInput.doAfterTextChanged { text ->
            val query = text?.toString().orEmpty()
            // For example, if the host returns false for "ab", no search runs for it.
            if (host?.onQueryAccepted(query) != false) viewModel.onQueryChanged(query)
        }
        binding.closeButton.setOnClickListener { host?.onBackRequested() }
        binding.mapButton.setOnClickListener { host?.onMapClicked() }
        // A deleted address leaves the list shown; a failed delete says so.
        LifecycleFlowCollector.collectWhileStarted(viewModel.effects, viewLifecycleOwner) { result ->
            if (result == AddressViewModel.DeleteResult.DeleteSucceeded) viewModel.onQueryChanged(binding.searchInput.text.toString())
            else AppToasts.showTextRes(this, ToastStyle.ERROR, R.string.error_toast_something_went_wrong)
        }
        // After a successful delete, the effect collector above re-sends the current query to
        // refresh the list.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.emptyLabel.isVisible = state == AddressViewModel.ViewState.Empty
            // Error and UnknownError share the same views.
            val error = state is AddressViewModel.ViewState.Error || state == AddressViewModel.ViewState.UnknownError
            binding.errorGroup.isVisible = error
            binding.errorTitle.isVisible = error
            binding.errorDescription.isVisible = error
            // The list shows only on Success. CarTaken hides everything and asks the host to
            // close.
            binding.placesList.isVisible = state is AddressViewModel.ViewState.Success
            when (state) {
                is AddressViewModel.ViewState.Success -> adapter.show(state.addresses)
                is AddressViewModel.ViewState.Error -> {
                    binding.errorTitle.text = state.title
                    binding.errorDescription.text = state.description
                }
                AddressViewModel.ViewState.UnknownError -> {
                    binding.errorTitle.setText(R.string.error_toast_something_went_wrong)
                    // The description is cleared so that text from an earlier Error doesn't remain
                    // under the generic title.
                    binding.errorDescription.text = null
                }
                // The car was taken meanwhile: the search closes.
                AddressViewModel.ViewState.CarTaken -> host?.onBackRequested()
                else -> Unit
            }
        }
    }

    /** The addresses' rows: name, address, badge and the kind's icon; a tap picks the address, a long press asks to delete it. */
    private class Addresses(private val onClick: (AddressSuggestions.a) -> Unit, private val onLongClick: (AddressSuggestions.a) -> Unit) : RecyclerView.Adapter<Addresses.Row>() {
        private var items: List<AddressSuggestions.a> = emptyList()

        class Row(val vb: ListItemAddressBinding) : RecyclerView.ViewHolder(vb.root)

        fun show(addresses: List<AddressSuggestions.a>) {
            items = addresses
            // The whole list is replaced and rebound, with no diffing.
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Row(ListItemAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Row, position: Int) {
            val item = items[position]
            holder.vb.name.text = item.p()
            holder.vb.address.text = item.k()
            holder.vb.badge.text = item.l()
            // The badge is hidden whenever l() returns null.
            holder.vb.badge.isVisible = item.l() != null
            // RECENT gets the timer icon, and every other kind gets the address icon.
            holder.vb.icon.setImageResource(if (item.n() == AddressSuggestions.a.a.RECENT) R.drawable.ic_timer else R.drawable.ic_address)
            // Listeners are reset on each bind because reused rows hold new items.
            holder.itemView.setOnClickListener { onClick(item) }
            // Returning true consumes the long press, so no click follows it.
            holder.itemView.setOnLongClickListener { onLongClick(item); true }
        }
    }
}
