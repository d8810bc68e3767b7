/*
 * Binds the view_address_block layout, exposing its address and distance loader text views and a
 * clickable zone under a ConstraintLayout root. bind requires five children, including an address
 * label and a chevron image, and looks them up in the order address, address_label, chevron,
 * clickable_zone, distance. The first missing one stops the lookups and is named in a thrown
 * NullPointerException. The label and chevron must exist for bind to succeed, but they do not
 * become fields.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

/**
 * A view binding class for the ViewAddressBlock layout.
 */
public final class ViewAddressBlockBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LoaderTextView address;

    /**
     * Held as a plain View because bind takes it without a cast, so any view type under
     * clickable_zone is accepted.
     */
    @NonNull
    public final View clickableZone;

    @NonNull
    public final LoaderTextView distance;

    public ViewAddressBlockBinding(@NonNull ConstraintLayout root, @NonNull LoaderTextView address,
                                   @NonNull View clickableZone, @NonNull LoaderTextView distance) {
        this.root = root;
        this.address = address;
        this.clickableZone = clickableZone;
        this.distance = distance;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ViewAddressBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAddressBlockBinding inflate(@NonNull LayoutInflater inflater,
                                                  ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; parent only shapes layout params, and when attachToParent
        // is true the addView below needs parent to be non-null.
        View root = inflater.inflate(R.layout.view_address_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAddressBlockBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress so the error path names the exact missing view; if
        // chevron were absent, address and address_label pass, id is R.id.chevron at the break,
        // and clickable_zone and distance are never looked up.
        missingId: {
            id = R.id.address;
            LoaderTextView address = (LoaderTextView) ViewBindings.findChildViewById(rootView, R.id.address);
            if (address == null) {
                break missingId;
            }

            id = R.id.address_label;
            // A view of the wrong class under this id throws ClassCastException here, even though
            // the label is not kept in the binding.
            MaterialTextView addressLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.address_label);
            if (addressLabel == null) {
                break missingId;
            }

            id = R.id.chevron;
            ImageView chevron = (ImageView) ViewBindings.findChildViewById(rootView, R.id.chevron);
            if (chevron == null) {
                break missingId;
            }

            id = R.id.clickable_zone;
            View clickableZone = ViewBindings.findChildViewById(rootView, R.id.clickable_zone);
            if (clickableZone == null) {
                break missingId;
            }

            id = R.id.distance;
            LoaderTextView distance = (LoaderTextView) ViewBindings.findChildViewById(rootView, R.id.distance);
            if (distance == null) {
                break missingId;
            }

            // Reached only with all five views found; the root cast requires a ConstraintLayout.
            return new ViewAddressBlockBinding((ConstraintLayout) rootView, address, clickableZone,
                    distance);
        }
        // The missing id is reported by its resource name inside a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
