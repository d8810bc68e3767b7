/*
 * Long-click listener for an address item: it reads the item's recent-address id and passes that
 * id to the adapter's longClickHandler.
 */
package io.appmetrica.analytics.impl;

import android.view.View;

public final class LongClickDispatcher implements View.OnLongClickListener {
    public final AddressAutocompleteResult.AddressItem valueProvider;
    public final AddressListAdapter callback;

    public LongClickDispatcher(AddressAutocompleteResult.AddressItem addressItem, AddressListAdapter callback) {
        this.valueProvider = addressItem;
        this.callback = callback;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Long fixRecentAddressIdValue = valueProvider.getFixRecentAddressIdValue();
        // Without an id the long click is not consumed (false), so the view's default handling can
        // continue; with an id the method returns true after the handler runs.
        if (fixRecentAddressIdValue == null) {
            return false;
        }
        callback.longClickHandler.invoke(fixRecentAddressIdValue);
        return true;
    }
}
