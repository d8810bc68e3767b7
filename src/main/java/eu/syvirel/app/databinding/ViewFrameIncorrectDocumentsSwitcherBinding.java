/*
 * Binds the view_frame_incorrect_documents_switcher layout by inflating it into a required parent
 * and using that parent as the root. bind checks that back, border_bottom, border_top and text all
 * exist, in that order, but stores none of them, so the binding exposes only the root.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewFrameIncorrectDocumentsSwitcherBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public ViewFrameIncorrectDocumentsSwitcherBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ViewFrameIncorrectDocumentsSwitcherBinding bind(@NonNull View view) {
        // If every ID except text is present, i has reached R.id.text at the throw and the message
        // names it.
        int i = R.id.back;
        // The cast still runs on a found view, so a back child that is not an AppCompatImageView
        // throws ClassCastException; the same holds for text and TextView.
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.back)) != null) {
            i = R.id.border_bottom;
            if (ViewBindings.findChildViewById(view, R.id.border_bottom) != null) {
                i = R.id.border_top;
                if (ViewBindings.findChildViewById(view, R.id.border_top) != null) {
                    i = R.id.text;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.text)) != null) {
                        return new ViewFrameIncorrectDocumentsSwitcherBinding((View) view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewFrameIncorrectDocumentsSwitcherBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent throws NullPointerException with the message parent. Otherwise the
        // two-argument inflate adds the layout's content to viewGroup, and the parent itself is
        // bound and returned as root.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.view_frame_incorrect_documents_switcher, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
