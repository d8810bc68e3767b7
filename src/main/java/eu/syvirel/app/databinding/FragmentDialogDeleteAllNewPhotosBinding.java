/*
 * Binds the fragment_dialog_delete_all_new_photos layout, a MaterialCardView root with back and
 * exit_and_delete buttons and a title. bind checks the ids in that order and throws on the first
 * one missing, but keeps only the two buttons. The inflate methods create the tree, optionally
 * attach it to a parent and pass it to bind, and getRoot returns the card.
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

public final class FragmentDialogDeleteAllNewPhotosBinding implements ViewBinding {
    @NonNull
    public final MaterialButton back;
    @NonNull
    public final MaterialButton exitAndDelete;
    @NonNull
    public final MaterialCardView rootView;

    public FragmentDialogDeleteAllNewPhotosBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton back, @NonNull MaterialButton exitAndDelete) {
        this.rootView = rootView;
        this.back = back;
        this.exitAndDelete = exitAndDelete;
    }

    @NonNull
    public static FragmentDialogDeleteAllNewPhotosBinding bind(@NonNull View view) {
        int i;
        MaterialButton back = (MaterialButton) ViewBindings.findChildViewById(view, R.id.back);
        if (back != null) {
            MaterialButton exitAndDelete = (MaterialButton) ViewBindings.findChildViewById(view, R.id.exit_and_delete);
            if (exitAndDelete != null) {
                // title must be present and must be a MaterialTextView for the cast to pass, yet
                // the result is only null-checked, so the binding has no title field.
                if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                    return new FragmentDialogDeleteAllNewPhotosBinding((MaterialCardView) view, back, exitAndDelete);
                }
                i = R.id.title;
            } else {
                i = R.id.exit_and_delete;
            }
        } else {
            i = R.id.back;
        }
        // For example, with back present but exit_and_delete absent, i is R.id.exit_and_delete,
        // and the message names that id even if title is also missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentDialogDeleteAllNewPhotosBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentDialogDeleteAllNewPhotosBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the card itself comes back for bind; when attachToParent is
        // true the parent must be non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_dialog_delete_all_new_photos, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
