/*
 * Binds the view_frame_passport layout, keeping two MaterialButtons, two VerticalTextView labels,
 * a line view and two image placeholders under a ConstraintLayout root. inflate builds the tree
 * and delegates to bind. bind walks fifteen ids in a fixed order, stops at the first absent one
 * and throws a NullPointerException with its resource name. Several of those views, such as the
 * helper and back views, must be present for bind to pass but get no field, so removing them from
 * the layout still breaks binding.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import eu.syvirel.app.ui.commons.VerticalTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewFramePassportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton foreignButton;

  @NonNull
  public final MaterialButton localButton;

  @NonNull
  public final VerticalTextView middleLabel;

  @NonNull
  public final View middleLine;

  @NonNull
  public final ImageView numberPlaceholder;

  @NonNull
  public final VerticalTextView photoLabel;

  @NonNull
  public final ImageView photoPlaceholder;

  public ViewFramePassportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton foreignButton, @NonNull MaterialButton localButton,
      @NonNull VerticalTextView middleLabel, @NonNull View middleLine,
      @NonNull ImageView numberPlaceholder, @NonNull VerticalTextView photoLabel,
      @NonNull ImageView photoPlaceholder) {
    this.rootView = rootView;
    this.foreignButton = foreignButton;
    this.localButton = localButton;
    this.middleLabel = middleLabel;
    this.middleLine = middleLine;
    this.numberPlaceholder = numberPlaceholder;
    this.photoLabel = photoLabel;
    this.photoPlaceholder = photoPlaceholder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFramePassportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the returned root has no parent layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFramePassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the parent only supplies
    // layout parameters; the addView below attaches and throws if parent is null.
    View root = inflater.inflate(R.layout.view_frame_passport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFramePassportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed one breaks out to report it.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are missing: the first absent one
      // in this sequence wins.
      id = R.id.back_left;
      View backLeft = ViewBindings.findChildViewById(rootView, R.id.back_left);
      if (backLeft == null) {
        break missingId;
      }

      id = R.id.back_right;
      View backRight = ViewBindings.findChildViewById(rootView, R.id.back_right);
      if (backRight == null) {
        break missingId;
      }

      id = R.id.foreign_button;
      MaterialButton foreignButton = ViewBindings.findChildViewById(rootView, R.id.foreign_button);
      if (foreignButton == null) {
        break missingId;
      }

      // The four helper views, like back_left, back_right, hole and hole_host, are required here
      // but never passed to the constructor.
      id = R.id.helper_number_end;
      View helperNumberEnd = ViewBindings.findChildViewById(rootView, R.id.helper_number_end);
      if (helperNumberEnd == null) {
        break missingId;
      }

      id = R.id.helper_number_start;
      View helperNumberStart = ViewBindings.findChildViewById(rootView, R.id.helper_number_start);
      if (helperNumberStart == null) {
        break missingId;
      }

      id = R.id.helper_photo_end;
      View helperPhotoEnd = ViewBindings.findChildViewById(rootView, R.id.helper_photo_end);
      if (helperPhotoEnd == null) {
        break missingId;
      }

      id = R.id.helper_photo_start;
      View helperPhotoStart = ViewBindings.findChildViewById(rootView, R.id.helper_photo_start);
      if (helperPhotoStart == null) {
        break missingId;
      }

      id = R.id.hole;
      View hole = ViewBindings.findChildViewById(rootView, R.id.hole);
      if (hole == null) {
        break missingId;
      }

      id = R.id.hole_host;
      ConstraintLayout holeHost = ViewBindings.findChildViewById(rootView, R.id.hole_host);
      if (holeHost == null) {
        break missingId;
      }

      id = R.id.local_button;
      MaterialButton localButton = ViewBindings.findChildViewById(rootView, R.id.local_button);
      if (localButton == null) {
        break missingId;
      }

      id = R.id.middle_label;
      // findChildViewById is generic, so the cast to VerticalTextView happens at this assignment;
      // a view of another class under middle_label or photo_label would throw ClassCastException
      // rather than the missing-view error.
      VerticalTextView middleLabel = ViewBindings.findChildViewById(rootView, R.id.middle_label);
      if (middleLabel == null) {
        break missingId;
      }

      id = R.id.middle_line;
      View middleLine = ViewBindings.findChildViewById(rootView, R.id.middle_line);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.number_placeholder;
      ImageView numberPlaceholder = ViewBindings.findChildViewById(rootView, R.id.number_placeholder);
      if (numberPlaceholder == null) {
        break missingId;
      }

      id = R.id.photo_label;
      VerticalTextView photoLabel = ViewBindings.findChildViewById(rootView, R.id.photo_label);
      if (photoLabel == null) {
        break missingId;
      }

      id = R.id.photo_placeholder;
      ImageView photoPlaceholder = ViewBindings.findChildViewById(rootView, R.id.photo_placeholder);
      if (photoPlaceholder == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewFramePassportBinding((ConstraintLayout) rootView, foreignButton, localButton,
          middleLabel, middleLine, numberPlaceholder, photoLabel, photoPlaceholder);
    }
    // Reached only via a break, so id names the first failed lookup. For example, with everything
    // up to local_button found and middle_label missing, the message carries middle_label's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
