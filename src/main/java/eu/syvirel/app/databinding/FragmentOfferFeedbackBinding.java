/*
 * Wraps the fragment_offer_feedback layout so callers reach its feedback input, submit button and
 * toolbar through typed fields instead of repeated lookups. Both inflate overloads end in bind,
 * which resolves every required child of the root and builds the instance. A layout lacking one of
 * those children fails in bind with a NullPointerException naming the missing id. The root must be
 * a ConstraintLayout, because bind casts it.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentOfferFeedbackBinding implements ViewBinding {

    /**
     * Holds the same view bind received, and getRoot hands it back, so the root a caller attaches
     * to the screen is the one the other fields sit under.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextInputEditText feedbackInput;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final MaterialToolbar toolbar;

    public FragmentOfferFeedbackBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText feedbackInput, @NonNull MaterialButton submitButton,
            @NonNull MaterialToolbar toolbar) {
        this.rootLayout = rootView;
        this.feedbackInput = feedbackInput;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentOfferFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentOfferFeedbackBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOfferFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent supply layout parameters while
        // the addView below decides attachment; with attachToParent true, parent must be non-null
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_offer_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentOfferFeedbackBinding.bind(root);
    }

    @NonNull
    public static FragmentOfferFeedbackBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // id is set before each lookup, so after a break it holds the id that failed; lookups run
        // in this order, so the first missing view is the one reported.
        missingId: {
            id = R.id.feedback;
            TextInputEditText feedbackInput = ViewBindings.findChildViewById(rootView, R.id.feedback);
            if (feedbackInput == null) {
                break missingId;
            }

            id = R.id.submit_button;
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, R.id.submit_button);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a ConstraintLayout.
            return new FragmentOfferFeedbackBinding((ConstraintLayout) rootView, feedbackInput,
                    submitButton, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
