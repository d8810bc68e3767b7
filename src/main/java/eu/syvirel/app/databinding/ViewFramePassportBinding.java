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

import io.appmetrica.analytics.impl.KI;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

/**
 * Binding for R.layout.view_frame_passport. It exposes seven views, yet bind requires fifteen ids
 * to be present.
 */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFramePassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is decided by attachToParent below.
    View root = inflater.inflate(R.layout.view_frame_passport, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFramePassportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed one breaks out to report it.
    int id;
    missingId: {
      // Eight ids are required but not kept: back_left, back_right, the four helper ids, hole and
      // hole_host. Unlike the licence frame, hole is not exposed here.
      id = R.id.back_left;
      View backLeft = KI.d(R.id.back_left, rootView);
      if (backLeft == null) {
        break missingId;
      }

      id = R.id.back_right;
      View backRight = KI.d(R.id.back_right, rootView);
      if (backRight == null) {
        break missingId;
      }

      id = R.id.foreign_button;
      MaterialButton foreignButton = KI.d(R.id.foreign_button, rootView);
      if (foreignButton == null) {
        break missingId;
      }

      id = R.id.helper_number_end;
      View helperNumberEnd = KI.d(R.id.helper_number_end, rootView);
      if (helperNumberEnd == null) {
        break missingId;
      }

      id = R.id.helper_number_start;
      View helperNumberStart = KI.d(R.id.helper_number_start, rootView);
      if (helperNumberStart == null) {
        break missingId;
      }

      id = R.id.helper_photo_end;
      View helperPhotoEnd = KI.d(R.id.helper_photo_end, rootView);
      if (helperPhotoEnd == null) {
        break missingId;
      }

      id = R.id.helper_photo_start;
      View helperPhotoStart = KI.d(R.id.helper_photo_start, rootView);
      if (helperPhotoStart == null) {
        break missingId;
      }

      id = R.id.hole;
      View hole = KI.d(R.id.hole, rootView);
      if (hole == null) {
        break missingId;
      }

      id = R.id.hole_host;
      ConstraintLayout holeHost = KI.d(R.id.hole_host, rootView);
      if (holeHost == null) {
        break missingId;
      }

      id = R.id.local_button;
      MaterialButton localButton = KI.d(R.id.local_button, rootView);
      if (localButton == null) {
        break missingId;
      }

      id = R.id.middle_label;
      VerticalTextView middleLabel = KI.d(R.id.middle_label, rootView);
      if (middleLabel == null) {
        break missingId;
      }

      id = R.id.middle_line;
      View middleLine = KI.d(R.id.middle_line, rootView);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.number_placeholder;
      ImageView numberPlaceholder = KI.d(R.id.number_placeholder, rootView);
      if (numberPlaceholder == null) {
        break missingId;
      }

      id = R.id.photo_label;
      VerticalTextView photoLabel = KI.d(R.id.photo_label, rootView);
      if (photoLabel == null) {
        break missingId;
      }

      id = R.id.photo_placeholder;
      ImageView photoPlaceholder = KI.d(R.id.photo_placeholder, rootView);
      if (photoPlaceholder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast runs only after all fifteen lookups succeed.
      return new ViewFramePassportBinding((ConstraintLayout) rootView, foreignButton, localButton,
          middleLabel, middleLine, numberPlaceholder, photoLabel, photoPlaceholder);
    }
    // Reports only the first missing id in lookup order. A layout missing both back_left and
    // photo_label names back_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
