/*
 * Binds the view_filters_options_row layout, whose root is itself a RecyclerView, so there are no
 * child lookups and the binding holds only that list. inflate creates the layout, and bind
 * null-checks the root and casts it.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.belkacar.belkacar.R;

public final class ViewFiltersOptionsRowBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    public ViewFiltersOptionsRowBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ViewFiltersOptionsRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewFiltersOptionsRowBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_filters_options_row, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewFiltersOptionsRowBinding bind(@NonNull View view) {
        // A null view gives a NullPointerException with the message rootView. A root that is not a
        // RecyclerView gives ClassCastException on the next line.
        Objects.requireNonNull(view, "rootView");
        return new ViewFiltersOptionsRowBinding((RecyclerView) view);
    }

    /**
     * Typed as View here, so callers that need RecyclerView methods use the rootView field
     * instead.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
