/*
 * Touch-exploration listener whose equality and hash come from its holder, so two listeners over
 * the same holder count as one; when the state changes it sets the accessibility importance of the
 * dropdown end icon for a non-editable autocomplete view.
 */
package io.appmetrica.analytics.impl;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;

import java.util.WeakHashMap;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final com.appsflyer.internal.q holder;

    public TouchExplorationListener(@NonNull com.appsflyer.internal.q holder) {
        this.holder = holder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchExplorationListener)) {
            return false;
        }
        return holder.equals(((TouchExplorationListener) obj).holder);
    }

    @Override
    public final int hashCode() {
        return holder.hashCode();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        DropdownEndIconDelegate dropdownEndIconDelegate = (DropdownEndIconDelegate) this.holder.b_4;
        AutoCompleteTextView autoCompleteTextView = dropdownEndIconDelegate.autoCompleteView;
        // Skipped when no autocomplete view is attached or it is editable; otherwise the icon gets
        // 2 while exploration is on and 1 while it is off.
        if (autoCompleteTextView != null && !FragmentResultBridge.isEditable(autoCompleteTextView)) {
            int importance = z ? 2 : 1;
            WeakHashMap<View, ViewAnimationHandle> animators = ViewRegistry.animators;
            dropdownEndIconDelegate.endIconView.setImportantForAccessibility(importance);
        }
    }
}
