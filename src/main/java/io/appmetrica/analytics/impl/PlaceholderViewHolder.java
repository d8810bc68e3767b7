/*
 * A RecyclerView ViewHolder that passes null as its item view. Its protected constructor limits
 * who can create one.
 */
package io.appmetrica.analytics.impl;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    protected PlaceholderViewHolder() {
        super(null);
    }
}
