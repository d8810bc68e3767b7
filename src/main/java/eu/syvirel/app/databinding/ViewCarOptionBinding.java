/*
 * Binds the view_car_option layout, whose root is itself a Chip with no bound children, so the
 * binding wraps only that one view. inflate creates the layout and passes it to bind, which checks
 * it for null and casts it to Chip.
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

public final class ViewCarOptionBinding implements ViewBinding {
    @NonNull
    public final Chip rootView;

    public ViewCarOptionBinding(@NonNull Chip rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ViewCarOptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewCarOptionBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_car_option, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewCarOptionBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView. A view that is not a
        // Chip throws ClassCastException on the next line.
        Objects.requireNonNull(view, "rootView");
        return new ViewCarOptionBinding((Chip) view);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
