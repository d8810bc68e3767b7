/*
 * Exposes the onboarding screen's banner, title, description, page dots, gesture area, close
 * button and next button as typed fields over the fragment_onboarding layout. inflate produces the
 * root view and passes it to bind, which checks nine children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Two of those checks, the gradient view
 * and the guideline, only require the view to exist, and neither is kept in a field. The fields
 * are only meaningful for the view tree that bind was given.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import eu.syvirel.app.ui.onboarding.PagesDotsView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentOnboardingBinding implements ViewBinding {

    /**
     * getRoot returns this ConstraintLayout, the same object that was passed to bind.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView banner;

    @NonNull
    public final MaterialButton closeButton;

    @NonNull
    public final TextView description;

    @NonNull
    public final PagesDotsView dots;

    /**
     * Typed as plain View, so only View methods such as listeners and visibility are available on
     * it without a cast.
     */
    @NonNull
    public final View gestures;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final TextView title;

    public FragmentOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner,
            @NonNull MaterialButton closeButton, @NonNull TextView description,
            @NonNull PagesDotsView dots, @NonNull View gestures,
            @NonNull MaterialButton nextButton, @NonNull TextView title) {
        this.rootLayout = rootView;
        this.banner = banner;
        this.closeButton = closeButton;
        this.description = description;
        this.dots = dots;
        this.gestures = gestures;
        this.nextButton = nextButton;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentOnboardingBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters but is not attached to here; attaching happens
        // only when attachToParent is true, and then parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentOnboardingBinding.bind(root);
    }

    @NonNull
    public static FragmentOnboardingBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // id tracks the current lookup so the code after the block can name the absent view; for
        // example, if banner and close_button resolve but description does not, id equals
        // R.id.description when the break lands below.
        missingId: {
            id = R.id.banner;
            ImageView banner = ViewBindings.findChildViewById(rootView, R.id.banner);
            if (banner == null) {
                break missingId;
            }

            id = R.id.close_button;
            MaterialButton closeButton = ViewBindings.findChildViewById(rootView, R.id.close_button);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
            if (description == null) {
                break missingId;
            }

            id = R.id.dots;
            PagesDotsView dots = ViewBindings.findChildViewById(rootView, R.id.dots);
            if (dots == null) {
                break missingId;
            }

            id = R.id.gestures;
            View gestures = ViewBindings.findChildViewById(rootView, R.id.gestures);
            if (gestures == null) {
                break missingId;
            }

            // gradient and guide must be present for bind to succeed, yet neither reaches the
            // constructor, so removing them from the layout still makes binding fail.
            id = R.id.gradient;
            View gradient = ViewBindings.findChildViewById(rootView, R.id.gradient);
            if (gradient == null) {
                break missingId;
            }

            id = R.id.guide;
            Guideline guide = ViewBindings.findChildViewById(rootView, R.id.guide);
            if (guide == null) {
                break missingId;
            }

            id = R.id.next_button;
            MaterialButton nextButton = ViewBindings.findChildViewById(rootView, R.id.next_button);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            return new FragmentOnboardingBinding((ConstraintLayout) rootView, banner, closeButton,
                    description, dots, gestures, nextButton, title);
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
