/*
 * Binds the rent status change confirmation dialog layout: a MaterialCardView holding a
 * LinearLayout of buttons, an emoji text, a title and a description. The inflate overloads build
 * the views and call bind, which requires all four children and passes every one of them to the
 * constructor, so each required view is also a field. getRoot returns the card, which is also the
 * value held in rootCard.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

/**
 * rootCard is declared between emojiText and titleText, but the constructor takes it first. The
 * field order does not follow the parameter order.
 */
public final class FragmentDialogRentChangeStatusConfirmationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final MaterialTextView descriptionText;
    @NonNull
    public final MaterialTextView emojiText;
    @NonNull
    public final MaterialCardView rootCard;
    @NonNull
    public final MaterialTextView titleText;

    public FragmentDialogRentChangeStatusConfirmationBinding(@NonNull MaterialCardView materialCardView, @NonNull LinearLayout linearLayout, @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2, @NonNull MaterialTextView materialTextView3) {
        this.rootCard = materialCardView;
        this.buttonsLayout = linearLayout;
        this.descriptionText = materialTextView;
        this.emojiText = materialTextView2;
        this.titleText = materialTextView3;
    }

    @NonNull
    public static FragmentDialogRentChangeStatusConfirmationBinding bind(@NonNull View view) {
        // Lookups run buttons, description, emoji, title, with id set before each. A layout
        // missing emoji fails with emoji's resource name after buttons and description were found.
        int id = R.id.buttons;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        // buttons is cast to LinearLayout, so a container of another type under that ID throws
        // ClassCastException instead of the missing-view error.
        if (linearLayout != null) {
            id = R.id.description;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (materialTextView != null) {
                id = R.id.emoji;
                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                if (materialTextView2 != null) {
                    id = R.id.title;
                    MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                    if (materialTextView3 != null) {
                        // Arguments follow the lookup order after the root, which is cast to
                        // MaterialCardView without a check.
                        return new FragmentDialogRentChangeStatusConfirmationBinding((MaterialCardView) view, linearLayout, materialTextView, materialTextView2, materialTextView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentDialogRentChangeStatusConfirmationBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false returns the inflated card rather than the parent. Attachment then happens
        // by hand, so attachToParent true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_dialog_rent_change_status_confirmation, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentDialogRentChangeStatusConfirmationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent means the root's layout_ attributes are not turned into layout params
        // until the card is put in a container.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootCard;
    }
}
