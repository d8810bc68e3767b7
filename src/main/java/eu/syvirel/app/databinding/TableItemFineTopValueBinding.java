/*
 * Wraps the table_item_fine_top_value layout, a lone MaterialTextView, so the binding's only field
 * is that root and bind does no lookups beyond a null check and a cast.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

/**
 * A view binding class for the TableItemFineTopValue layout.
 */
public final class TableItemFineTopValueBinding implements ViewBinding {
    /**
     * bind casts the given root to MaterialTextView, so a root of another class throws
     * ClassCastException before any binding exists.
     */
    @NonNull
    public final MaterialTextView root;

    public TableItemFineTopValueBinding(@NonNull MaterialTextView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static TableItemFineTopValueBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TableItemFineTopValueBinding inflate(@NonNull LayoutInflater inflater,
                                                       ViewGroup parent,
                                                       boolean attachToParent) {
        // Attaching is left to the addView below, which throws NullPointerException if
        // attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.table_item_fine_top_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TableItemFineTopValueBinding bind(@NonNull View rootView) {
        // Runtime null guard, needed because the annotation alone does not stop a null argument;
        // it throws with message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TableItemFineTopValueBinding((MaterialTextView) rootView);
    }
}
