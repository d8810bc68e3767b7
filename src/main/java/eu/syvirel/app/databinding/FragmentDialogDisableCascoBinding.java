/*
 * Binds the fragment_dialog_disable_casco layout, a MaterialCardView root with back_button,
 * disable_button and a title. bind checks the ids in that order and throws naming the first
 * missing one, storing only the two buttons. inflate produces the tree and optionally attaches it
 * before binding, and getRoot returns the card.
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

public final class FragmentDialogDisableCascoBinding implements ViewBinding {
    @NonNull
    public final MaterialButton backButton;
    @NonNull
    public final MaterialButton disableButton;
    @NonNull
    public final MaterialCardView rootView;

    public FragmentDialogDisableCascoBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton backButton, @NonNull MaterialButton disableButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.disableButton = disableButton;
    }

    @NonNull
    public static FragmentDialogDisableCascoBinding bind(@NonNull View view) {
        int i;
        MaterialButton backButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.back_button);
        if (backButton != null) {
            MaterialButton disableButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.disable_button);
            if (disableButton != null) {
                // title has to exist as a MaterialTextView, or the cast throws, but it is only
                // tested for presence and not stored, so callers reach it only through the root
                // view.
                if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                    return new FragmentDialogDisableCascoBinding((MaterialCardView) view, backButton, disableButton);
                }
                i = R.id.title;
            } else {
                i = R.id.disable_button;
            }
        } else {
            i = R.id.back_button;
        }
        // For example, if back_button is missing, i is R.id.back_button and the message names it
        // without disable_button or title being looked up at all.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentDialogDisableCascoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentDialogDisableCascoBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the card for bind's cast, while a non-null
        // viewGroup still provides layout params; attachToParent true with a null viewGroup throws
        // at addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_dialog_disable_casco, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
