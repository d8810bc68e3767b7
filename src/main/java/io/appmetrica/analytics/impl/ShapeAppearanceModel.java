/*
 * Describes a rectangle's shape as four corner treatments, four corner sizes and four edges.
 * Builder collects these parts, and build puts them into a new model, while toBuilder goes the
 * other way; in both directions the part objects are shared rather than copied. create and
 * createFromAttributes read the parts from theme attributes. createFromAttributes finds the shape
 * style and its overlay, and create resolves per-corner families and sizes with fallbacks to
 * shared values. isRoundRect tells whether the model is a plain rectangle with matching
 * ArcCornerShape corners of one size.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import androidx.annotation.NonNull;

public final class ShapeAppearanceModel {
    public FragmentResultBridge cornerTopLeft;
    public FragmentResultBridge cornerTopRight;
    public FragmentResultBridge cornerBottomRight;
    public FragmentResultBridge cornerBottomLeft;
    public CornerSize cornerSizeTopLeft;
    public CornerSize cornerSizeTopRight;
    public CornerSize cornerSizeBottomRight;
    public CornerSize cornerSizeBottomLeft;
    public EdgeShape edgeTop;
    public EdgeShape edgeRight;
    public EdgeShape edgeBottom;
    public EdgeShape edgeLeft;

    /**
     * Every corner starts as an ArcCornerShape with AbsoluteCornerSize 0 and every side as a plain
     * EdgeShape, the same defaults Builder uses.
     */
    public ShapeAppearanceModel() {
        this.cornerTopLeft = new ArcCornerShape();
        this.cornerTopRight = new ArcCornerShape();
        this.cornerBottomRight = new ArcCornerShape();
        this.cornerBottomLeft = new ArcCornerShape();
        this.cornerSizeTopLeft = new AbsoluteCornerSize(0.0f);
        this.cornerSizeTopRight = new AbsoluteCornerSize(0.0f);
        this.cornerSizeBottomRight = new AbsoluteCornerSize(0.0f);
        this.cornerSizeBottomLeft = new AbsoluteCornerSize(0.0f);
        this.edgeTop = new EdgeShape();
        this.edgeRight = new EdgeShape();
        this.edgeBottom = new EdgeShape();
        this.edgeLeft = new EdgeShape();
    }

    // Leaves every field unset; callers assign all of them afterwards.
    public ShapeAppearanceModel(int unused) {
    }

    /**
     * Mutable holder for the twelve parts. Setters replace parts in place, and build places the
     * current references into a new model.
     */
    public static final class Builder {
        @NonNull
        public FragmentResultBridge cornerTopLeft;
        @NonNull
        public FragmentResultBridge cornerTopRight;
        @NonNull
        public FragmentResultBridge cornerBottomRight;
        @NonNull
        public FragmentResultBridge cornerBottomLeft;
        @NonNull
        public CornerSize cornerSizeTopLeft;
        @NonNull
        public CornerSize cornerSizeTopRight;
        @NonNull
        public CornerSize cornerSizeBottomRight;
        @NonNull
        public CornerSize cornerSizeBottomLeft;
        @NonNull
        public EdgeShape edgeTop;
        @NonNull
        public EdgeShape edgeRight;
        @NonNull
        public EdgeShape edgeBottom;
        @NonNull
        public EdgeShape edgeLeft;

        public Builder() {
            this.cornerTopLeft = new ArcCornerShape();
            this.cornerTopRight = new ArcCornerShape();
            this.cornerBottomRight = new ArcCornerShape();
            this.cornerBottomLeft = new ArcCornerShape();
            this.cornerSizeTopLeft = new AbsoluteCornerSize(0.0f);
            this.cornerSizeTopRight = new AbsoluteCornerSize(0.0f);
            this.cornerSizeBottomRight = new AbsoluteCornerSize(0.0f);
            this.cornerSizeBottomLeft = new AbsoluteCornerSize(0.0f);
            this.edgeTop = new EdgeShape();
            this.edgeRight = new EdgeShape();
            this.edgeBottom = new EdgeShape();
            this.edgeLeft = new EdgeShape();
        }

        // Leaves every field unset; callers assign all of them afterwards.
        public Builder(int unused) {
        }

        /**
         * Returns the size stored in known corner shapes: offset for ArcCornerShape, sweep for
         * ArcShape, and -1 for any other type. Callers treat -1 as "no size", so a corner whose
         * stored value is exactly -1 leaves the current size unchanged.
         */
        public static float getCornerSizeValue(@NonNull FragmentResultBridge corner) {
            if (corner instanceof ArcCornerShape) {
                return ((ArcCornerShape) corner).offset;
            } else if (corner instanceof ArcShape) {
                return ((ArcShape) corner).sweep;
            }
            return -1;
        }

        /**
         * Applies the same absolute size to all four corners; for example, 8f gives each corner a
         * new AbsoluteCornerSize(8f). The corner shapes stay as they are.
         */
        @NonNull
        public final void setAllCornerSizes(float cornerSize) {
            setTopLeftCornerSize(cornerSize);
            setTopRightCornerSize(cornerSize);
            setBottomRightCornerSize(cornerSize);
            setBottomLeftCornerSize(cornerSize);
        }

        /**
         * Stores the corner and, when it carries a size, also replaces the bottom-left size with
         * it; otherwise the previous size remains. The other three corner setters follow the same
         * pattern.
         */
        @NonNull
        public final void setBottomLeftCorner(@NonNull FragmentResultBridge bottomLeftCorner) {
            this.cornerBottomLeft = bottomLeftCorner;
            float size = getCornerSizeValue(bottomLeftCorner);
            if (size != -1) {
                setBottomLeftCornerSize(size);
            }
        }

        /**
         * Always wraps the value as an absolute size; a relative size has to be assigned to the
         * field directly, as create does.
         */
        @NonNull
        public final void setBottomLeftCornerSize(float bottomLeftCornerSize) {
            this.cornerSizeBottomLeft = new AbsoluteCornerSize(bottomLeftCornerSize);
        }

        @NonNull
        public final void setBottomRightCorner(@NonNull FragmentResultBridge bottomRightCorner) {
            this.cornerBottomRight = bottomRightCorner;
            float size = getCornerSizeValue(bottomRightCorner);
            if (size != -1) {
                setBottomRightCornerSize(size);
            }
        }

        @NonNull
        public final void setBottomRightCornerSize(float bottomRightCornerSize) {
            this.cornerSizeBottomRight = new AbsoluteCornerSize(bottomRightCornerSize);
        }

        @NonNull
        public final void setTopLeftCorner(@NonNull FragmentResultBridge topLeftCorner) {
            this.cornerTopLeft = topLeftCorner;
            float size = getCornerSizeValue(topLeftCorner);
            if (size != -1) {
                setTopLeftCornerSize(size);
            }
        }

        @NonNull
        public final void setTopLeftCornerSize(float topLeftCornerSize) {
            this.cornerSizeTopLeft = new AbsoluteCornerSize(topLeftCornerSize);
        }

        @NonNull
        public final void setTopRightCorner(@NonNull FragmentResultBridge topRightCorner) {
            this.cornerTopRight = topRightCorner;
            float size = getCornerSizeValue(topRightCorner);
            if (size != -1) {
                setTopRightCornerSize(size);
            }
        }

        @NonNull
        public final void setTopRightCornerSize(float topRightCornerSize) {
            this.cornerSizeTopRight = new AbsoluteCornerSize(topRightCornerSize);
        }

        @NonNull
        public final ShapeAppearanceModel build() {
            // The defaults made by new ShapeAppearanceModel() are all overwritten below, and the
            // model holds the same part instances as this builder.
            ShapeAppearanceModel model = new ShapeAppearanceModel();
            model.cornerTopLeft = this.cornerTopLeft;
            model.cornerTopRight = this.cornerTopRight;
            model.cornerBottomRight = this.cornerBottomRight;
            model.cornerBottomLeft = this.cornerBottomLeft;
            model.cornerSizeTopLeft = this.cornerSizeTopLeft;
            model.cornerSizeTopRight = this.cornerSizeTopRight;
            model.cornerSizeBottomRight = this.cornerSizeBottomRight;
            model.cornerSizeBottomLeft = this.cornerSizeBottomLeft;
            model.edgeTop = this.edgeTop;
            model.edgeRight = this.edgeRight;
            model.edgeBottom = this.edgeBottom;
            model.edgeLeft = this.edgeLeft;
            return model;
        }
    }

    /**
     * Layers styleResId and then, if nonzero, materialStyleAttr as themes over context, reads the
     * shape attributes and returns a Builder. Each corner's family falls back to the shared family
     * at index 0, and each corner's size falls back to the shared size at index 5, which itself
     * falls back to defaultCornerSize.
     */
    @NonNull
    public static Builder create(@NonNull Context context, int styleResId, int materialStyleAttr, @NonNull AbsoluteCornerSize defaultCornerSize) {
        Context tempContext;
        TypedArray a;
        Builder resultBuilder;

        tempContext = new ContextThemeWrapper(context, styleResId);

        // An overlay of 0 means none, so this wrapping is skipped and only styleResId applies.
        if (materialStyleAttr != 0) {
            tempContext = new ContextThemeWrapper(tempContext, materialStyleAttr);
        }

        a = tempContext.obtainStyledAttributes(Styleable.SHAPE_APPEARANCE);

        try {
            // Index 0 holds the shared family, defaulting to 0; indices 3, 4, 2 and 1 override it
            // for top-left, top-right, bottom-right and bottom-left.
            int cornerFamily = a.getInt(0, 0);
            int cornerFamilyTopLeft = a.getInt(3, cornerFamily);
            int cornerFamilyTopRight = a.getInt(4, cornerFamily);
            int cornerFamilyBottomRight = a.getInt(2, cornerFamily);
            int cornerFamilyBottomLeft = a.getInt(1, cornerFamily);

            // Sizes fall back in two steps: a corner without its own attribute takes the shared
            // size, and with no shared size either it takes defaultCornerSize. For example, with
            // only index 5 set to a dimension, all four corners get that pixel size.
            CornerSize cornerSize = getCornerSize(a, 5, defaultCornerSize);
            CornerSize cornerSizeTopLeft = getCornerSize(a, 8, cornerSize);
            CornerSize cornerSizeTopRight = getCornerSize(a, 9, cornerSize);
            CornerSize cornerSizeBottomRight = getCornerSize(a, 7, cornerSize);
            CornerSize cornerSizeBottomLeft = getCornerSize(a, 6, cornerSize);

            resultBuilder = new Builder();
            // Each corner is set before its size is assigned, because setTopLeftCorner and its
            // siblings may overwrite the size from the corner shape. The next line then replaces
            // that value with the size resolved from attributes.
            resultBuilder.setTopLeftCorner(ColorInterpolator.createCorner(cornerFamilyTopLeft));
            resultBuilder.cornerSizeTopLeft = cornerSizeTopLeft;
            resultBuilder.setTopRightCorner(ColorInterpolator.createCorner(cornerFamilyTopRight));
            resultBuilder.cornerSizeTopRight = cornerSizeTopRight;
            resultBuilder.setBottomRightCorner(ColorInterpolator.createCorner(cornerFamilyBottomRight));
            resultBuilder.cornerSizeBottomRight = cornerSizeBottomRight;
            resultBuilder.setBottomLeftCorner(ColorInterpolator.createCorner(cornerFamilyBottomLeft));
            resultBuilder.cornerSizeBottomLeft = cornerSizeBottomLeft;

            return resultBuilder;
        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws.
            a.recycle();
        }
    }

    /**
     * Reads the shape appearance style (index 0) and its overlay (index 1) from attrs and the
     * default style, using 0 when either is absent. It passes both to create, with an absolute
     * size of 0 as the last fallback.
     */
    @NonNull
    public static Builder createFromAttributes(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        AbsoluteCornerSize defaultCornerSize = new AbsoluteCornerSize(0);

        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.MATERIAL_SHAPE, defStyleAttr, defStyleRes);
        int shapeAppearanceResId = a.getResourceId(0, 0);
        int shapeAppearanceOverlayResId = a.getResourceId(1, 0);

        // This array is recycled before create runs, because create obtains its own array from the
        // wrapped theme.
        a.recycle();

        return create(context, shapeAppearanceResId, shapeAppearanceOverlayResId, defaultCornerSize);
    }

    /**
     * A missing attribute, or one that is neither a dimension nor a fraction, yields defaultValue.
     * Dimensions become absolute pixel sizes and fractions become relative sizes.
     */
    @NonNull
    public static CornerSize getCornerSize(TypedArray a, int index, @NonNull CornerSize defaultValue) {
        TypedValue value = a.peekValue(index);
        if (value == null) {
            return defaultValue;
        } else if (value.type == TypedValue.TYPE_DIMENSION) {
            // complexToDimensionPixelSize converts the dimension to whole pixels with the display
            // metrics, so fractional pixel values do not survive.
            return new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(value.data, a.getResources().getDisplayMetrics()));
        } else if (value.type == TypedValue.TYPE_FRACTION) {
            // Base and parent base are both 1, so "50%" and "50%p" both give
            // RelativeCornerSize(0.5).
            return new RelativeCornerSize(value.getFraction(1.0F, 1.0F));
        }
        return defaultValue;
    }

    /**
     * True only when all four edges are exactly EdgeShape, all four sizes resolve to the same
     * value for bounds, and all four corners are ArcCornerShape. Edges are checked with getClass,
     * so an EdgeShape subclass fails, whereas corners use instanceof and accept subclasses.
     */
    public final boolean isRoundRect(@NonNull RectF bounds) {
        boolean edgesMatch =
                edgeLeft.getClass().equals(EdgeShape.class)
                        && edgeRight.getClass().equals(EdgeShape.class)
                        && edgeTop.getClass().equals(EdgeShape.class)
                        && edgeBottom.getClass().equals(EdgeShape.class);

        float leftCornerSize = cornerSizeTopLeft.getSize(bounds);

        // Sizes are compared with exact float equality after resolving against bounds, so an
        // absolute size and a relative size count as equal only when they resolve to the very same
        // value.
        boolean cornerSizesAreEqual =
                cornerSizeTopRight.getSize(bounds) == leftCornerSize
                        && cornerSizeBottomLeft.getSize(bounds) == leftCornerSize
                        && cornerSizeBottomRight.getSize(bounds) == leftCornerSize;

        boolean isRoundedRectCorner =
                cornerTopRight instanceof ArcCornerShape
                        && cornerTopLeft instanceof ArcCornerShape
                        && cornerBottomRight instanceof ArcCornerShape
                        && cornerBottomLeft instanceof ArcCornerShape;

        return edgesMatch && cornerSizesAreEqual && isRoundedRectCorner;
    }

    @NonNull
    public final Builder toBuilder() {
        // The builder's defaults are replaced field by field, so it starts from this model's parts
        // and shares the same instances with it.
        Builder builder = new Builder();

        builder.cornerTopLeft = cornerTopLeft;
        builder.cornerTopRight = cornerTopRight;
        builder.cornerBottomRight = cornerBottomRight;
        builder.cornerBottomLeft = cornerBottomLeft;
        builder.cornerSizeTopLeft = cornerSizeTopLeft;
        builder.cornerSizeTopRight = cornerSizeTopRight;
        builder.cornerSizeBottomRight = cornerSizeBottomRight;
        builder.cornerSizeBottomLeft = cornerSizeBottomLeft;
        builder.edgeTop = edgeTop;
        builder.edgeRight = edgeRight;
        builder.edgeBottom = edgeBottom;
        builder.edgeLeft = edgeLeft;

        return builder;
    }
}
