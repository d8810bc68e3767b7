/*
 * Binds the photos limit dialog layout, a MaterialCardView with back and send buttons and a title.
 * inflate creates the views and calls bind, which checks each required child in turn and throws
 * with the resource name of the first one it cannot find. The binding keeps only the two buttons
 * and the card; getRoot returns the card.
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

public final class FragmentDialogReachPhotosLimitBinding implements ViewBinding {
    @NonNull
    public final MaterialButton backButton;
    @NonNull
    public final MaterialButton sendButton;
    @NonNull
    public final MaterialCardView rootCard;

    public FragmentDialogReachPhotosLimitBinding(@NonNull MaterialCardView materialCardView, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2) {
        this.rootCard = materialCardView;
        this.backButton = materialButton;
        this.sendButton = materialButton2;
    }

    @NonNull
    public static FragmentDialogReachPhotosLimitBinding bind(@NonNull View view) {
        // Children are looked up as back, send, title, each time setting id first so a failure
        // reports the right view. If send is missing, id stays R.id.send and the message names it.
        int id = R.id.back;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (materialButton != null) {
            id = R.id.send;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (materialButton2 != null) {
                id = R.id.title;
                // The title is required for binding but is not stored, so callers cannot reach it
                // through this binding.
                if (((MaterialTextView) ViewBindings.findChildViewById(view, id)) != null) {
                    return new FragmentDialogReachPhotosLimitBinding((MaterialCardView) view, materialButton, materialButton2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentDialogReachPhotosLimitBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // false makes inflate return the card instead of the parent, and the card is attached by
        // hand only when attachToParent is set. That path needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_dialog_reach_photos_limit, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentDialogReachPhotosLimitBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootCard;
    }
}
