/*
 * Binds the layout_how_to_park layout, whose CardView root exposes a clickable_zone button and a
 * geozone_name text. bind also requires arrow and label to exist, though neither is stored. It
 * checks them in the order arrow, clickable_zone, geozone_name, label. The inflate overloads
 * inflate without attaching, attach on request, and return through bind.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class LayoutHowToParkBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final MaterialButton clickableZone;

    @NonNull
    public final MaterialTextView geozoneName;

    public LayoutHowToParkBinding(@NonNull CardView cardView, @NonNull MaterialButton materialButton, @NonNull MaterialTextView materialTextView) {
        this.rootView = cardView;
        this.clickableZone = materialButton;
        this.geozoneName = materialTextView;
    }

    @NonNull
    public static LayoutHowToParkBinding bind(@NonNull View view) {
        // i follows the lookup order. If arrow is absent, nothing else is checked and the
        // exception names arrow.
        int i = R.id.arrow;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.arrow)) != null) {
            i = R.id.clickable_zone;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.clickable_zone);
            if (materialButton != null) {
                i = R.id.geozone_name;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.geozone_name);
                if (materialTextView != null) {
                    i = R.id.label;
                    // label is checked last, so a layout lacking only label still fails even
                    // though both stored children were already found.
                    if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.label)) != null) {
                        // The CardView cast happens here, after all four checks, so a wrong root
                        // type surfaces as ClassCastException only when every child exists.
                        return new LayoutHowToParkBinding((CardView) view, materialButton, materialTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutHowToParkBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutHowToParkBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // With z true, the inflated card is added to viewGroup by hand, which must then be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.layout_how_to_park, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
