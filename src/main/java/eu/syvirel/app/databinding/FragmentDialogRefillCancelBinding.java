/*
 * Binds the refill cancel dialog layout, a MaterialCardView containing back and finish buttons
 * plus a title. Both inflate overloads end in bind, which confirms that every required child
 * exists before building the binding and otherwise throws naming the missing ID. Only the buttons
 * and the root card are kept as fields, and getRoot returns the card.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentDialogRefillCancelBinding implements ViewBinding {
    @NonNull
    public final MaterialButton backButton;
    @NonNull
    public final MaterialButton finishButton;
    @NonNull
    public final MaterialCardView rootCard;

    public FragmentDialogRefillCancelBinding(@NonNull MaterialCardView materialCardView, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2) {
        this.rootCard = materialCardView;
        this.backButton = materialButton;
        this.finishButton = materialButton2;
    }

    @NonNull
    public static FragmentDialogRefillCancelBinding bind(@NonNull View view) {
        // The order is back_button, finish_button, title, and id is set before each lookup. For
        // example, with finish_button absent, the exception names finish_button, not title.
        int id = R.id.back_button;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (materialButton != null) {
            id = R.id.finish_button;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (materialButton2 != null) {
                id = R.id.title;
                // title must be present for binding to succeed, yet it is not handed to the
                // constructor.
                if (((MaterialTextView) ViewBindings.findChildViewById(view, id)) != null) {
                    return new FragmentDialogRefillCancelBinding((MaterialCardView) view, materialButton, materialButton2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentDialogRefillCancelBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false keeps the inflated card as the return value, so bind receives the
        // card itself. attachToParent true then adds it to viewGroup, which must be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_dialog_refill_cancel, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentDialogRefillCancelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootCard;
    }
}
