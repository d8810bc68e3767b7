/*
 * Binds the confirm layout to typed references for a text view, an image view and two material
 * buttons, with a ConstraintLayout as the root. Both inflate overloads hand the inflated root to
 * bind. bind checks each required id in turn and throws on the first one absent. bg_bottom and
 * bg_top must exist but are not kept.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentCameraConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final AppCompatImageView preview;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * Stores the given views as they are, with no null checks; bind is the caller that has already
   * verified each one.
   */
  public FragmentCameraConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton doneButton, @NonNull TextView instructions,
      @NonNull AppCompatImageView preview, @NonNull MaterialButton retryButton) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.instructions = instructions;
    this.preview = preview;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraConfirmBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The root is attached afterwards, so bind receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_camera_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is bg_bottom, bg_top, done_button, instructions, preview, retry_button.
      // If both done_button and preview are absent, done_button is the one named in the error.
      id = R.id.bg_bottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, R.id.bg_bottom);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bg_top;
      View bgTop = ViewBindings.findChildViewById(rootView, R.id.bg_top);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.done_button;
      MaterialButton doneButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.done_button);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = (TextView) ViewBindings.findChildViewById(rootView, R.id.instructions);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.preview;
      // The view under this id must be an AppCompatImageView or a subclass of it. A plain
      // ImageView would throw ClassCastException at this cast.
      AppCompatImageView preview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.preview);
      if (preview == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.retry_button);
      if (retryButton == null) {
        break missingId;
      }

      // All six lookups passed, but the root must still be a ConstraintLayout for this cast to
      // succeed.
      return new FragmentCameraConfirmBinding((ConstraintLayout) rootView, doneButton, instructions,
          preview, retryButton);
    }
    // Only a break reaches this point. The message carries the full resource name of the first
    // absent id, for example ending in id/retry_button when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
