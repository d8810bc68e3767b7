/*
 * Wraps the fragment_deep_link layout, whose only bound view is its root ConstraintLayout. inflate
 * builds the view and optionally attaches it, then bind wraps it, and getRoot returns it.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentDeepLinkBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    public FragmentDeepLinkBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }


    @NonNull
    public static FragmentDeepLinkBinding bind(@NonNull View view) {
        // Unlike the other bindings there are no children to look up, so the only failure path is
        // a null view, reported with the message rootView; a non-ConstraintLayout root throws
        // ClassCastException.
        if (view != null) {
            return new FragmentDeepLinkBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static FragmentDeepLinkBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentDeepLinkBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root, then added to the parent
        // only on request.
        View inflate = layoutInflater.inflate(R.layout.fragment_deep_link, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
