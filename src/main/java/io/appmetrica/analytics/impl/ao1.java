/*
 * Function1 that refreshes the damages counter header. It formats R.string.damages_counter with a
 * one-based position and the adapter's saved plus added count.
 */
package io.appmetrica.analytics.impl;

import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;

import eu.syvirel.app.ui.main.rent.prepare.RentPrepareFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ao1 implements Function1 {

    public final int a;
    public final RentPrepareFragment b;

    public ao1(int index, RentPrepareFragment rentPrepareFragment) {
        this.a = index;
        this.b = rentPrepareFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        MaterialTextView view = (MaterialTextView) obj;
        // The stored index is zero-based; e.g. index 2 with 3 saved and 1 added shows position 3
        // of total 4.
        int i = this.a + 1;
        RentPrepareFragment.Companion companion = RentPrepareFragment.Companion;
        // The total is read again from the adapter on each call, so it follows items added after
        // this function was created.
        int total = this.b.getAdapter().savedCount + this.b.getAdapter().addedCount;
        RentPrepareFragment rentPrepareFragment = this.b;
        TextView textView = rentPrepareFragment.getBinding().damagesHeader.counterText;
        textView.setText(rentPrepareFragment.getString(ru.belkacar.belkacar.R.string.damages_counter, new Object[]{
                Integer.valueOf(i), Integer.valueOf(total)}));
        return Unit.INSTANCE;
    }
}
