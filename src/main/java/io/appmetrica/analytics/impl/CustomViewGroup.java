/*
 * Declares margin layout params that carry an extra order value, plus a one-method change listener
 * interface.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class CustomViewGroup {
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int order;

        /**
         * Copies the margins through the superclass, then copies the source's order.
         */
        public LayoutParams(LayoutParams source) {
            super(source);
            order = 0;
            order = source.order;
        }

        public LayoutParams(ViewGroup.LayoutParams params) {
            super(params);
            order = 0;
        }

        /**
         * order is left at Java's default of 0 here, as it is in the XML constructor.
         */
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet set) {
            super(context, set);
        }
    }

    public interface OnChangeListener {
        void onChanged();
    }
}
