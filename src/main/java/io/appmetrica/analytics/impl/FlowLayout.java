/*
 * ViewGroup that places its children left to right, or mirrored in RTL, and wraps to a new row
 * when a child would pass the right edge, unless singleLine is set. onMeasure sizes the group from
 * the same wrapping rule, using left and right padding and margins. onLayout places the children
 * using start and end padding and margins, tags each child with its row index, and records the row
 * count. Item and line spacing come from the FLOW_LAYOUT styleable or from the setters.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ru.belkacar.belkacar.R;

public class FlowLayout extends ViewGroup {
    /**
     * When true, children never wrap and all stay on one row, even past the right edge.
     */
    public boolean singleLine = false;
    public int itemSpacing;
    public int lineSpacing;
    /**
     * Written only by onLayout: 0 with no children, otherwise the number of rows used.
     */
    public int rowCount;

    /**
     * Passes 0 as the default style, so XML attributes are still read by the three-argument
     * constructor.
     */
    public FlowLayout(@NonNull Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public boolean isSingleLine() {
        return this.singleLine;
    }

    public int getItemSpacing() {
        return this.itemSpacing;
    }

    public int getLineSpacing() {
        return this.lineSpacing;
    }

    public int getRowCount() {
        return this.rowCount;
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (getChildCount() == 0) {
            this.rowCount = 0;
            return;
        }
        this.rowCount = 1;
        // Layout direction 1 is RTL, so start and end padding swap sides.
        boolean isRtl = getLayoutDirection() == 1;
        int paddingStart = isRtl ? getPaddingRight() : getPaddingLeft();
        int paddingEnd = isRtl ? getPaddingLeft() : getPaddingRight();
        int childBottom = getPaddingTop();
        // The right limit for child ends, in this view's own coordinates.
        int maxChildEnd = right - left - paddingEnd;
        int childStart = paddingStart;
        int childTop = childBottom;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            // Visibility 8 is GONE; such children are tagged -1 and do not advance the position.
            if (child.getVisibility() == 8) {
                child.setTag(R.id.row_index_key, Integer.valueOf(-1));
            } else {
                ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                int marginStart;
                int marginEnd;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    marginStart = marginLayoutParams.getMarginStart();
                    marginEnd = marginLayoutParams.getMarginEnd();
                } else {
                    marginEnd = 0;
                    marginStart = 0;
                }
                // The fit test counts the start margin but not the end margin.
                int childEnd = child.getMeasuredWidth() + childStart + marginStart;
                // Start a new row when the child does not fit into the current one.
                if (!this.singleLine && childEnd > maxChildEnd) {
                    // The new row starts below the previously placed child, not below the tallest
                    // child of the row, plus lineSpacing.
                    childTop = this.lineSpacing + childBottom;
                    this.rowCount++;
                    childStart = paddingStart;
                }
                // Row index tags are 0-based, and GONE children carry -1.
                child.setTag(R.id.row_index_key, Integer.valueOf(this.rowCount - 1));
                int childLeft = childStart + marginStart;
                int childRight = child.getMeasuredWidth() + childLeft;
                childBottom = child.getMeasuredHeight() + childTop;
                if (isRtl) {
                    // RTL mirrors against maxChildEnd: with maxChildEnd 300, childStart 10, margin
                    // 0 and width 50, the child spans 240 to 290.
                    child.layout(maxChildEnd - childRight, childTop, maxChildEnd - childStart - marginStart, childBottom);
                } else {
                    child.layout(childLeft, childTop, childRight, childBottom);
                }
                // Moves past the child's width, both margins and itemSpacing.
                childStart += child.getMeasuredWidth() + marginStart + marginEnd + this.itemSpacing;
            }
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        // Only AT_MOST (Integer.MIN_VALUE) and EXACTLY (1073741824) give a width limit;
        // UNSPECIFIED allows unbounded rows, so wrapping never happens.
        int maxWidth = widthMode != Integer.MIN_VALUE && widthMode != 1073741824 ? Integer.MAX_VALUE : width;
        int childLeft = getPaddingLeft();
        int childBottom = getPaddingTop();
        int maxRight = maxWidth - getPaddingRight();
        int childTop = childBottom;
        int maxChildRight = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getVisibility() != 8) {
                // Children are measured with the parent's specs as given, so margins do not shrink
                // the space offered to them.
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                int leftMargin;
                int rightMargin;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    // Measuring uses left and right margins, while onLayout uses start and end
                    // margins.
                    leftMargin = marginLayoutParams.leftMargin;
                    rightMargin = marginLayoutParams.rightMargin;
                } else {
                    rightMargin = 0;
                    leftMargin = 0;
                }
                if (child.getMeasuredWidth() + childLeft + leftMargin > maxRight && !isSingleLine()) {
                    childLeft = getPaddingLeft();
                    childTop = this.lineSpacing + childBottom;
                }
                int childRight = child.getMeasuredWidth() + childLeft + leftMargin;
                childBottom = child.getMeasuredHeight() + childTop;
                // Tracks the widest right edge reached by any child, counting its left margin.
                if (childRight > maxChildRight) {
                    maxChildRight = childRight;
                }
                childLeft = child.getMeasuredWidth() + leftMargin + rightMargin + this.itemSpacing + childLeft;
                // The right margin is added only when the last child is not GONE; if it is GONE,
                // no right margin is added.
                if (index == getChildCount() - 1) {
                    maxChildRight += rightMargin;
                }
            }
        }
        int finalWidth = getPaddingRight() + maxChildRight;
        int finalHeight = getPaddingBottom() + childBottom;
        // EXACTLY keeps the spec size, AT_MOST takes the smaller of content and spec (content 320
        // under AT_MOST 500 gives 320), and UNSPECIFIED uses the content size.
        if (widthMode != Integer.MIN_VALUE) {
            if (widthMode != 1073741824) {
                width = finalWidth;
            }
        } else {
            width = Math.min(finalWidth, width);
        }
        if (heightMode != Integer.MIN_VALUE) {
            if (heightMode != 1073741824) {
                height = finalHeight;
            }
        } else {
            height = Math.min(finalHeight, height);
        }
        setMeasuredDimension(width, height);
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }

    public FlowLayout(@NonNull Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Styleable index 1 gives lineSpacing and index 0 gives itemSpacing, both defaulting to 0;
        // the array is recycled right after reading.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, Styleables.FLOW_LAYOUT, 0, 0);
        this.lineSpacing = obtainStyledAttributes.getDimensionPixelSize(1, 0);
        this.itemSpacing = obtainStyledAttributes.getDimensionPixelSize(0, 0);
        obtainStyledAttributes.recycle();
    }
}
