/*
 * Holds typed references to the views of the fragment_car_is_not_ready_to_close layout so callers
 * reach them without repeated id lookups. Each inflate overload creates the view tree and passes
 * its root to bind. bind finds every required child, stops at the first absent one with an error
 * naming it, and only then builds the binding. The fields are final and set once in the
 * constructor, so a binding always refers to the one view tree it was bound to.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentCarIsNotReadyToCloseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final MaterialButton closeButton;

    @NonNull
    public final RecyclerView errorsList;

    @NonNull
    public final ImageView image;

    @NonNull
    public final MaterialButton retryButton;

    @NonNull
    public final TextView title;

    /**
     * Stores the references as given and checks none of them; the non-null guarantee comes from
     * bind, which finds each view before calling this.
     */
    public FragmentCarIsNotReadyToCloseBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animation, @NonNull MaterialButton closeButton,
            @NonNull RecyclerView errorsList, @NonNull ImageView image,
            @NonNull MaterialButton retryButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.animation = animation;
        this.closeButton = closeButton;
        this.errorsList = errorsList;
        this.image = image;
        this.retryButton = retryButton;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCarIsNotReadyToCloseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the root's
        // layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCarIsNotReadyToCloseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply matching layout params.
        // Attaching separately keeps the returned root as the inflated view rather than the
        // parent. When attachToParent is true, parent must not be null or addView fails.
        View root = inflater.inflate(R.layout.fragment_car_is_not_ready_to_close, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCarIsNotReadyToCloseBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labeled block is left at the first lookup that finds nothing, with id still holding
        // that lookup's id. Views are checked in the order written, so if both animation and title
        // were absent, the error would name animation.
        missingId: {
            id = R.id.animation;
            LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
            if (animation == null) {
                break missingId;
            }

            id = R.id.close_button;
            MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.content_barrier;
            // bind fails without this barrier even though the binding exposes no field for it.
            Barrier contentBarrier = ViewBindings.findChildViewById(rootView, id);
            if (contentBarrier == null) {
                break missingId;
            }

            id = R.id.errors_list;
            RecyclerView errorsList = ViewBindings.findChildViewById(rootView, id);
            if (errorsList == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.retry_button;
            MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast runs only after every child was found; a root that is not a
            // ConstraintLayout throws ClassCastException here instead of the missing-view error.
            return new FragmentCarIsNotReadyToCloseBinding((ConstraintLayout) rootView, animation,
                    closeButton, errorsList, image, retryButton, title);
        }
        // getResourceName returns the full package:type/entry form, so the message identifies
        // exactly which layout id was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
