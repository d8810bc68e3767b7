/*
 * Binds a layout whose views are inflated straight into a caller's container, and uses that
 * container as the root. inflate adds the layout's views under parent and then passes parent to
 * bind. bind looks up three required children by id and either builds the binding or throws,
 * naming the first id it could not find.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewAnimatedActionButtonBinding implements ViewBinding {
  /**
   * Holds the container passed to bind, not a view created from the layout, because inflate binds
   * parent itself.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialTextView actionText;

  @NonNull
  public final LottieAnimationView animation;

  public ViewAnimatedActionButtonBinding(@NonNull View rootView,
      @NonNull MaterialButton actionButton, @NonNull MaterialTextView actionText,
      @NonNull LottieAnimationView animation) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionText = actionText;
    this.animation = animation;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnimatedActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is checked explicitly because it receives the inflated views and then becomes the
    // root, so inflate cannot work without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's views to parent, so no addView call is
    // needed.
    inflater.inflate(R.layout.view_animated_action_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAnimatedActionButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before its check, so a failure carries the right id out of the block; a
    // missing action_text, for example, leaves id at R.id.action_text.
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.action_button);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_text;
      MaterialTextView actionText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.action_text);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.animation;
      LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.animation);
      if (animation == null) {
        break missingId;
      }

      return new ViewAnimatedActionButtonBinding((View) rootView, actionButton, actionText,
          animation);
    }
    // If a view has the id but the wrong class, the cast in the lookup fails with a
    // ClassCastException before this point is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
