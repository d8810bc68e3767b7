/*
 * Wraps the car feature card in a holder of typed references: inflate builds the view tree, and
 * bind finds the loader background image and title text under the MaterialCardView root. It then
 * stores them with that root in public final fields.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ListItemCarFeatureBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final LoaderImageView background;

    @NonNull
    public final AppCompatTextView title;

    public ListItemCarFeatureBinding(@NonNull MaterialCardView rootView,
            @NonNull LoaderImageView background, @NonNull AppCompatTextView title) {
        this.root = rootView;
        this.background = background;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ListItemCarFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCarFeatureBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching gives the card layout params from it; addView
        // attaches only on request and needs a non-null parent.
        View view = inflater.inflate(R.layout.list_item_car_feature, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ListItemCarFeatureBinding bind(@NonNull View rootView) {
        // Before each search, id is set to that search's ID, so a break leaves the missing child's
        // ID ready for the message.
        int id;
        missingId: {
            id = R.id.background;
            // Lookups run background then title; if both are absent, only background is reported,
            // because the first null ends the block.
            LoaderImageView background = (LoaderImageView) ViewBindings.findChildViewById(rootView, R.id.background);
            if (background == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            // The root must be a MaterialCardView; that cast is checked only after both children
            // are found.
            return new ListItemCarFeatureBinding((MaterialCardView) rootView, background, title);
        }
        // getResourceName turns the numeric id into a readable resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
