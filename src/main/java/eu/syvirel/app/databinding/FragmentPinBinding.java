/*
 * Binds the fragment_pin layout, which holds a PinView, a NumericKeyboardView, a description text,
 * a Lottie shimmer and an appcompat Toolbar. inflate builds the root and passes it to bind, which
 * resolves five children in order and throws a NullPointerException naming the first absent id.
 * Each resolved child is stored, and the root must be a ConstraintLayout for the final cast.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import eu.syvirel.app.ui.commons.views.PinView;
import eu.syvirel.app.ui.commons.views.passcode.NumericKeyboardView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentPinBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialTextView description;

    /**
     * keyboard and pin are separate views, and nothing here connects them.
     */
    @NonNull
    public final NumericKeyboardView keyboard;

    @NonNull
    public final PinView pin;

    @NonNull
    public final LottieAnimationView shimmer;

    @NonNull
    public final Toolbar toolbar;

    public FragmentPinBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView description, @NonNull NumericKeyboardView keyboard,
            @NonNull PinView pin, @NonNull LottieAnimationView shimmer, @NonNull Toolbar toolbar) {
        this.rootLayout = rootView;
        this.description = description;
        this.keyboard = keyboard;
        this.pin = pin;
        this.shimmer = shimmer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no parent layout parameters and is not attached
        // anywhere.
        return FragmentPinBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attachment is deferred to the check below; with attachToParent true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentPinBinding.bind(root);
    }

    @NonNull
    public static FragmentPinBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // For example, if description and keyboard are found but pin is not, the break leaves id
        // at R.id.pin and the later lookups for shimmer and toolbar never run.
        missingId: {
            id = R.id.description;
            MaterialTextView description = ViewBindings.findChildViewById(rootView, R.id.description);
            if (description == null) {
                break missingId;
            }

            id = R.id.keyboard;
            NumericKeyboardView keyboard = ViewBindings.findChildViewById(rootView, R.id.keyboard);
            if (keyboard == null) {
                break missingId;
            }

            id = R.id.pin;
            PinView pin = ViewBindings.findChildViewById(rootView, R.id.pin);
            if (pin == null) {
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

            // Reached only when all five lookups succeeded.
            return new FragmentPinBinding((ConstraintLayout) rootView, description, keyboard, pin,
                    shimmer, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
