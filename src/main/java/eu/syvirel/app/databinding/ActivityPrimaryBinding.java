/*
 * Wraps the views of the activity_primary layout in typed fields. inflate builds the layout
 * detached, optionally adds it to the parent, then hands the root to bind, which looks up each
 * required child by ID. bind throws a NullPointerException naming the first missing ID, so a
 * binding is built only once all the checked views are found. The root view also serves as the
 * content frame.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ActivityPrimaryBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    /**
     * Same object as rootView, because bind casts the root to FrameLayout for both fields.
     */
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FragmentContainerView mainContainer;

    @NonNull
    public final FragmentContainerView navigationHostContainer;

    @NonNull
    public final View contentOverlay;

    @NonNull
    public final FrameLayout loadingContainer;

    /**
     * Stores the views as given without checking them; bind is the path that verifies each one is
     * present first.
     */
    public ActivityPrimaryBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame, @NonNull FragmentContainerView mainContainer, @NonNull FragmentContainerView navigationHostContainer, @NonNull View contentOverlay, @NonNull FrameLayout loadingContainer) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.mainContainer = mainContainer;
        this.navigationHostContainer = navigationHostContainer;
        this.contentOverlay = contentOverlay;
        this.loadingContainer = loadingContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand with no parent, so the returned root stays detached.
     */
    @NonNull
    public static ActivityPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrimaryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the layout's own root rather than the parent,
        // which bind needs; passing attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_primary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrimaryBinding bind(@NonNull View rootView) {
        FrameLayout contentFrame = (FrameLayout) rootView;
        // id always holds the view about to be looked up, so when a lookup returns null the error
        // below names that view.
        int id = R.id.deeplink_container;
        // The deeplink, init-error and pin containers must exist, but they are only checked and
        // never stored in the binding.
        FragmentContainerView deeplinkContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.deeplink_container);
        if (deeplinkContainer != null) {
            id = R.id.init_error_container;
            FragmentContainerView initErrorContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.init_error_container);
            if (initErrorContainer != null) {
                id = R.id.main_container;
                FragmentContainerView mainContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.main_container);
                if (mainContainer != null) {
                    id = R.id.navigation_host_container;
                    FragmentContainerView navigationHostContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.navigation_host_container);
                    if (navigationHostContainer != null) {
                        id = R.id.pin_container;
                        FragmentContainerView pinContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.pin_container);
                        if (pinContainer != null) {
                            id = R.id.content_overlay;
                            View contentOverlay = ViewBindings.findChildViewById(rootView, R.id.content_overlay);
                            if (contentOverlay != null) {
                                id = R.id.loading_container;
                                FrameLayout loadingContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.loading_container);
                                if (loadingContainer != null) {
                                    // Reached only when all seven lookups returned a view.
                                    return new ActivityPrimaryBinding((FrameLayout) rootView, contentFrame, mainContainer, navigationHostContainer, contentOverlay, loadingContainer);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
