/*
 * Binds the view_frame_selfie layout, exposing a constraint Group, four VerticalTextView labels
 * and an inner ConstraintLayout held as holeHost, all beneath a ConstraintLayout root.
 * Construction runs inflate, then bind, then the constructor. bind checks fourteen ids one by one
 * and throws on the first absent one, naming it. Only six of those ids become fields; the rest
 * serve purely as checks that the layout still contains them.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import eu.syvirel.app.ui.commons.VerticalTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewFrameSelfieBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so changing
   * blockerGroup's visibility changes those referenced views together.
   */
  @NonNull
  public final Group blockerGroup;

  @NonNull
  public final VerticalTextView faceLabelLeft;

  @NonNull
  public final VerticalTextView faceLabelRight;

  /**
   * A nested ConstraintLayout inside the root, so children placed in it are positioned against
   * holeHost rather than against rootView.
   */
  @NonNull
  public final ConstraintLayout holeHost;

  @NonNull
  public final VerticalTextView passportLabelLeft;

  @NonNull
  public final VerticalTextView passportLabelRight;

  public ViewFrameSelfieBinding(@NonNull ConstraintLayout rootView, @NonNull Group blockerGroup,
      @NonNull VerticalTextView faceLabelLeft, @NonNull VerticalTextView faceLabelRight,
      @NonNull ConstraintLayout holeHost, @NonNull VerticalTextView passportLabelLeft,
      @NonNull VerticalTextView passportLabelRight) {
    this.rootView = rootView;
    this.blockerGroup = blockerGroup;
    this.faceLabelLeft = faceLabelLeft;
    this.faceLabelRight = faceLabelRight;
    this.holeHost = holeHost;
    this.passportLabelLeft = passportLabelLeft;
    this.passportLabelRight = passportLabelRight;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFrameSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters; the caller is responsible for
    // adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFrameSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here; the addView below does the attaching, and
    // attachToParent set to true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.view_frame_selfie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFrameSelfieBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed one breaks out to report it.
    int id;
    missingId: {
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

      // blocker_bg_bottom and blocker_bg_top are required for bind to succeed but are not stored;
      // if either is absent, bind throws before blocker_group is even looked up.
      id = R.id.blocker_bg_bottom;
      View blockerBgBottom = ViewBindings.findChildViewById(rootView, R.id.blocker_bg_bottom);
      if (blockerBgBottom == null) {
        break missingId;
      }

      id = R.id.blocker_bg_top;
      View blockerBgTop = ViewBindings.findChildViewById(rootView, R.id.blocker_bg_top);
      if (blockerBgTop == null) {
        break missingId;
      }

      id = R.id.blocker_group;
      // Group is a View subclass, so it is found by id like any other child even though it draws
      // nothing itself.
      Group blockerGroup = ViewBindings.findChildViewById(rootView, R.id.blocker_group);
      if (blockerGroup == null) {
        break missingId;
      }

      id = R.id.face_label_left;
      VerticalTextView faceLabelLeft = ViewBindings.findChildViewById(rootView, R.id.face_label_left);
      if (faceLabelLeft == null) {
        break missingId;
      }

      id = R.id.face_label_right;
      VerticalTextView faceLabelRight = ViewBindings.findChildViewById(rootView, R.id.face_label_right);
      if (faceLabelRight == null) {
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

      id = R.id.middle_line;
      View middleLine = ViewBindings.findChildViewById(rootView, R.id.middle_line);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.passport_label_left;
      VerticalTextView passportLabelLeft = ViewBindings.findChildViewById(rootView, R.id.passport_label_left);
      if (passportLabelLeft == null) {
        break missingId;
      }

      id = R.id.passport_label_right;
      VerticalTextView passportLabelRight = ViewBindings.findChildViewById(rootView, R.id.passport_label_right);
      if (passportLabelRight == null) {
        break missingId;
      }

      // rotate_image and rotate_text are the last checks; both must exist, yet neither is handed
      // to the constructor.
      id = R.id.rotate_image;
      ImageView rotateImage = ViewBindings.findChildViewById(rootView, R.id.rotate_image);
      if (rotateImage == null) {
        break missingId;
      }

      id = R.id.rotate_text;
      TextView rotateText = ViewBindings.findChildViewById(rootView, R.id.rotate_text);
      if (rotateText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewFrameSelfieBinding((ConstraintLayout) rootView, blockerGroup, faceLabelLeft,
          faceLabelRight, holeHost, passportLabelLeft, passportLabelRight);
    }
    // id records the id set just before the failed lookup. For example, if face_label_left exists
    // but face_label_right does not, the exception names face_label_right, even if rotate_text is
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
