/*
 * Reacts to a fragment result about a recent address: when the action is RESPONSE_DELETE, the
 * fragment's view model deletes the stored address id on an IO coroutine.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.main.addresssearch.AddressFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class RecentAddressDeleteListener(
    val fragment: AddressFragment,
    val addressId: Long
) : FragmentResultCallback {
    override fun onFragmentResult(result: Bundle, requestKey: String) {
        // Any other action value, or a missing one, is ignored.
        when (result.getString("RESPONSE_KEY_DELETE_FIX_RECENT_ADDRESS_ACTION")) {
            "RESPONSE_DELETE" -> {
                val viewModel = fragment.addressSearchViewModel
                // Because it is launched in viewModelScope, the deletion is cancelled if the view
                // model is cleared.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.deleteRecentAddress(addressId)
                }
            }
        }
    }
}
