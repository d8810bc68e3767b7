/*
 * Binds the fragment_car_review_after_rent layout to typed fields, including a nested binding for
 * the defects_counter view. The inflate overloads build the view tree and hand its root to bind.
 * bind checks nine ids in a fixed order and throws a NullPointerException naming the first absent
 * one. Otherwise it wraps the counter view in its own binding before constructing this object.
 * Three of the ids, a barrier and two icons, must exist but are not stored, so the constructor
 * takes the root plus six members.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentCarReviewAfterRentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton addPhotoLarge;

    @NonNull
    public final MaterialButton addPhotoSmall;

    /**
     * Holds the nested binding made from the defects_counter view, not that view itself.
     */
    @NonNull
    public final ViewDeffectPageCounterBinding defectsCounter;

    @NonNull
    public final ViewPager2 defectsList;

    @NonNull
    public final MaterialTextView description;

    @NonNull
    public final MaterialTextView subDescription;

    /**
     * Assigns each argument unchecked; only bind guarantees the views were actually found under
     * one root.
     */
    public FragmentCarReviewAfterRentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton addPhotoLarge, @NonNull MaterialButton addPhotoSmall,
            @NonNull ViewDeffectPageCounterBinding defectsCounter,
            @NonNull ViewPager2 defectsList, @NonNull MaterialTextView description,
            @NonNull MaterialTextView subDescription) {
        this.rootView = rootView;
        this.addPhotoLarge = addPhotoLarge;
        this.addPhotoSmall = addPhotoSmall;
        this.defectsCounter = defectsCounter;
        this.defectsList = defectsList;
        this.description = description;
        this.subDescription = subDescription;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCarReviewAfterRentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout_ attributes are not applied until it is added
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCarReviewAfterRentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the inflated view itself. The manual
        // addView then attaches it, which requires a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_car_review_after_rent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCarReviewAfterRentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out of this block skips the constructor call and falls through to the error,
        // with id naming the lookup that failed. Because lookups run top to bottom, the earliest
        // missing id is the one reported.
        missingId: {
            id = R.id.add_photo_large;
            MaterialButton addPhotoLarge = ViewBindings.findChildViewById(rootView, id);
            if (addPhotoLarge == null) {
                break missingId;
            }

            id = R.id.add_photo_small;
            MaterialButton addPhotoSmall = ViewBindings.findChildViewById(rootView, id);
            if (addPhotoSmall == null) {
                break missingId;
            }

            id = R.id.buttons_barrier;
            // The barrier is required for bind to succeed, although no field keeps it.
            Barrier buttonsBarrier = ViewBindings.findChildViewById(rootView, id);
            if (buttonsBarrier == null) {
                break missingId;
            }

            id = R.id.defects_counter;
            View defectsCounter = ViewBindings.findChildViewById(rootView, id);
            if (defectsCounter == null) {
                break missingId;
            }
            // defects_counter is looked up as a plain View and handed to the nested binding's
            // bind. Only the resulting binding object reaches the constructor.
            ViewDeffectPageCounterBinding binding_defectsCounter = ViewDeffectPageCounterBinding.bind(defectsCounter);

            id = R.id.defects_list;
            ViewPager2 defectsList = ViewBindings.findChildViewById(rootView, id);
            if (defectsList == null) {
                break missingId;
            }

            id = R.id.description;
            MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.description_icon;
            // Both icons are checked for presence and then dropped; removing either from the
            // layout still makes bind throw.
            ImageView descriptionIcon = ViewBindings.findChildViewById(rootView, id);
            if (descriptionIcon == null) {
                break missingId;
            }

            id = R.id.sub_description;
            MaterialTextView subDescription = ViewBindings.findChildViewById(rootView, id);
            if (subDescription == null) {
                break missingId;
            }

            id = R.id.sub_description_icon;
            ImageView subDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
            if (subDescriptionIcon == null) {
                break missingId;
            }

            // Casting the root happens last, so a root of another layout type surfaces as
            // ClassCastException only when every child is present.
            return new FragmentCarReviewAfterRentBinding((ConstraintLayout) rootView,
                    addPhotoLarge, addPhotoSmall, binding_defectsCounter, defectsList, description,
                    subDescription);
        }
        // The resource name of the failed id turns the exception into a readable report rather
        // than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
