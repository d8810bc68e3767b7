/*
 * Gives typed access to the views of the activity_car_is_not_ready_to_close layout, so callers
 * reach the animation, error list, nested header, image, retry button and title without repeated
 * lookups. Both inflate overloads end in bind, which checks each required child by ID in a fixed
 * order and builds the binding only if every one is found. The first missing child aborts with a
 * NullPointerException naming that ID. getRoot hands back the ConstraintLayout that contains all
 * the other fields.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.belkacar.belkacar.R;

public final class ActivityCarIsNotReadyToCloseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RecyclerView errorsList;

  @NonNull
  public final ViewHeaderTransparentCloseBtnBinding header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final TextView title;

  public ActivityCarIsNotReadyToCloseBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView,
      @NonNull RecyclerView errorsList, @NonNull ViewHeaderTransparentCloseBtnBinding header,
      @NonNull ImageView image, @NonNull MaterialButton retryButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.errorsList = errorsList;
    // header holds a nested binding rather than a plain View, so the header's own children are
    // reached through that object.
    this.header = header;
    this.image = image;
    this.retryButton = retryButton;
    this.title = title;
  }

  @NonNull
  public static ActivityCarIsNotReadyToCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false gives a detached tree whose root layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarIsNotReadyToCloseBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here;
    // attaching happens solely through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_car_is_not_ready_to_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarIsNotReadyToCloseBinding bind(@NonNull View rootView) {
    // id keeps the ID of the latest lookup, so after a break the error names exactly the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means all six children were found.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.errors_list;
      RecyclerView errorsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (errorsList == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The found header View becomes the root passed to the nested binding's bind.
      ViewHeaderTransparentCloseBtnBinding binding_header = ViewHeaderTransparentCloseBtnBinding.bind(header);

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new ActivityCarIsNotReadyToCloseBinding((ConstraintLayout) rootView, animationView, errorsList, binding_header,
          image, retryButton, title);
    }
    // getResourceName turns the integer ID into its full resource name for the message, e.g. a
    // missing retry button reports the retry_button entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
