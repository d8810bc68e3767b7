/*
 * Binds the account management screen's layout to typed fields for its toolbar, buttons, switches,
 * dividers, request-sent block and a Lottie animation view. inflate builds the layout detached,
 * optionally adds it to the parent, and passes the root to bind. bind resolves fourteen child
 * views by ID in a fixed order and throws a NullPointerException naming the first missing one.
 * Only after all are found does it build the binding, keeping eleven of them as fields beside the
 * root.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentAccountManagementBinding implements ViewBinding {

    /**
     * Looked up under the ID change_pin, which differs from the field name.
     */
    @NonNull
    public final MaterialButton changePinButton;

    /**
     * Typed as plain View, so whatever view the layout places under this ID is accepted;
     * useBioDivider works the same way.
     */
    @NonNull
    public final View changePinDivider;

    @NonNull
    public final MaterialButton logoutButton;

    /**
     * bind casts the view with ID request_sent_block to LinearLayout, so a different layout type
     * there fails the cast.
     */
    @NonNull
    public final LinearLayout requestSentBlock;

    @NonNull
    public final MaterialTextView sectionDescription;

    @NonNull
    public final MaterialButton sendRequestButton;

    /**
     * Typed as LottieAnimationView; bind casts whatever view has the ID shimmer to that class.
     */
    @NonNull
    public final LottieAnimationView shimmer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View useBioDivider;

    /**
     * Looked up under use_bio_switch; usePinSwitch follows the same pattern with use_pin_switch.
     */
    @NonNull
    public final SwitchMaterial useBioSwitch;

    @NonNull
    public final SwitchMaterial usePinSwitch;

    /**
     * The inflated root, cast to ConstraintLayout by bind and returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Stores the views as passed without null checks; bind is the path that verifies each one
     * before calling this.
     */
    public FragmentAccountManagementBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton changePinButton, @NonNull View changePinDivider, @NonNull MaterialButton logoutButton, @NonNull LinearLayout requestSentBlock, @NonNull MaterialTextView sectionDescription, @NonNull MaterialButton sendRequestButton, @NonNull LottieAnimationView shimmer, @NonNull Toolbar toolbar, @NonNull View useBioDivider, @NonNull SwitchMaterial useBioSwitch, @NonNull SwitchMaterial usePinSwitch) {
        this.rootView = rootView;
        this.changePinButton = changePinButton;
        this.changePinDivider = changePinDivider;
        this.logoutButton = logoutButton;
        this.requestSentBlock = requestSentBlock;
        this.sectionDescription = sectionDescription;
        this.sendRequestButton = sendRequestButton;
        this.shimmer = shimmer;
        this.toolbar = toolbar;
        this.useBioDivider = useBioDivider;
        this.useBioSwitch = useBioSwitch;
        this.usePinSwitch = usePinSwitch;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for a detached binding with no parent.
     */
    @NonNull
    public static FragmentAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountManagementBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so root is the layout's own root view; when attachToParent is
        // true it is then added to parent, which must not be null.
        View root = inflater.inflate(R.layout.fragment_account_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountManagementBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up next, so the exception after the chain reports
        // exactly the view that failed; e.g. use_pin_switch if only that one is absent.
        int id = R.id.change_pin;
        MaterialButton changePinButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.change_pin);
        // Each nested check runs only when the previous view was found, so at most one missing ID
        // is reported per call.
        if (changePinButton != null) {
            id = R.id.change_pin_divider;
            View changePinDivider = ViewBindings.findChildViewById(rootView, R.id.change_pin_divider);
            if (changePinDivider != null) {
                id = R.id.logout_button;
                MaterialButton logoutButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.logout_button);
                if (logoutButton != null) {
                    id = R.id.pin_divider;
                    // The pin divider, section title and security label must be present but are
                    // dropped once found, so the binding exposes no field for them.
                    View pinDivider = ViewBindings.findChildViewById(rootView, R.id.pin_divider);
                    if (pinDivider != null) {
                        id = R.id.request_sent_block;
                        LinearLayout requestSentBlock = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.request_sent_block);
                        if (requestSentBlock != null) {
                            id = R.id.section_description;
                            MaterialTextView sectionDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.section_description);
                            if (sectionDescription != null) {
                                id = R.id.section_title;
                                MaterialTextView sectionTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.section_title);
                                if (sectionTitle != null) {
                                    id = R.id.security_label;
                                    MaterialTextView securityLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.security_label);
                                    if (securityLabel != null) {
                                        id = R.id.send_request_button;
                                        MaterialButton sendRequestButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.send_request_button);
                                        if (sendRequestButton != null) {
                                            id = R.id.shimmer;
                                            LottieAnimationView shimmer = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.shimmer);
                                            if (shimmer != null) {
                                                id = R.id.toolbar;
                                                // Uses the androidx Toolbar class; a view of another
                                                // class under this ID would fail the cast with a
                                                // ClassCastException.
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                if (toolbar != null) {
                                                    id = R.id.use_bio_divider;
                                                    View useBioDivider = ViewBindings.findChildViewById(rootView, R.id.use_bio_divider);
                                                    if (useBioDivider != null) {
                                                        id = R.id.use_bio_switch;
                                                        SwitchMaterial useBioSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, R.id.use_bio_switch);
                                                        if (useBioSwitch != null) {
                                                            id = R.id.use_pin_switch;
                                                            SwitchMaterial usePinSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, R.id.use_pin_switch);
                                                            if (usePinSwitch != null) {
                                                                // Reached only when all fourteen lookups returned
                                                                // views; casting the root to ConstraintLayout throws
                                                                // if the layout root is of another type.
                                                                return new FragmentAccountManagementBinding((ConstraintLayout) rootView, changePinButton, changePinDivider, logoutButton, requestSentBlock, sectionDescription, sendRequestButton, shimmer, toolbar, useBioDivider, useBioSwitch, usePinSwitch);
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
        // Resolves the last attempted ID to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
