/*
 * Exposes the user name and phone text views of the user_layout layout under a LinearLayout root.
 * inflate builds the tree and passes it to bind. bind finds the two text views by id, name first,
 * and either returns the binding or throws NullPointerException naming the first id it could not
 * find.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

/**
 * A view binding class for the UserLayout layout.
 */
public final class UserLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Looked up under the id userNameView, so the field name and the layout id differ; userPhone
     * likewise comes from userPhoneView.
     */
    @NonNull
    public final MaterialTextView userName;

    @NonNull
    public final MaterialTextView userPhone;

    public UserLayoutBinding(@NonNull LinearLayout root, @NonNull MaterialTextView userName,
                             @NonNull MaterialTextView userPhone) {
        this.root = root;
        this.userName = userName;
        this.userPhone = userPhone;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static UserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                            ViewGroup parent, boolean attachToParent) {
        // Inflated detached; a given parent only supplies layout params, and the addView below
        // requires it to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.user_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a break leaves this block it still holds the
        // failed id; with only userPhoneView missing, the name lookup succeeds and the error names
        // userPhoneView.
        missingId: {
            id = R.id.userNameView;
            MaterialTextView userName = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.userNameView);
            if (userName == null) {
                break missingId;
            }

            id = R.id.userPhoneView;
            MaterialTextView userPhone = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.userPhoneView);
            if (userPhone == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException even after
            // both children were found.
            return new UserLayoutBinding((LinearLayout) rootView, userName, userPhone);
        }
        // Resolves the failing id to its resource name so the message shows a readable name
        // instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
