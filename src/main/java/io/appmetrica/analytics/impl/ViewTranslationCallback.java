/*
 * Keeps a view looking fixed on screen while a view transition moves it, then eases it toward its
 * new place. onPrepare records the view's screen Y before layout changes, and onStart measures the
 * new Y and sets a translation that puts the view back at the old spot. onProgress then updates
 * the translation from the first matching animation's fraction, and onEnd clears it. Because
 * onStart reads the Y saved by onPrepare, the callbacks must come in that order.
 */
package io.appmetrica.analytics.impl;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.List;

public final class ViewTranslationCallback extends ViewTransition.Callback {

    public final int[] location;
    public int startY;
    public int translationY;
    public final View view;

    public ViewTranslationCallback(View view) {
        // The value 0 goes to the parent callback constructor.
        super(0);
        this.view = view;
        // One two-slot buffer is reused by every screen-location call, with slot 1 holding Y.
        this.location = new int[2];
    }

    @Override
    public final void onEnd(@NonNull ViewTransition viewTransition) {
        // Resetting to zero at the end leaves the view at its laid-out position whatever fraction
        // was last applied.
        this.view.setTranslationY(0.0f);
    }

    @Override
    public final void onPrepare(@NonNull ViewTransition viewTransition) {
        View view = this.view;
        int[] location = this.location;
        view.getLocationOnScreen(location);
        this.startY = location[1];
    }

    @Override
    @NonNull
    public final AT1 onProgress(@NonNull AT1 insets, @NonNull List<ViewTransition> list) {
        // Only the first transition whose type mask has bit 8 set is used; with none, the
        // translation is left as it was.
        Iterator<ViewTransition> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ViewTransition viewTransition = it.next();
            if ((viewTransition.animation.getTypeMask() & 8) != 0) {
                // tv.c gets the fraction, the stored offset and 0, and its result becomes the
                // view's translation.
                this.view.setTranslationY(tv.c(viewTransition.animation.getFraction(), this.translationY, 0));
                break;
            }
        }
        return insets;
    }

    @Override
    @NonNull
    public final ViewTransition.Bounds onStart(@NonNull ViewTransition.Bounds bounds) {
        View view = this.view;
        int[] location = this.location;
        view.getLocationOnScreen(location);
        int currentY = location[1];
        int startY = this.startY;
        // With a saved Y of 1200 and a new Y of 900 the offset is 300, so the view is moved down
        // 300 pixels to its old place.
        int delta = startY - currentY;
        this.translationY = delta;
        view.setTranslationY(delta);
        return bounds;
    }
}
