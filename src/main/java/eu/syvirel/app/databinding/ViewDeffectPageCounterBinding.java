/*
 * Binds the view_deffect_page_counter layout, whose root is a single MaterialTextView with no
 * child lookups. inflate creates the layout, and bind null-checks the root and casts it.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.belkacar.belkacar.R;

public final class ViewDeffectPageCounterBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView rootView;

    public ViewDeffectPageCounterBinding(@NonNull MaterialTextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ViewDeffectPageCounterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewDeffectPageCounterBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_deffect_page_counter, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewDeffectPageCounterBinding bind(@NonNull View view) {
        // A null view fails with a NullPointerException whose message is rootView. A view that is
        // not a MaterialTextView fails with ClassCastException on the next line.
        Objects.requireNonNull(view, "rootView");
        return new ViewDeffectPageCounterBinding((MaterialTextView) view);
    }

    /**
     * The return type is narrowed from View to MaterialTextView as a covariant override, so
     * callers can set text on getRoot() without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final MaterialTextView getRoot() {
        return this.rootView;
    }
}
