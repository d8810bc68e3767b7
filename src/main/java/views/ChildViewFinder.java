package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Finds a view by id among the children of a root view (the root itself is not matched).
 */
public final class ChildViewFinder {
    private ChildViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static <T extends View> T find(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
