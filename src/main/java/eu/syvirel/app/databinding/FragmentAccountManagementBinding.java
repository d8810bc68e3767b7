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

import io.appmetrica.analytics.impl.KI;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

/**
 * View binding for fragment_account_management. The root must be a ConstraintLayout. Field names
 * do not always match ids, so check bind before renaming anything in the layout.
 */
public final class FragmentAccountManagementBinding implements ViewBinding {

    @NonNull
    public final MaterialButton changePinButton;

    @NonNull
    public final View changePinDivider;

    @NonNull
    public final MaterialButton logoutButton;

    @NonNull
    public final LinearLayout requestSentBlock;

    @NonNull
    public final MaterialTextView sectionDescription;

    @NonNull
    public final MaterialButton sendRequestButton;

    @NonNull
    public final LottieAnimationView shimmer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View useBioDivider;

    @NonNull
    public final SwitchMaterial useBioSwitch;

    @NonNull
    public final SwitchMaterial usePinSwitch;

    @NonNull
    public final ConstraintLayout rootView;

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

    @NonNull
    public static FragmentAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountManagementBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_account_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountManagementBinding bind(@NonNull View rootView) {
        // changePinButton is bound from id change_pin, not from an id named change_pin_button.
        int id = R.id.change_pin;
        MaterialButton changePinButton = (MaterialButton) KI.d(R.id.change_pin, rootView);
        if (changePinButton != null) {
            id = R.id.change_pin_divider;
            // The dividers are taken as plain View with no cast, so any view type under these ids
            // passes.
            View changePinDivider = KI.d(R.id.change_pin_divider, rootView);
            if (changePinDivider != null) {
                id = R.id.logout_button;
                MaterialButton logoutButton = (MaterialButton) KI.d(R.id.logout_button, rootView);
                if (logoutButton != null) {
                    id = R.id.pin_divider;
                    View pinDivider = KI.d(R.id.pin_divider, rootView);
                    if (pinDivider != null) {
                        id = R.id.request_sent_block;
                        LinearLayout requestSentBlock = (LinearLayout) KI.d(R.id.request_sent_block, rootView);
                        if (requestSentBlock != null) {
                            id = R.id.section_description;
                            MaterialTextView sectionDescription = (MaterialTextView) KI.d(R.id.section_description, rootView);
                            if (sectionDescription != null) {
                                id = R.id.section_title;
                                MaterialTextView sectionTitle = (MaterialTextView) KI.d(R.id.section_title, rootView);
                                if (sectionTitle != null) {
                                    id = R.id.security_label;
                                    MaterialTextView securityLabel = (MaterialTextView) KI.d(R.id.security_label, rootView);
                                    if (securityLabel != null) {
                                        id = R.id.send_request_button;
                                        MaterialButton sendRequestButton = (MaterialButton) KI.d(R.id.send_request_button, rootView);
                                        if (sendRequestButton != null) {
                                            id = R.id.shimmer;
                                            // shimmer must be a LottieAnimationView. Any other
                                            // type under this id throws ClassCastException.
                                            LottieAnimationView shimmer = (LottieAnimationView) KI.d(R.id.shimmer, rootView);
                                            if (shimmer != null) {
                                                id = R.id.toolbar;
                                                Toolbar toolbar = (Toolbar) KI.d(R.id.toolbar, rootView);
                                                if (toolbar != null) {
                                                    id = R.id.use_bio_divider;
                                                    View useBioDivider = KI.d(R.id.use_bio_divider, rootView);
                                                    if (useBioDivider != null) {
                                                        id = R.id.use_bio_switch;
                                                        SwitchMaterial useBioSwitch = (SwitchMaterial) KI.d(R.id.use_bio_switch, rootView);
                                                        if (useBioSwitch != null) {
                                                            id = R.id.use_pin_switch;
                                                            SwitchMaterial usePinSwitch = (SwitchMaterial) KI.d(R.id.use_pin_switch, rootView);
                                                            if (usePinSwitch != null) {
                                                                // The casts throw ClassCastException when a view's
                                                                // type differs from the field's. Only the first null
                                                                // lookup reaches the message below.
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
        // id still holds the id of the lookup that returned null, so the message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
