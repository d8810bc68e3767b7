/*
 * Holds a tint list and tint mode for a CheckableTextView's check-mark drawable and applies them
 * when applyTint is called.
 */
package io.appmetrica.analytics.impl;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class CheckMarkTintHelper {
    @NonNull
    public final CheckableTextView view;
    public boolean dirty;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    /**
     * These flags record whether each tint was set, so a null tintList or tintMode is still
     * applied once its flag is true.
     */
    public boolean hasTintList;
    public boolean hasTintMode;

    public CheckMarkTintHelper(@NonNull CheckableTextView view) {
        this.tintList = null;
        this.tintMode = null;
        this.hasTintList = false;
        this.hasTintMode = false;
        this.view = view;
    }

    public final void applyTint() {
        CheckableTextView view = this.view;
        Drawable checkMarkDrawable = view.getCheckMarkDrawable();
        // Without a drawable, or with neither tint set, the current drawable is left untouched.
        if (checkMarkDrawable != null && (this.hasTintList || this.hasTintMode)) {
            // mutate keeps the tint from reaching other drawables that share the same constant
            // state.
            Drawable mutate = checkMarkDrawable.mutate();
            if (this.hasTintList) {
                mutate.setTintList(this.tintList);
            }
            if (this.hasTintMode) {
                mutate.setTintMode(this.tintMode);
            }
            // Copying the view's drawable state makes a stateful tint match the view's current
            // state at once.
            if (mutate.isStateful()) {
                mutate.setState(view.getDrawableState());
            }
            view.setCheckMarkDrawable(mutate);
        }
    }
}
