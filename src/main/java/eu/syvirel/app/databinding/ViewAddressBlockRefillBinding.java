/*
 * Wraps the view_address_block_refill layout, giving typed access to its address and distance
 * loader text views under a ConstraintLayout root. bind looks up address, chevron and distance in
 * that order and returns a binding only when all three exist; the chevron is required but not
 * exposed.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

/**
 * A view binding class for the ViewAddressBlockRefill layout.
 */
public final class ViewAddressBlockRefillBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * bind casts the found view to LoaderTextView, so a plain TextView under this id throws
     * ClassCastException.
     */
    @NonNull
    public final LoaderTextView address;

    @NonNull
    public final LoaderTextView distance;

    public ViewAddressBlockRefillBinding(@NonNull ConstraintLayout root,
                                         @NonNull LoaderTextView address,
                                         @NonNull LoaderTextView distance) {
        this.root = root;
        this.address = address;
        this.distance = distance;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ViewAddressBlockRefillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAddressBlockRefillBinding inflate(@NonNull LayoutInflater inflater,
                                                        ViewGroup parent,
                                                        boolean attachToParent) {
        // Attaching is split from inflation; with attachToParent true the root is added by
        // addView, which throws NullPointerException on a null parent.
        View root = inflater.inflate(R.layout.view_address_block_refill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAddressBlockRefillBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id at the failed lookup; with the chevron missing, address is found,
        // id becomes R.id.chevron, the break skips the distance lookup, and the message names
        // chevron.
        missingId: {
            id = R.id.address;
            LoaderTextView address = (LoaderTextView) ViewBindings.findChildViewById(rootView, R.id.address);
            if (address == null) {
                break missingId;
            }

            id = R.id.chevron;
            ImageView chevron = (ImageView) ViewBindings.findChildViewById(rootView, R.id.chevron);
            if (chevron == null) {
                break missingId;
            }

            id = R.id.distance;
            LoaderTextView distance = (LoaderTextView) ViewBindings.findChildViewById(rootView, R.id.distance);
            if (distance == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the root cast needs a
            // ConstraintLayout.
            return new ViewAddressBlockRefillBinding((ConstraintLayout) rootView, address, distance);
        }
        // Converts the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
