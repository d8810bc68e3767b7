/*
 * Wraps the activity_offers_feedback layout, with a FrameLayout root, in typed references to a
 * text input, a submit button and a toolbar. Callers either inflate through the inflate overloads
 * or hand an existing tree to bind. Either way, bind checks feedback, submit_button and toolbar in
 * that order and throws a NullPointerException naming the first one missing.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import binding.ViewBindingBase;

import ru.belkacar.belkacar.R;

import views.ChildViewFinder;

public final class ActivityOffersFeedbackBinding implements ViewBindingBase {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextInputEditText feedback;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final MaterialToolbar toolbar;

    public ActivityOffersFeedbackBinding(@NonNull FrameLayout rootView, @NonNull TextInputEditText feedback,
            @NonNull MaterialButton submitButton, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.feedback = feedback;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityOffersFeedbackBinding bind(@NonNull View view) {
        int id;
        // If feedback and submit_button are present but toolbar is absent, the first two checks
        // pass, id ends as R.id.toolbar, and the message names that resource.
        missingId: {
            id = R.id.feedback;
            TextInputEditText feedback = (TextInputEditText) ChildViewFinder.findChildView(view, R.id.feedback);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.submit_button;
            MaterialButton submitButton = (MaterialButton) ChildViewFinder.findChildView(view, R.id.submit_button);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ChildViewFinder.findChildView(view, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            FrameLayout rootView = (FrameLayout) view;
            return new ActivityOffersFeedbackBinding((FrameLayout) view, feedback, submitButton, toolbar);
        }
        // getResourceName turns the numeric id into its package:type/name form for the error
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shortcut for a tree that is neither given a parent nor attached to one.
     */
    @NonNull
    public static ActivityOffersFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOffersFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation, so bind always receives the layout's
        // own root rather than parent; parent must be non-null when it is true.
        View root = inflater.inflate(R.layout.activity_offers_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
