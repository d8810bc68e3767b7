/*
 * Holds the state of a span-based list layout: a span count with one ring buffer per span, a
 * reverse-layout flag and a window of visible span indexes from firstVisibleSpanIndex to
 * lastVisibleSpanIndex. Subclasses supply the lookups. The final methods choose which end of the
 * window to query according to mReverseLayout, and widen the position checks by offset.
 * invalidateFrom shrinks the window when entries at or after an index change, and -1 in both
 * window fields means nothing is visible.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public abstract class SpanLayoutState {
    public int mSpanCount;
    public SpanItemProvider mAnchor;
    public IntRingBuffer[] mSpans;
    public boolean mReverseLayout;
    public final Object[] emptyArray = new Object[1];
    public int firstVisibleSpanIndex = -1;
    public int lastVisibleSpanIndex = -1;
    public int firstIndex = -1;
    public int offset;

    public abstract boolean isVisibleAt(int spanIndex, final boolean considerEnd);

    public abstract SpanInfo getSpanInfo(int wantedSpan);

    public abstract int findLastSpan(int spanIndex, int[] intOut, boolean reverse);

    public abstract int findFirstSpan(int spanIndex, int[] intOut, boolean considerEnd);

    public abstract IntRingBuffer[] getSpansInRange(int startSpan, int endSpan);

    public abstract boolean isSpanFull(int spanIndex, boolean checkFirstSpan);

    /**
     * Probes with the extreme int on the side where the layout begins: MIN_VALUE in normal order
     * and MAX_VALUE when reversed.
     */
    public final boolean hasVisibleItems() {
        return isVisibleAt(mReverseLayout ? Integer.MAX_VALUE : Integer.MIN_VALUE, true);
    }

    /**
     * offset widens the test: with offset 3 and position 10, a first position of 7 or more counts
     * in normal order.
     */
    public final boolean isSpanStartBefore(final int position) {
        if (lastVisibleSpanIndex < 0) return false;
        if (mReverseLayout) {
            return getLastPosition(true, null) <= position + offset;
        } else {
            return getFirstPosition(false, null) >= position - offset;
        }
    }

    public final boolean isSpanEndAfter(final int position) {
        if (lastVisibleSpanIndex < 0) return false;
        if (mReverseLayout) {
            return getFirstPosition(false, null) >= position - offset;
        } else {
            return getLastPosition(true, null) <= position + offset;
        }
    }

    public void onLayoutFinished(final int minPosition, final int maxPosition, @NonNull final androidx.recyclerview.widget.o.b layoutState) {
    }

    /**
     * Reversed layouts query the first window index here and normal layouts the last;
     * getLastPosition does the opposite.
     */
    public final int getFirstPosition(final boolean includeEnd, final int[] mainAxisOut) {
        return findFirstSpan(mReverseLayout ? firstVisibleSpanIndex : lastVisibleSpanIndex, mainAxisOut, includeEnd);
    }

    public final int getLastPosition(final boolean includeEnd, final int[] mainAxisOut) {
        return findLastSpan(mReverseLayout ? lastVisibleSpanIndex: firstVisibleSpanIndex, mainAxisOut, includeEnd);
    }

    public void invalidateFrom(final int entryIndex) {
        if (entryIndex < 0) return;
        if (lastVisibleSpanIndex < 0) return;
        // Example: with window 2..10, entryIndex 5 trims it to 2..4; entryIndex 2 sets last to 1,
        // which is below first, so both become -1 and firstIndex records 2.
        if (lastVisibleSpanIndex >= entryIndex) lastVisibleSpanIndex = entryIndex - 1;
        if (lastVisibleSpanIndex < firstVisibleSpanIndex) lastVisibleSpanIndex = firstVisibleSpanIndex = -1;
        if (firstVisibleSpanIndex < 0) firstIndex = entryIndex;
    }

    public final void setSpanCount(final int spanCount) {
        // Zero or negative counts are rejected; an unchanged count keeps the existing spans and
        // their contents.
        if (spanCount <= 0) throw new IllegalArgumentException();
        if (mSpanCount == spanCount) return;

        mSpanCount = spanCount;
        mSpans = new IntRingBuffer[mSpanCount];
        for (int i = 0; i < mSpanCount; ++i) {
            IntRingBuffer span = new IntRingBuffer();
            // capacity is kept a power of two so the mask can wrap indexes
            int capacity = 8;
            if (Integer.bitCount(8) != 1) {
                capacity = Integer.highestOneBit(7) << 1;
            }
            // Capacity 8 gives mask 7, so index 9 wraps to 9 & 7 = 1.
            span.mask = capacity - 1;
            span.elements = new int[capacity];
            mSpans[i] = span;
        }
    }

    public static class SpanInfo {
        public final int size;

        public SpanInfo(final int size) {
            this.size = size;
        }
    }

}
