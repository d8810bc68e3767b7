/*
 * Wraps the view_car_option_fuel layout, whose only view is its Chip root, so the binding stores
 * that root and nothing else. bind throws NullPointerException with the message rootView on null
 * and then casts. Each inflate overload inflates without attaching, adds the chip to viewGroup
 * when z is true, and passes it to bind.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.belkacar.belkacar.R;

public final class ViewCarOptionFuelBinding implements ViewBinding {
    @NonNull
    public final Chip rootView;

    public ViewCarOptionFuelBinding(@NonNull Chip rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ViewCarOptionFuelBinding bind(@NonNull View view) {
        // With no children to check, the null check and the cast are the only ways bind can fail.
        Objects.requireNonNull(view, "rootView");
        // The root view is required to be a Chip
        Chip rootView = (Chip) view;
        return new ViewCarOptionFuelBinding((Chip) view);
    }

    @NonNull
    public static ViewCarOptionFuelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewCarOptionFuelBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // When z is true, viewGroup must be non-null, because the chip is added to it by addView.
        View inflate = layoutInflater.inflate(R.layout.view_car_option_fuel, viewGroup, false);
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
