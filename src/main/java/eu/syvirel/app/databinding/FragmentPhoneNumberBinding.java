/*
 * Binds the fragment_phone_number layout. It holds a phone number field, an agreement switch with
 * its label, description and error texts, a next button, a Lottie shimmer animation and an
 * appcompat Toolbar. inflate builds the root and hands it to bind, which looks up eight children
 * in order and stops at the first missing one. In that case it throws a NullPointerException with
 * the missing view's resource name. Every checked view becomes a field. The toolbar is the
 * androidx.appcompat Toolbar rather than a MaterialToolbar, so callers use the appcompat API.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import eu.syvirel.app.ui.commons.views.phone.PhoneNumberView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentPhoneNumberBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView agreementLabel;

    /**
     * The agreement toggle; its label is a separate field, so the text and the checked state are
     * reached through different views.
     */
    @NonNull
    public final SwitchMaterial agreementSwitch;

    @NonNull
    public final MaterialTextView description;

    @NonNull
    public final MaterialTextView error;

    @NonNull
    public final MaterialButton nextButton;

    /**
     * If the view with id phone_field is not a PhoneNumberView, the assignment in bind throws
     * ClassCastException rather than the missing-view NullPointerException.
     */
    @NonNull
    public final PhoneNumberView phoneField;

    @NonNull
    public final LottieAnimationView shimmer;

    @NonNull
    public final Toolbar toolbar;

    public FragmentPhoneNumberBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView agreementLabel, @NonNull SwitchMaterial agreementSwitch,
            @NonNull MaterialTextView description, @NonNull MaterialTextView error,
            @NonNull MaterialButton nextButton, @NonNull PhoneNumberView phoneField,
            @NonNull LottieAnimationView shimmer, @NonNull Toolbar toolbar) {
        this.rootLayout = rootView;
        this.agreementLabel = agreementLabel;
        this.agreementSwitch = agreementSwitch;
        this.description = description;
        this.error = error;
        this.nextButton = nextButton;
        this.phoneField = phoneField;
        this.shimmer = shimmer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentPhoneNumberBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Parent only provides layout parameters here; it is attached below when attachToParent is
        // true, which needs a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_phone_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentPhoneNumberBinding.bind(root);
    }

    @NonNull
    public static FragmentPhoneNumberBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // For example, if agreement_label and agreement_switch resolve and description does not,
        // the break leaves id at R.id.description and the message names that view.
        missingId: {
            id = R.id.agreement_label;
            AppCompatTextView agreementLabel = ViewBindings.findChildViewById(rootView, R.id.agreement_label);
            if (agreementLabel == null) {
                break missingId;
            }

            id = R.id.agreement_switch;
            SwitchMaterial agreementSwitch = ViewBindings.findChildViewById(rootView, R.id.agreement_switch);
            if (agreementSwitch == null) {
                break missingId;
            }

            id = R.id.description;
            MaterialTextView description = ViewBindings.findChildViewById(rootView, R.id.description);
            if (description == null) {
                break missingId;
            }

            id = R.id.error;
            MaterialTextView error = ViewBindings.findChildViewById(rootView, R.id.error);
            if (error == null) {
                break missingId;
            }

            // The layout id here is nextButton in camelCase, unlike the snake_case ids around it,
            // and the lookup must match it exactly.
            id = R.id.nextButton;
            MaterialButton nextButton = ViewBindings.findChildViewById(rootView, R.id.nextButton);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.phone_field;
            PhoneNumberView phoneField = ViewBindings.findChildViewById(rootView, R.id.phone_field);
            if (phoneField == null) {
                break missingId;
            }

            id = R.id.shimmer;
            LottieAnimationView shimmer = ViewBindings.findChildViewById(rootView, R.id.shimmer);
            if (shimmer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, or it throws
            // ClassCastException.
            return new FragmentPhoneNumberBinding((ConstraintLayout) rootView, agreementLabel,
                    agreementSwitch, description, error, nextButton, phoneField, shimmer, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
