/*
 * Binds the table_item_car_about_info_title layout, whose whole tree is a single TextView, so bind
 * only null-checks and casts the root, and the binding's one field is that text view.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

/**
 * A view binding class for the TableItemCarAboutInfoTitle layout.
 */
public final class TableItemCarAboutInfoTitleBinding implements ViewBinding {
    /**
     * This is the same object getRoot returns, typed as TextView so callers can set text without
     * casting.
     */
    @NonNull
    public final TextView root;

    public TableItemCarAboutInfoTitleBinding(@NonNull TextView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static TableItemCarAboutInfoTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TableItemCarAboutInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                            ViewGroup parent,
                                                            boolean attachToParent) {
        // parent only supplies layout params here; attaching is done below by addView, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.table_item_car_about_info_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TableItemCarAboutInfoTitleBinding bind(@NonNull View rootView) {
        // Runtime guard, since @NonNull is not enforced: a null root throws NullPointerException
        // with message rootView, and a root that is not a TextView throws ClassCastException on
        // the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TableItemCarAboutInfoTitleBinding((TextView) rootView);
    }
}
