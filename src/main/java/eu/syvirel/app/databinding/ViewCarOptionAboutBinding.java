/*
 * Wraps the view_car_option_about layout, whose whole content is a single BadgableChip root, so
 * the binding holds only that root. bind rejects null with a NullPointerException carrying the
 * message rootView, then casts. The inflate overloads inflate without attaching, attach to the
 * parent when z is true, and return through bind.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import eu.syvirel.app.ui.base.view.common.chip.BadgableChip;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.belkacar.belkacar.R;

public final class ViewCarOptionAboutBinding implements ViewBinding {
    @NonNull
    public final BadgableChip rootView;

    public ViewCarOptionAboutBinding(@NonNull BadgableChip rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ViewCarOptionAboutBinding bind(@NonNull View view) {
        // No child lookups happen here. A root of another class fails at the cast below with
        // ClassCastException.
        Objects.requireNonNull(view, "rootView");
        // The root view is required to be a BadgableChip
        BadgableChip rootView = (BadgableChip) view;
        return new ViewCarOptionAboutBinding((BadgableChip) view);
    }

    @NonNull
    public static ViewCarOptionAboutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewCarOptionAboutBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z true calls addView on viewGroup, so viewGroup must be non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.view_car_option_about, viewGroup, false);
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
