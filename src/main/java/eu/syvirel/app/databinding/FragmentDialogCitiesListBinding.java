/*
 * Binds the fragment_dialog_cities_list layout, a MaterialCardView root with one required
 * RecyclerView under the id cities_list. inflate creates and optionally attaches the tree, bind
 * checks for the list and wraps both views, and getRoot returns the card.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentDialogCitiesListBinding implements ViewBinding {
    @NonNull
    public final RecyclerView citiesList;
    @NonNull
    public final MaterialCardView rootView;

    public FragmentDialogCitiesListBinding(@NonNull MaterialCardView rootView, @NonNull RecyclerView citiesList) {
        this.rootView = rootView;
        this.citiesList = citiesList;
    }

    @NonNull
    public static FragmentDialogCitiesListBinding bind(@NonNull View view) {
        // The one lookup; a missing id yields null and leads to the throw below, while a view of
        // another class under that id throws ClassCastException here.
        RecyclerView citiesList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.cities_list);
        if (citiesList != null) {
            return new FragmentDialogCitiesListBinding((MaterialCardView) view, citiesList);
        }
        // With only one required child, the id in the message is fixed rather than tracked in a
        // variable, so the message always names cities_list.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cities_list)));
    }

    @NonNull
    public static FragmentDialogCitiesListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentDialogCitiesListBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so the returned view is the card, which bind casts; attachment, when
        // requested, is a separate addView call.
        View inflate = layoutInflater.inflate(R.layout.fragment_dialog_cities_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
