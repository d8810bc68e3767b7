/*
 * Binds the fragment_rent_act layout to typed fields: a description text, an included header held
 * as its own binding, a progress bar and a scroll view. inflate creates the views and passes them
 * to bind, which checks each required id in order. It builds the instance only when all of them
 * resolve; otherwise it throws a NullPointerException naming the first missing id.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentRentActBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final MaterialTextView description;
    @NonNull
    public final ViewHeaderTransparentBackBtnBinding headerContainer;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final ScrollView scrollable;
    /**
     * Stores references only; nothing here checks for null, so bind is the place where missing
     * views are caught.
     */
    public FragmentRentActBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialTextView description, @NonNull ViewHeaderTransparentBackBtnBinding headerContainer,
            @NonNull ProgressBar progress, @NonNull ScrollView scrollable) {
        this.rootView = rootView;
        this.description = description;
        this.headerContainer = headerContainer;
        this.progress = progress;
        this.scrollable = scrollable;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRentActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRentActBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout params only, and attachment is done by addView, so the
        // variable keeps the inflated layout itself.
        View root = inflater.inflate(R.layout.fragment_rent_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRentActBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // Any lookup that comes back null breaks to the report below with id still set to that
        // view's id.
        missingId: {
            id = R.id.description;
            MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.description);
            if (description == null) {
                break missingId;
            }

            id = R.id.header_container;
            View headerContainer = ViewBindings.findChildViewById(rootView, R.id.header_container);
            if (headerContainer == null) {
                break missingId;
            }
            // The header is an included layout, so the raw view is wrapped by its own binding
            // class before it is stored.
            ViewHeaderTransparentBackBtnBinding binding_headerContainer = ViewHeaderTransparentBackBtnBinding.bind(headerContainer);

            id = R.id.progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress);
            if (progress == null) {
                break missingId;
            }

            id = R.id.scrollable;
            ScrollView scrollable = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollable);
            if (scrollable == null) {
                break missingId;
            }

            id = R.id.title;
            // title must also be present for binding to succeed. If description, the header,
            // progress and scrollable are all found but title is absent, the message names title.
            MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after every lookup passes; a root of another
            // type throws a ClassCastException instead.
            return new FragmentRentActBinding((FrameLayout) rootView, description,
                    binding_headerContainer, progress, scrollable);
        }
        // getResourceName converts the int id into the readable resource name used in the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
