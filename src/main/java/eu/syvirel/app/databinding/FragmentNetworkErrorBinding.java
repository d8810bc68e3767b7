/*
 * Provides typed access to the title, text, retry and support views of the fragment_network_error
 * layout. Both inflate overloads inflate the layout and pass its root to bind. bind looks up the
 * four ids in order, stops at the first that is missing, and otherwise builds an instance whose
 * final fields point at those views. Every id that bind checks is also stored.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentNetworkErrorBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final MaterialButton retryButton;

    @androidx.annotation.NonNull
    public final MaterialButton supportButton;

    @androidx.annotation.NonNull
    public final MaterialTextView text;

    @androidx.annotation.NonNull
    public final MaterialTextView title;

    /**
     * Fields are assigned exactly as passed, with no null checks; the annotations document the
     * contract but are not enforced at runtime.
     */
    public FragmentNetworkErrorBinding(@androidx.annotation.NonNull ConstraintLayout constraintLayout, @androidx.annotation.NonNull MaterialButton materialButton, @androidx.annotation.NonNull MaterialButton materialButton2, @androidx.annotation.NonNull MaterialTextView materialTextView, @androidx.annotation.NonNull MaterialTextView materialTextView2) {
        this.root = constraintLayout;
        this.retryButton = materialButton;
        this.supportButton = materialButton2;
        this.text = materialTextView;
        this.title = materialTextView2;
    }

    @androidx.annotation.NonNull
    public static FragmentNetworkErrorBinding bind(@androidx.annotation.NonNull View view) {
        // i is set before each lookup, so on failure it names the view that was not found. Lookups
        // search only below view, never view itself.
        int i = R.id.retry_button;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.retry_button);
        if (materialButton != null) {
            i = R.id.support_button;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.support_button);
            if (materialButton2 != null) {
                i = R.id.text;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.text);
                if (materialTextView != null) {
                    i = R.id.title;
                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (materialTextView2 != null) {
                        // The root is cast to ConstraintLayout only here, after every child was
                        // found, so a root of another type fails with ClassCastException.
                        return new FragmentNetworkErrorBinding((ConstraintLayout) view, materialButton, materialButton2, materialTextView, materialTextView2);
                    }
                }
            }
        }
        // For instance, when support_button is missing, i holds R.id.support_button, and the
        // message ends with that view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static FragmentNetworkErrorBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public final View getRoot() {
        return this.root;
    }

    @androidx.annotation.NonNull
    public static FragmentNetworkErrorBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with the parent but attachToRoot false builds layout params from the parent;
        // addView then attaches the root only if z is true.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_network_error, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
