/*
 * Binds the view_dialog_guide layout, a ConstraintLayout root holding description, emoji,
 * ok_button and title. The inflate overloads create the layout and pass its root to bind. bind
 * looks up the four ids in that order, stops at the first one missing and throws
 * NullPointerException naming it; otherwise it casts the root and builds the binding.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewDialogGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView description;
    /**
     * Typed as MaterialTextView, so its content is set through the text API, like description and
     * title.
     */
    @NonNull
    public final MaterialTextView emoji;
    @NonNull
    public final MaterialButton okButton;
    @NonNull
    public final MaterialTextView title;

    /**
     * Stores the views without checks; bind is the path that ensures none of them is null.
     */
    public ViewDialogGuideBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView description,
            @NonNull MaterialTextView emoji, @NonNull MaterialButton okButton, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.description = description;
        this.emoji = emoji;
        this.okButton = okButton;
        this.title = title;
    }

    @NonNull
    public static ViewDialogGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewDialogGuideBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false keeps the return value the layout root. The inflater
        // would return the parent if it attached the view itself, so attaching is done by addView
        // below.
        View inflate = layoutInflater.inflate(R.layout.view_dialog_guide, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewDialogGuideBinding bind(@NonNull View view) {
        int i = R.id.description;
        MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.description);
        if (description != null) {
            i = R.id.emoji;
            MaterialTextView emoji = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.emoji);
            if (emoji != null) {
                i = R.id.ok_button;
                MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.ok_button);
                if (okButton != null) {
                    i = R.id.title;
                    MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        // The ConstraintLayout cast comes after all lookups, so a wrong root type
                        // surfaces as ClassCastException rather than as the missing-id message.
                        return new ViewDialogGuideBinding((ConstraintLayout) view, description, emoji, okButton, title);
                    }
                }
            }
        }
        // Example: if description and emoji exist but ok_button does not, i holds R.id.ok_button
        // and title is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
