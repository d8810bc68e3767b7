/*
 * Wraps the fragment_nearest_refill layout, exposing its close button and sheet after bind has
 * found them beneath a CoordinatorLayout root. The inflate overloads create the layout and
 * delegate to bind. bind checks close_button, sheet and title in that order and throws, naming the
 * first one missing.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentNearestRefillBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final MaterialButton closeButton;

    @NonNull
    public final ConstraintLayout sheet;

    public FragmentNearestRefillBinding(@NonNull CoordinatorLayout root, @NonNull MaterialButton materialButton, @NonNull ConstraintLayout constraintLayout) {
        this.root = root;
        this.closeButton = materialButton;
        this.sheet = constraintLayout;
    }

    @NonNull
    public static FragmentNearestRefillBinding bind(@NonNull View view) {
        int i = R.id.close_button;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.close_button);
        if (materialButton != null) {
            i = R.id.sheet;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.sheet);
            if (constraintLayout != null) {
                // title is required but not stored: the MaterialTextView result is compared with
                // null and then dropped.
                i = R.id.title;
                if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                    // The root cast happens only after all three lookups pass, so a wrong root
                    // type surfaces as ClassCastException rather than as the missing-view
                    // exception.
                    return new FragmentNearestRefillBinding((CoordinatorLayout) view, materialButton, constraintLayout);
                }
            }
        }
        // If sheet is absent, i is R.id.sheet, and the message ends with that view's full resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentNearestRefillBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentNearestRefillBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent supplies layout params for the root, while attaching waits for addView when z
        // is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_nearest_refill, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
