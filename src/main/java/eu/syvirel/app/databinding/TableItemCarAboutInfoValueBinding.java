/*
 * Wraps the table_item_car_about_info_value layout, whose root is itself a TextView; inflate
 * creates that view and bind casts it, so the binding holds nothing but that one text view.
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
 * A view binding class for the TableItemCarAboutInfoValue layout.
 */
public final class TableItemCarAboutInfoValueBinding implements ViewBinding {
    /**
     * Typed alias of the root so the value text can be set directly; getRoot returns the same
     * object as a plain View.
     */
    @NonNull
    public final TextView root;

    public TableItemCarAboutInfoValueBinding(@NonNull TextView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static TableItemCarAboutInfoValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TableItemCarAboutInfoValueBinding inflate(@NonNull LayoutInflater inflater,
                                                            ViewGroup parent,
                                                            boolean attachToParent) {
        // The inflater never attaches; with attachToParent true the root is added afterwards with
        // addView, so parent must then be non-null.
        View root = inflater.inflate(R.layout.table_item_car_about_info_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TableItemCarAboutInfoValueBinding bind(@NonNull View rootView) {
        // Rejects a null root at runtime despite the annotation, throwing NullPointerException
        // with message rootView; a root that is not a TextView instead fails with
        // ClassCastException on the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TableItemCarAboutInfoValueBinding((TextView) rootView);
    }
}
