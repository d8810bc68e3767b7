/*
 * ViewPager2 page transformer that shifts each page sideways, against its position, by a distance
 * set by the margin and spacing.
 */
package io.appmetrica.analytics.impl;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import eu.syvirel.app.ui.main.rent.prepare.RentPrepareFragment;

public final class OffsetPageTransformer implements ViewPager2.PageTransformer {

    public final int sideMargin;

    public final int pageSpacing;

    public OffsetPageTransformer(int i, int i2) {
        this.sideMargin = i;
        this.pageSpacing = i2;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.PageTransformer
    public final void transformPage(View view, float f) {
        RentPrepareFragment.Companion companion = RentPrepareFragment.Companion;
        // The shift is the position times (spacing plus twice the margin), negated; with margin 20
        // and spacing 10, a page at position 1 moves 50 pixels left.
        view.setTranslationX(-(f * (this.pageSpacing + (this.sideMargin * 2))));
    }
}
