/*
 * Binds the prepare rent info dialog layout, a MaterialCardView holding a close button, a title
 * and a subtitle. The inflate overloads produce the view tree and pass its root to bind, which
 * requires all three children and exposes each one as a final field. getRoot returns the card for
 * the host to display.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentDialogPrepareRentInfoBinding implements ViewBinding {
    @NonNull
    public final MaterialButton closeButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialCardView rootCard;

    public FragmentDialogPrepareRentInfoBinding(@NonNull MaterialCardView materialCardView, @NonNull MaterialButton materialButton, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootCard = materialCardView;
        this.closeButton = materialButton;
        this.subtitleText = textView;
        this.titleText = textView2;
    }

    @NonNull
    public static FragmentDialogPrepareRentInfoBinding bind(@NonNull View view) {
        // The three lookups run in order close_button, subtitle, title, with id updated before
        // each. A missing subtitle therefore leaves id at R.id.subtitle, and the exception reports
        // that name even though close_button was found.
        int id = R.id.close_button;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (materialButton != null) {
            id = R.id.subtitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    // Every child bind checks is passed to the constructor, so no required view
                    // goes unexposed. The root is cast to MaterialCardView without a type check.
                    return new FragmentDialogPrepareRentInfoBinding((MaterialCardView) view, materialButton, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentDialogPrepareRentInfoBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the returned view is the inflated card. Adding it to viewGroup
        // is done by hand afterwards, which throws NullPointerException if attachToParent is true
        // and viewGroup is null.
        View inflate = layoutInflater.inflate(R.layout.fragment_dialog_prepare_rent_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentDialogPrepareRentInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootCard;
    }
}
