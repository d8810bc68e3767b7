package io.appmetrica.analytics.impl;

import android.view.View;

/**
 * Click handler for one adapter row. It reports the click to the adapter's callback with the
 * selection key and position, then moves the selection and redraws the old and new rows.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ImageSelectionAdapter adapter;
    public final int position;

    public ItemClickListener(ImageSelectionAdapter imageSelectionAdapter, int i) {
        this.adapter = imageSelectionAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageSelectionAdapter imageSelectionAdapter = this.adapter;
        int i = this.position;
        // The callback runs before selectedPosition changes, so it still sees the old selection.
        imageSelectionAdapter.onItemSelected.invoke(imageSelectionAdapter.selectionKey, Integer.valueOf(i));
        int i2 = imageSelectionAdapter.selectedPosition;
        if (i != i2) {
            imageSelectionAdapter.selectedPosition = i;
            // Example: if the selection is at 2 and row 5 is clicked, rows 2 and 5 are redrawn;
            // clicking row 2 again only invokes the callback.
            imageSelectionAdapter.notifyItemChanged(i2);
            imageSelectionAdapter.notifyItemChanged(imageSelectionAdapter.selectedPosition);
        }
    }
}
