/*
 * Binds the view_filters_models_row layout: a ConstraintLayout root with counter and reset text
 * views, a filtersList RecyclerView and a title of type LoaderTextView. inflate creates the
 * layout, and bind looks up counter, filters_list, reset and title in that order, throwing
 * NullPointerException with the first missing id.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewFiltersModelsRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView counter;
    /**
     * The binding sets no adapter or layout manager on this list.
     */
    @NonNull
    public final RecyclerView filtersList;
    @NonNull
    public final TextView reset;
    /**
     * A LoaderTextView rather than a plain TextView; the cast in bind throws ClassCastException if
     * the layout uses another class under the title id.
     */
    @NonNull
    public final LoaderTextView title;

    public ViewFiltersModelsRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView counter,
            @NonNull RecyclerView filtersList, @NonNull TextView reset, @NonNull LoaderTextView title) {
        this.rootView = rootView;
        this.counter = counter;
        this.filtersList = filtersList;
        this.reset = reset;
        this.title = title;
    }

    @NonNull
    public static ViewFiltersModelsRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewFiltersModelsRowBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, viewGroup must be non-null, and the view is added before
        // bind runs, so a failed lookup leaves it attached.
        View inflate = layoutInflater.inflate(R.layout.view_filters_models_row, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewFiltersModelsRowBinding bind(@NonNull View view) {
        int i = R.id.counter;
        TextView counter = (TextView) ViewBindings.findChildViewById(view, R.id.counter);
        if (counter != null) {
            i = R.id.filters_list;
            RecyclerView filtersList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.filters_list);
            if (filtersList != null) {
                i = R.id.reset;
                TextView reset = (TextView) ViewBindings.findChildViewById(view, R.id.reset);
                if (reset != null) {
                    i = R.id.title;
                    LoaderTextView title = (LoaderTextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        return new ViewFiltersModelsRowBinding((ConstraintLayout) view, counter, filtersList, reset, title);
                    }
                }
            }
        }
        // Example: with counter and filters_list present but reset missing, i holds R.id.reset,
        // title is not searched, and the message ends in id/reset.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
