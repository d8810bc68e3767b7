/*
 * Binds the activity_new_camera layout, which has a RelativeLayout root. bind checks that a
 * fragment_container child exists under the given view, then wraps that view as the root. Both
 * inflate overloads inflate the layout without attaching it, add it to a parent when asked, and
 * finish through bind, so every instance they return has passed that check. Only the root is kept;
 * the container is checked but not stored.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ActivityNewCameraBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public ActivityNewCameraBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityNewCameraBinding bind(@NonNull View view) {
        // The result is cast to LinearLayout, so a fragment_container of another class throws
        // ClassCastException here; an absent one falls through to the NullPointerException below.
        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.fragment_container)) != null) {
            // The root view is required to be a RelativeLayout
            RelativeLayout rootView = (RelativeLayout) view;
            return new ActivityNewCameraBinding((RelativeLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.fragment_container)));
    }

    @NonNull
    public static ActivityNewCameraBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityNewCameraBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing viewGroup with attachToRoot false still applies its layout params to the new
        // root. The view is added by hand only when z is true, and then viewGroup must be non-null
        // because addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.activity_new_camera, viewGroup, false);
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
