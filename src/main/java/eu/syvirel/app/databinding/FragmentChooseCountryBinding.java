/*
 * Binds the fragment_choose_country layout, whose root is a RelativeLayout, to fields for a list,
 * a not-found text, a search text field and a toolbar. Both inflate overloads end in bind. bind
 * checks five ids in order and throws a NullPointerException naming the first absent one. The
 * search_field_input_layout id is among the required ones but is not kept.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentChooseCountryBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView countryCodes;

    @NonNull
    public final MaterialTextView notFound;

    /**
     * The edit text itself is exposed, not the TextInputLayout found alongside it in bind.
     */
    @NonNull
    public final TextInputEditText searchField;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores the references unchecked; bind is what ensures each one was found.
     */
    public FragmentChooseCountryBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView countryCodes, @NonNull MaterialTextView notFound,
            @NonNull TextInputEditText searchField, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.countryCodes = countryCodes;
        this.notFound = notFound;
        this.searchField = searchField;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChooseCountryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, is returned; a true
        // attachToParent with a null parent makes addView fail.
        View root = inflater.inflate(R.layout.fragment_choose_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChooseCountryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The first failed lookup exits this block, so with two views absent the error names
        // whichever comes first below.
        missingId: {
            id = R.id.country_codes;
            RecyclerView countryCodes = ViewBindings.findChildViewById(rootView, id);
            if (countryCodes == null) {
                break missingId;
            }

            id = R.id.not_found;
            MaterialTextView notFound = ViewBindings.findChildViewById(rootView, id);
            if (notFound == null) {
                break missingId;
            }

            id = R.id.search_field;
            TextInputEditText searchField = ViewBindings.findChildViewById(rootView, id);
            if (searchField == null) {
                break missingId;
            }

            id = R.id.search_field_input_layout;
            // The input layout must exist for bind to succeed, but no field holds it.
            TextInputLayout searchFieldInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchFieldInputLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other type throws ClassCastException here,
            // after all children were found.
            return new FragmentChooseCountryBinding((RelativeLayout) rootView, countryCodes,
                    notFound, searchField, toolbar);
        }
        // The resource name turns the failed id into a readable message for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
