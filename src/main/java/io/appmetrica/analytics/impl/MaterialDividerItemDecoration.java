/*
 * Draws a tinted ShapeDrawable divider after each RecyclerView item. The constructor copies color,
 * thickness, both insets and the last-divider flag out of styled attributes, and sets the
 * orientation to 1, the vertical case. getItemOffsets reserves thickness pixels beside each child
 * that shouldDrawDivider accepts, and onDraw paints the divider into that gap, following each
 * child's translation and alpha.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.belkacar.belkacar.R;

public final class MaterialDividerItemDecoration extends RecyclerView.ItemDecoration {

    @NonNull
    public ShapeDrawable drawable;

    public final Rect bounds = new Rect();

    public final int thickness;
    public int color;

    public final int orientation;
    public int insetStart;
    public int insetEnd;
    /**
     * When false, the child at the last adapter position gets neither space nor a divider.
     */
    public boolean lastDividerVisible;

    public MaterialDividerItemDecoration(@NonNull Context context) {
        TypedArray attributes =
                TH1.d(
                        context,
                        null,
                        uf1.B,
                        R.attr.materialDividerStyle,
                        R.style.Widget_MaterialComponents_MaterialDivider);

        color = nQ0.b(attributes, context, 0).getDefaultColor();
        // Without the attribute, thickness falls back to the material_divider_thickness dimension;
        // insets default to 0 and the last divider to shown.
        thickness = attributes.getDimensionPixelSize(3, context.getResources().getDimensionPixelSize(R.dimen.material_divider_thickness));

        insetStart = attributes.getDimensionPixelOffset(2, 0);
        insetEnd = attributes.getDimensionPixelOffset(1, 0);
        lastDividerVisible = attributes.getBoolean(4, true);

        attributes.recycle();

        drawable = new ShapeDrawable();
        drawable.setTint(color);

        // 1 is the vertical orientation
        orientation = 1;
    }

    /**
     * A child qualifies only with a valid adapter position, and the final position qualifies only
     * if lastDividerVisible is set. Example: with 5 items, positions 0 to 3 always qualify and 4
     * follows the flag.
     */
    public final boolean shouldDrawDivider(@NonNull RecyclerView parent, @NonNull View view) {
        RecyclerView.ViewHolder holder = RecyclerView.N(view);
        int childAdapterPosition = holder != null ? holder.getAbsoluteAdapterPosition() : RecyclerView.NO_POSITION;
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        boolean lastItem = adapter != null && childAdapterPosition == adapter.getItemCount() - 1;
        return childAdapterPosition != RecyclerView.NO_POSITION
                && (!lastItem || lastDividerVisible);
    }

    @Override
    public final void getItemOffsets(
            @NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Cleared first so a skipped child reports no extra space whatever the rect held before.
        outRect.set(0, 0, 0, 0);

        if (!shouldDrawDivider(parent, view)) {
            return;
        }

        // Vertical lists add the gap below each item; otherwise it goes on the left when
        // rS1.d(parent) is true, and on the right if not.
        if (orientation == 1) {
            outRect.bottom = thickness;
        } else if (rS1.d(parent)) {
            outRect.left = thickness;
        } else {
            outRect.right = thickness;
        }
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The loops need the layout manager to fill bounds, so without one nothing is drawn.
        if (parent.getLayoutManager() == null) {
            return;
        }

        int left;
        int top;
        int right;
        int bottom;

        if (orientation == 1) {
            canvas.save();

            if (parent.getClipToPadding()) {
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
                canvas.clipRect(
                        left,
                        parent.getPaddingTop(),
                        right,
                        parent.getHeight() - parent.getPaddingBottom());
            } else {
                left = 0;
                right = parent.getWidth();
            }

            boolean isLayoutRtl = rS1.d(parent);
            // When rS1.d(parent) is true, the end inset applies on the left. Example: width 400,
            // no padding, insetStart 16, insetEnd 8 gives 16 to 392, or 8 to 384 in that case.
            left += isLayoutRtl ? insetEnd : insetStart;
            right -= isLayoutRtl ? insetStart : insetEnd;

            int childCount = parent.getChildCount();

            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                if (shouldDrawDivider(parent, child)) {
                    parent.getLayoutManager().B(child, bounds);

                    // The divider's bottom is the bottom of bounds moved by the child's Y
                    // translation, and it rises thickness pixels from there. Example: bottom 200,
                    // translationY 10.4, thickness 2 gives 208 to 210.
                    int bottomWithOffset = bounds.bottom + Math.round(child.getTranslationY());
                    top = bottomWithOffset - thickness;

                    drawable.setBounds(left, top, right, bottomWithOffset);

                    // Child alpha 0 to 1 scales to 0 to 255, so 0.5 gives 128.
                    int alpha = Math.round(child.getAlpha() * 255);
                    drawable.setAlpha(alpha);
                    drawable.draw(canvas);
                }
            }
            canvas.restore();
        } else {
            canvas.save();

            if (parent.getClipToPadding()) {
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
                canvas.clipRect(
                        parent.getPaddingLeft(),
                        top,
                        parent.getWidth() - parent.getPaddingRight(),
                        bottom);
            } else {
                top = 0;
                bottom = parent.getHeight();
            }

            // Here the start inset always trims the top and the end inset the bottom, whatever
            // rS1.d returns.
            top += insetStart;
            bottom -= insetEnd;

            boolean isLayoutRTL = rS1.d(parent);

            int childCount = parent.getChildCount();

            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);

                if (shouldDrawDivider(parent, child)) {
                    parent.getLayoutManager().B(child, bounds);

                    final int translationX = Math.round(child.getTranslationX());
                    final int leftWithOffset;
                    final int rightWithOffset;
                    // When rS1.d(parent) is true the divider starts at the child's left edge,
                    // otherwise it ends at the right edge. Example: right 300, no translation,
                    // thickness 2 spans 298 to 300.
                    if (isLayoutRTL) {
                        leftWithOffset = bounds.left + translationX;
                        rightWithOffset = leftWithOffset + thickness;
                    } else {
                        rightWithOffset = translationX + bounds.right;
                        leftWithOffset = rightWithOffset - thickness;
                    }

                    drawable.setBounds(leftWithOffset, top, rightWithOffset, bottom);

                    int alpha = Math.round(child.getAlpha() * 255);
                    drawable.setAlpha(alpha);
                    drawable.draw(canvas);
                }
            }
            canvas.restore();
        }
    }
}
