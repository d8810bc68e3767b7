/*
 * Collects typed references to the fragment_notifications layout: the email and verification
 * views, the notification list, two switches, the toolbar, the loader and a nested load-error
 * binding. The inflate overloads create the layout and delegate to bind. bind walks a fixed list
 * of ids, throws on the first missing one, and otherwise constructs an instance whose final fields
 * are set once. Besides the stored views, bind requires several labels, descriptions and dividers
 * to exist without keeping them. Binding therefore succeeds only if the layout contains every one
 * of them.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentNotificationsBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the view it receives to LinearLayout only after all lookups
     * succeed.
     */
    @androidx.annotation.NonNull
    public final LinearLayout root;

    @androidx.annotation.NonNull
    public final MaterialButton changeEmailButton;

    @androidx.annotation.NonNull
    public final MaterialTextView email;

    /**
     * Plain View, stored without a cast and found by the email_verification_background id.
     */
    @androidx.annotation.NonNull
    public final View emailVerificationBackground;

    @androidx.annotation.NonNull
    public final MaterialButton emailVerificationButton;

    @androidx.annotation.NonNull
    public final MaterialTextView emailVerificationDescription;

    @androidx.annotation.NonNull
    public final MaterialTextView emailVerificationLabel;

    /**
     * Nested binding built by wrapping the load_error child as soon as that child is found.
     */
    @androidx.annotation.NonNull
    public final ViewLoadErrorBinding loadError;

    @androidx.annotation.NonNull
    public final ProgressBar loader;

    /**
     * The RecyclerView is only located here; this class sets no adapter or layout manager on it.
     */
    @androidx.annotation.NonNull
    public final RecyclerView notifications;

    @androidx.annotation.NonNull
    public final SwitchMaterial reserveConfirmationSwitch;

    @androidx.annotation.NonNull
    public final SwitchMaterial saveDefectPhotosSwitch;

    @androidx.annotation.NonNull
    public final MaterialToolbar toolbar;

    /**
     * Stores each argument in order with no checks. Nothing here verifies that the views belong to
     * one layout or are non-null.
     */
    public FragmentNotificationsBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull MaterialButton materialButton, @androidx.annotation.NonNull MaterialTextView materialTextView, @androidx.annotation.NonNull View view, @androidx.annotation.NonNull MaterialButton materialButton2, @androidx.annotation.NonNull MaterialTextView materialTextView2, @androidx.annotation.NonNull MaterialTextView materialTextView3, @androidx.annotation.NonNull ViewLoadErrorBinding viewLoadErrorBinding, @androidx.annotation.NonNull ProgressBar progressBar, @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull SwitchMaterial switchMaterial, @androidx.annotation.NonNull SwitchMaterial switchMaterial2, @androidx.annotation.NonNull MaterialToolbar materialToolbar) {
        this.root = root;
        this.changeEmailButton = materialButton;
        this.email = materialTextView;
        this.emailVerificationBackground = view;
        this.emailVerificationButton = materialButton2;
        this.emailVerificationDescription = materialTextView2;
        this.emailVerificationLabel = materialTextView3;
        this.loadError = viewLoadErrorBinding;
        this.loader = progressBar;
        this.notifications = recyclerView;
        this.reserveConfirmationSwitch = switchMaterial;
        this.saveDefectPhotosSwitch = switchMaterial2;
        this.toolbar = materialToolbar;
    }

    @androidx.annotation.NonNull
    public static FragmentNotificationsBinding bind(@androidx.annotation.NonNull View view) {
        // The order of these lookups fixes which id is reported. i is overwritten just before each
        // one, so when several views are missing the exception names the earliest in this
        // sequence.
        int i = R.id.change_email_button;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.change_email_button);
        if (materialButton != null) {
            i = R.id.email;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.email);
            if (materialTextView != null) {
                // email_description, email_divider and email_label are presence checks only. Their
                // results are dropped, and the divider lookup is not even cast.
                i = R.id.email_description;
                if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.email_description)) != null) {
                    i = R.id.email_divider;
                    if (ViewBindings.findChildViewById(view, R.id.email_divider) != null) {
                        i = R.id.email_label;
                        if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.email_label)) != null) {
                            i = R.id.email_verification_background;
                            // Looked up without a cast because the field type is View, so any view
                            // type with this id satisfies the check.
                            View verificationBackgroundView = ViewBindings.findChildViewById(view, R.id.email_verification_background);
                            if (verificationBackgroundView != null) {
                                i = R.id.email_verification_button;
                                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.email_verification_button);
                                if (materialButton2 != null) {
                                    i = R.id.email_verification_description;
                                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.email_verification_description);
                                    if (materialTextView2 != null) {
                                        i = R.id.email_verification_label;
                                        MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.email_verification_label);
                                        if (materialTextView3 != null) {
                                            i = R.id.load_error;
                                            View loadErrorView = ViewBindings.findChildViewById(view, R.id.load_error);
                                            if (loadErrorView != null) {
                                                // The nested binding is built before loader is
                                                // looked up. It is created even if a later lookup
                                                // fails, in which case bind throws and the binding
                                                // is simply dropped.
                                                ViewLoadErrorBinding loadErrorBinding = ViewLoadErrorBinding.bind(loadErrorView);
                                                i = R.id.loader;
                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loader);
                                                if (progressBar != null) {
                                                    i = R.id.notifications;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.notifications);
                                                    if (recyclerView != null) {
                                                        // notifications_title and the reserve_confirmation
                                                        // description and divider are further
                                                        // required-but-unstored views, checked the same way.
                                                        i = R.id.notifications_title;
                                                        if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.notifications_title)) != null) {
                                                            i = R.id.reserve_confirmation_description;
                                                            if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.reserve_confirmation_description)) != null) {
                                                                i = R.id.reserve_confirmation_divider;
                                                                if (ViewBindings.findChildViewById(view, R.id.reserve_confirmation_divider) != null) {
                                                                    i = R.id.reserve_confirmation_switch;
                                                                    // Two SwitchMaterial lookups follow, the first by
                                                                    // reserve_confirmation_switch and the second by
                                                                    // save_defect_photos_switch, and they reach the
                                                                    // constructor in that order.
                                                                    SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.reserve_confirmation_switch);
                                                                    if (switchMaterial != null) {
                                                                        i = R.id.save_defect_photos_switch;
                                                                        SwitchMaterial switchMaterial2 = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.save_defect_photos_switch);
                                                                        if (switchMaterial2 != null) {
                                                                            i = R.id.toolbar;
                                                                            // toolbar is the last lookup, so it is reached only
                                                                            // when all seventeen earlier ids were found.
                                                                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                            if (materialToolbar != null) {
                                                                                // Arguments follow the constructor's parameter
                                                                                // order. Swapping materialButton and
                                                                                // materialButton2, or the two switches, would still
                                                                                // compile but bind the wrong views.
                                                                                return new FragmentNotificationsBinding((LinearLayout) view, materialButton, materialTextView, verificationBackgroundView, materialButton2, materialTextView2, materialTextView3, loadErrorBinding, progressBar, recyclerView, switchMaterial, switchMaterial2, materialToolbar);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout without toolbar passes every earlier check, leaves i at R.id.toolbar,
        // and produces a message ending with that view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static FragmentNotificationsBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // No parent: the root gets no layout params from a parent and stays detached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the same LinearLayout that bind received, which is also reachable through root.
     */
    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public final View getRoot() {
        return this.root;
    }

    @androidx.annotation.NonNull
    public static FragmentNotificationsBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params here because attachToRoot is false; attaching
        // happens through addView when z is true.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_notifications, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
