/*
 * Wraps the one_line_item_divider layout, whose root is the only view it exposes, so bind just
 * checks the root for null and stores it without any child lookups or casts.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

/**
 * A view binding class for the OneLineItemDivider layout.
 */
public final class OneLineItemDividerBinding implements ViewBinding {
    @NonNull
    public final View root;

    public OneLineItemDividerBinding(@NonNull View root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static OneLineItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OneLineItemDividerBinding inflate(@NonNull LayoutInflater inflater,
                                                    ViewGroup parent,
                                                    boolean attachToParent) {
        // Attaching is kept out of the inflater call and done with addView, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.one_line_item_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OneLineItemDividerBinding bind(@NonNull View rootView) {
        // @NonNull is only an annotation, so this explicit check turns a null argument into a
        // NullPointerException with the message rootView; no type is checked because the root
        // stays a plain View.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new OneLineItemDividerBinding(rootView);
    }
}
