/*
 * Binds the payment method selection dialog layout, whose root is a MaterialCardView, to typed
 * fields for its add and close buttons and its RecyclerView. Both inflate overloads inflate the
 * layout and pass the root to bind, which looks up every required child and either returns a
 * binding or throws naming the first missing one. getRoot hands back that same card for use as the
 * dialog's content.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentDialogPaymentMethodSelectionBinding implements ViewBinding {
    @NonNull
    public final MaterialButton addNewButton;
    @NonNull
    public final MaterialButton closeButton;
    @NonNull
    public final RecyclerView paymentMethodList;
    @NonNull
    public final MaterialCardView rootCard;

    public FragmentDialogPaymentMethodSelectionBinding(@NonNull MaterialCardView materialCardView, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2, @NonNull RecyclerView recyclerView) {
        this.rootCard = materialCardView;
        this.addNewButton = materialButton;
        this.closeButton = materialButton2;
        this.paymentMethodList = recyclerView;
    }

    @NonNull
    public static FragmentDialogPaymentMethodSelectionBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a lookup returns null the exception below
        // names exactly that child. For example, a layout without list fails with list's resource
        // name even though both buttons were found. The title view must exist but is not kept.
        int id = R.id.add_new_button;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (materialButton != null) {
            id = R.id.close_button;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (materialButton2 != null) {
                id = R.id.list;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.title;
                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, id)) != null) {
                        // The root itself is cast, so a layout whose top element is not a
                        // MaterialCardView throws ClassCastException here rather than the
                        // missing-view error.
                        return new FragmentDialogPaymentMethodSelectionBinding((MaterialCardView) view, materialButton, materialButton2, recyclerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentDialogPaymentMethodSelectionBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false uses the parent only for layout params and makes inflate return the card
        // itself. Because the card is then added by hand, attachToParent true with a null
        // viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.fragment_dialog_payment_method_selection, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentDialogPaymentMethodSelectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootCard;
    }
}
