/*
 * Binds the refill finish dialog layout, a MaterialCardView with back and finish buttons and two
 * text views. inflate builds the tree and bind verifies four required children, keeping the
 * buttons as fields and discarding the two text checks once they pass. A missing child raises
 * NullPointerException with its resource name, and getRoot returns the card the binding was built
 * on.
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

public final class FragmentDialogRefillFinishBinding implements ViewBinding {
    @NonNull
    public final MaterialButton backButton;
    @NonNull
    public final MaterialButton finishButton;
    @NonNull
    public final MaterialCardView rootCard;

    public FragmentDialogRefillFinishBinding(@NonNull MaterialCardView materialCardView, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2) {
        this.rootCard = materialCardView;
        this.backButton = materialButton;
        this.finishButton = materialButton2;
    }

    @NonNull
    public static FragmentDialogRefillFinishBinding bind(@NonNull View view) {
        // Lookups go back, finish, text, title, and id tracks the current one so the error names
        // the first absent child. If text is missing, id is R.id.text when the nesting falls
        // through, so title is never checked.
        int id = R.id.back;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (materialButton != null) {
            id = R.id.finish;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (materialButton2 != null) {
                id = R.id.text;
                // text and title are checked only for existence; neither reaches the constructor,
                // so code that needs them must find them separately.
                if (((MaterialTextView) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.title;
                    if (((MaterialTextView) ViewBindings.findChildViewById(view, id)) != null) {
                        return new FragmentDialogRefillFinishBinding((MaterialCardView) view, materialButton, materialButton2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentDialogRefillFinishBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the card instead of the parent. The card is
        // added to viewGroup only when attachToParent is true, which then requires a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_dialog_refill_finish, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentDialogRefillFinishBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootCard;
    }
}
