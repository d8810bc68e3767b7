/*
 * Records a requested width and height and copies them into the effective size fields, crossing
 * the axes when swapped is set. Integer.MIN_VALUE means no value for that axis: the effective
 * field keeps its earlier value while the raw field still stores the sentinel.
 */
package io.appmetrica.analytics.impl;

public final class SizeTracker {
    public int widthValue;
    public int heightValue;
    public int rawWidth;
    public int rawHeight;
    public int previousWidth;
    public int previousHeight;
    public boolean swapped;
    public boolean explicit;

    public final void setSizes(int width, int height) {
        rawWidth = width;
        rawHeight = height;
        explicit = true;

        // For example, with swapped true, setSizes(100, Integer.MIN_VALUE) stores 100 in
        // heightValue and leaves widthValue unchanged.
        if (swapped) {
            if (height != Integer.MIN_VALUE) {
                widthValue = height;
            }
            if (width != Integer.MIN_VALUE) {
                heightValue = width;
            }
        } else {
            if (width != Integer.MIN_VALUE) {
                widthValue = width;
            }
            if (height != Integer.MIN_VALUE) {
                heightValue = height;
            }
        }
    }
}
