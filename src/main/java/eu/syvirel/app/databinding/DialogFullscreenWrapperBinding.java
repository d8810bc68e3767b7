/*
 * Binds the dialog_fullscreen_wrapper layout, whose root is a FrameLayout. bind requires a content
 * FrameLayout and a coordinator CoordinatorLayout below the root but keeps neither. The inflate
 * overloads create the view detached, attach it to viewGroup when z is true, and always finish
 * through bind.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class DialogFullscreenWrapperBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public DialogFullscreenWrapperBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static DialogFullscreenWrapperBinding bind(@NonNull View view) {
        // The root view is required to be a FrameLayout
        FrameLayout rootView = (FrameLayout) view;
        // i holds the ID currently being checked, so the exception names the first one missing. If
        // content is present but coordinator is absent, i has moved to R.id.coordinator and the
        // message reports that name.
        int i = R.id.content;
        if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.content)) != null) {
            i = R.id.coordinator;
            if (((CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.coordinator)) != null) {
                return new DialogFullscreenWrapperBinding((FrameLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogFullscreenWrapperBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogFullscreenWrapperBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // With z false, the caller gets an unattached view that it must add itself. With z true,
        // viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_fullscreen_wrapper, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
