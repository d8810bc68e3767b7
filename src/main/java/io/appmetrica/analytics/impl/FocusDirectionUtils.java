package io.appmetrica.analytics.impl;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Comparator;

/**
 * Geometry helpers for directional focus searches.
 */
public final class FocusDirectionUtils {

    /**
     * Returns true if the first rectangle is a better candidate than the second.
     * <p>The first rectangle can only win here when it lies in the beam of directionRect and
     * the second one does not.
     * @param direction One of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.
     * @param directionRect the direction rect
     * @param rect2 The first rectangle.
     * @param rect3 The second rectangle.
     * @return Whether the first rectangle is a better candidate.
     */
    public static boolean isBetterCandidate(
            int direction, @NonNull Rect directionRect, @NonNull Rect rect2, @NonNull Rect rect3) {
        boolean strictlyAlignedOnX = isInDirectionBeam(direction, directionRect, rect2);
        boolean strictlyAlignedOnY = isInDirectionBeam(direction, directionRect, rect3);

        // Only a first rectangle inside the beam can beat a second one outside of it.
        if (strictlyAlignedOnY || !strictlyAlignedOnX) {
            return false;
        }

        // A second rectangle that does not lie entirely in the direction loses.
        switch (direction) {
            case View.FOCUS_LEFT:
                if (directionRect.left < rect3.right) {
                    return true;
                }
                break;
            case View.FOCUS_UP:
                if (directionRect.top < rect3.bottom) {
                    return true;
                }
                break;
            case View.FOCUS_RIGHT:
                if (directionRect.right > rect3.left) {
                    return true;
                }
                break;
            case View.FOCUS_DOWN:
                if (directionRect.bottom > rect3.top) {
                    return true;
                }
                break;
            default:
                throw new IllegalArgumentException("direction must be one of "
                        + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        if (direction != View.FOCUS_LEFT && direction != View.FOCUS_RIGHT) {
            // Compare the gap to the first rect with the distance to the far edge of the second.
            final int edge1 = getEdgeGap(direction, directionRect, rect2);
            final int pixelsDiff;
            switch (direction) {
                case View.FOCUS_UP:
                    pixelsDiff = directionRect.top - rect3.top;
                    break;
                case View.FOCUS_DOWN:
                    pixelsDiff = rect3.bottom - directionRect.bottom;
                    break;
                case View.FOCUS_LEFT:
                    pixelsDiff = directionRect.left - rect3.left;
                    break;
                case View.FOCUS_RIGHT:
                    pixelsDiff = rect3.right - directionRect.right;
                    break;
                default:
                    throw new IllegalArgumentException("direction must be one of "
                            + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            }

            return edge1 < Math.max(1, pixelsDiff);
        } else {
            return true;
        }
    }

    /**
     * Return {@code true} if {@code rect2} is in the beam of {@code directionRect}
     * moving towards the specified {@code direction}. For example, if {@code direction} is
     * {@link android.view.View#FOCUS_LEFT}, this function answers if {@code rect2} is in the beam
     * of {@code directionRect} moving towards left.
     * @param direction One of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.
     */
    public static boolean isInDirectionBeam(
            int direction, @NonNull Rect directionRect, @NonNull Rect rect2) {
        switch (direction) {
            case View.FOCUS_UP:
            case View.FOCUS_DOWN:
                return (rect2.right >= directionRect.left && rect2.left <= directionRect.right);

            case View.FOCUS_LEFT:
            case View.FOCUS_RIGHT:
                return (rect2.bottom >= directionRect.top && rect2.top <= directionRect.bottom);

            default:
                throw new IllegalArgumentException("direction must be one of "
                        + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * Return {@code true} if {@code rect2} lies in the specified {@code direction} from
     * {@code directionRect}. For example, if {@code direction} is
     * {@link android.view.View#FOCUS_LEFT}, this function answers if {@code rect2} lies to the
     * left of {@code directionRect}.
     * @param direction One of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.
     */
    public static boolean isStrictlyInDirection(
            int direction, @NonNull Rect directionRect, @NonNull Rect rect2) {
        switch (direction) {
            case View.FOCUS_UP:
                return (directionRect.bottom > rect2.bottom || directionRect.top >= rect2.bottom)
                        && directionRect.top > rect2.top;

            case View.FOCUS_DOWN:
                return (directionRect.top < rect2.top || directionRect.bottom <= rect2.top)
                        && directionRect.bottom < rect2.bottom;

            case View.FOCUS_LEFT:
                return (directionRect.right > rect2.right || directionRect.left >= rect2.right)
                        && directionRect.left > rect2.left;

            case View.FOCUS_RIGHT:
                return (directionRect.left < rect2.left || directionRect.right <= rect2.left)
                        && directionRect.right < rect2.right;

            default:
                throw new IllegalArgumentException("direction must be one of "
                        + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * Find the distance from the leading edge of the first rectangle to the facing edge of the
     * second rectangle along the given direction, never less than 0. For example, if direction is
     * {@link View#FOCUS_LEFT}, it will find the distance from the left edge of first
     * rect to the right edge of second rect.
     * @param direction One of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.
     */
    public static int getEdgeGap(int direction, @NonNull Rect directionRect, @NonNull Rect rect2) {
        switch (direction) {
            case View.FOCUS_LEFT:
                return Math.max(0, directionRect.left - rect2.right);
            case View.FOCUS_UP:
                return Math.max(0, directionRect.top - rect2.bottom);
            case View.FOCUS_RIGHT:
                return Math.max(0, rect2.left - directionRect.right);
            case View.FOCUS_DOWN:
                return Math.max(0, rect2.top - directionRect.bottom);
            default:
                throw new IllegalArgumentException("direction must be one of "
                        + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    public static int getCenterDistance(int direction, @NonNull Rect rect1, @NonNull Rect rect2) {
        switch (direction) {
            case View.FOCUS_LEFT:
            case View.FOCUS_RIGHT:
                return Math.abs(
                        rect1.top + (rect1.height() / 2) - (rect2.top + (rect2.height() / 2)));

            case View.FOCUS_UP:
            case View.FOCUS_DOWN:
                return Math.abs(
                        rect1.left + (rect1.width() / 2) - (rect2.left + (rect2.width() / 2)));

            default:
                throw new IllegalArgumentException("direction must be one of "
                        + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * Orders items by their rects: top, then left, then bottom, then right; the horizontal
     * order is reversed when isRightToLeft is set.
     */
    public static final class RectOrderComparator<T> implements Comparator<T> {

        public final boolean isRightToLeft;
        public final RectProvider rectProvider;
        public final Rect firstRect = new Rect();
        public final Rect secondRect = new Rect();

        public RectOrderComparator(boolean isRightToLeft, RectProvider rectProvider) {
            this.isRightToLeft = isRightToLeft;
            this.rectProvider = rectProvider;
        }

        @Override
        public final int compare(T o1, T o2) {
            RectSource rectSource = (RectSource) o1;
            final Rect rect1 = this.firstRect;
            rectSource.fillRect(rect1);
            rectSource = (RectSource) o2;
            final Rect rect2 = this.secondRect;
            rectSource.fillRect(rect2);

            if (rect1.top < rect2.top) {
                return -1;
            }
            if (rect1.top > rect2.top) {
                return 1;
            }
            if (rect1.left < rect2.left) {
                return this.isRightToLeft ? 1 : -1;
            }
            if (rect1.left > rect2.left) {
                return this.isRightToLeft ? -1 : 1;
            }
            if (rect1.bottom < rect2.bottom) {
                return -1;
            }
            if (rect1.bottom > rect2.bottom) {
                return 1;
            }
            if (rect1.right < rect2.right) {
                return this.isRightToLeft ? 1 : -1;
            }
            if (rect1.right > rect2.right) {
                return this.isRightToLeft ? -1 : 1;
            }
            return 0;
        }
    }
}
