/*
 * Tracks which checkable chips are checked by id and can enforce single selection and keep at
 * least one chip checked. checkChip and uncheckChip keep checkedIds and each chip's own checked
 * flag in step. chipsById must hold registered chips so that single selection can find the
 * previous chip to uncheck. notifyGroupCheckedChanged passes the current selection to the group's
 * listener.
 */
package io.appmetrica.analytics.impl;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.chip.ChipGroup$a;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class ChipSelectionTracker<T extends InternalCheckable<T>> {
    public boolean singleSelection;
    public boolean selectionRequired;
    public com.google.android.material.chip.b chipGroupHelper;
    public final HashMap<Integer, T> chipsById = new HashMap();
    /**
     * Holds the checked state; each chip's isChecked flag is set to match this set, not the other
     * way round.
     */
    public final HashSet<Integer> checkedIds = new HashSet();

    public final boolean checkChip(@NonNull InternalCheckable<T> internalCheckable) {
        int n = internalCheckable.getId();
        if (this.checkedIds.contains(n)) {
            return false;
        }
        // In single mode this finds the previously checked chip; otherwise the id is -1, the
        // lookup normally yields null, and nothing is unchecked.
        InternalCheckable internalCheckable2 = (InternalCheckable)this.chipsById.get(this.getSingleCheckedId());
        if (internalCheckable2 != null) {
            this.uncheckChip(internalCheckable2, false);
        }
        boolean bl = this.checkedIds.add(n);
        if (!internalCheckable.isChecked()) {
            internalCheckable.setChecked(true);
        }
        return bl;
    }

    @NonNull
    public final ArrayList getCheckedChipIds(@NonNull ChipGroup chipGroup) {
        // Children are walked in layout order, so the result follows on-screen order, not set
        // order; views that are not InternalCheckable are skipped even if their id is recorded.
        HashSet hashSet = new HashSet(this.checkedIds);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < chipGroup.getChildCount(); ++i) {
            View child = chipGroup.getChildAt(i);
            if (!(child instanceof InternalCheckable) || !hashSet.contains(child.getId())) continue;
            arrayList.add(child.getId());
        }
        return arrayList;
    }

    public final int getSingleCheckedId() {
        if (this.singleSelection && !this.checkedIds.isEmpty()) {
            // Any element is returned, and with single selection only one id is expected to be
            // present.
            return this.checkedIds.iterator().next();
        }
        return -1;
    }

    public final void notifyGroupCheckedChanged() {
        com.google.android.material.chip.b helper = this.chipGroupHelper;
        if (helper != null) {
            new HashSet(this.checkedIds);
            ChipGroup chipGroup = helper.a;
            ChipGroup.d listener = chipGroup.g;
            if (listener != null) {
                chipGroup.h.getCheckedChipIds(chipGroup);
                ChipGroup listenerGroup = ((ChipGroup$a)listener).this$0;
                // The listener fires only in single-selection mode and receives the group's single
                // checked id.
                if (listenerGroup.h.singleSelection) {
                    ((ChipGroup$a)listener).val$listener.onCheckedChanged(listenerGroup, listenerGroup.getCheckedChipId());
                }
            }
        }
    }

    public final boolean uncheckChip(@NonNull InternalCheckable<T> internalCheckable, boolean bl) {
        int n = internalCheckable.getId();
        if (!this.checkedIds.contains(n)) {
            return false;
        }
        // When bl asks to keep a selection and this is the only checked chip, the chip is forced
        // back to checked and false is returned; for example, checkedIds {7} and
        // uncheckChip(chip7, true) leave {7}.
        if (bl && this.checkedIds.size() == 1 && this.checkedIds.contains(n)) {
            internalCheckable.setChecked(true);
            return false;
        }
        boolean bl2 = this.checkedIds.remove(n);
        if (internalCheckable.isChecked()) {
            internalCheckable.setChecked(false);
        }
        return bl2;
    }
}
