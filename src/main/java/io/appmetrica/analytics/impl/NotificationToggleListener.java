/*
 * Forwards a toggle's check-state change to the listener held by a NotificationsAdapter, tagged
 * with the id and type of the notification item the toggle was bound to.
 */
package io.appmetrica.analytics.impl;

import android.widget.CompoundButton;

import eu.syvirel.app.ui.notifications.NotificationsAdapter;

public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final NotificationsAdapter fragment;
    public final NotificationsAdapter.ListItem.NotificationItem item;

    public NotificationToggleListener(NotificationsAdapter fragment, NotificationsAdapter.ListItem.NotificationItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // The toggled view itself is ignored; only the new checked state and the bound item's id
        // and type are passed on.
        fragment.listener.invoke(item.getId(), isChecked, item.getType());
    }
}
