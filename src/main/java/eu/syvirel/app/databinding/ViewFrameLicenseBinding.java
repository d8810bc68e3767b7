/*
 * Gives typed access to the view_frame_license layout: three type buttons, their three labels and
 * a hole view, all under a ConstraintLayout root. bind checks eleven ids in a fixed order, stops
 * at the first one missing and throws a NullPointerException naming it. Only seven of the found
 * views, plus the root, are kept as fields. Both inflate overloads go through bind, so a freshly
 * inflated tree is checked exactly like one bound directly.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

/**
 * The constructor stores its arguments without checking them, so code that calls it directly
 * instead of bind must supply every view non-null itself.
 */
public final class ViewFrameLicenseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton foreignTypeButton;

  @NonNull
  public final TextView foreignTypeLabel;

  /**
   * Kept only as a plain View, so callers can use View methods on it but nothing specific to a
   * subclass unless they cast.
   */
  @NonNull
  public final View hole;

  @NonNull
  public final MaterialButton newTypeButton;

  @NonNull
  public final TextView newTypeLabel;

  @NonNull
  public final MaterialButton oldTypeButton;

  @NonNull
  public final TextView oldTypeLabel;

  public ViewFrameLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton foreignTypeButton, @NonNull TextView foreignTypeLabel,
      @NonNull View hole, @NonNull MaterialButton newTypeButton, @NonNull TextView newTypeLabel,
      @NonNull MaterialButton oldTypeButton, @NonNull TextView oldTypeLabel) {
    this.rootView = rootView;
    this.foreignTypeButton = foreignTypeButton;
    this.foreignTypeLabel = foreignTypeLabel;
    this.hole = hole;
    this.newTypeButton = newTypeButton;
    this.newTypeLabel = newTypeLabel;
    this.oldTypeButton = oldTypeButton;
    this.oldTypeLabel = oldTypeLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFrameLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the root gets no layout parameters
    // from a parent until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFrameLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here; attaching is left to the addView below, which
    // throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.view_frame_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFrameLicenseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed one breaks out to report it.
    int id;
    missingId: {
      // back_left, back_right and barrier must all exist for bind to succeed, but none of them is
      // passed to the constructor; they act only as presence checks.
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

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.foreign_type_button;
      MaterialButton foreignTypeButton = ViewBindings.findChildViewById(rootView, R.id.foreign_type_button);
      if (foreignTypeButton == null) {
        break missingId;
      }

      id = R.id.foreign_type_label;
      TextView foreignTypeLabel = ViewBindings.findChildViewById(rootView, R.id.foreign_type_label);
      if (foreignTypeLabel == null) {
        break missingId;
      }

      id = R.id.hole;
      View hole = ViewBindings.findChildViewById(rootView, R.id.hole);
      if (hole == null) {
        break missingId;
      }

      id = R.id.hole_host;
      // hole_host is also required but not kept; a layout without it makes bind throw even though
      // the binding exposes no field for it.
      ConstraintLayout holeHost = ViewBindings.findChildViewById(rootView, R.id.hole_host);
      if (holeHost == null) {
        break missingId;
      }

      id = R.id.new_type_button;
      MaterialButton newTypeButton = ViewBindings.findChildViewById(rootView, R.id.new_type_button);
      if (newTypeButton == null) {
        break missingId;
      }

      id = R.id.new_type_label;
      TextView newTypeLabel = ViewBindings.findChildViewById(rootView, R.id.new_type_label);
      if (newTypeLabel == null) {
        break missingId;
      }

      id = R.id.old_type_button;
      MaterialButton oldTypeButton = ViewBindings.findChildViewById(rootView, R.id.old_type_button);
      if (oldTypeButton == null) {
        break missingId;
      }

      id = R.id.old_type_label;
      TextView oldTypeLabel = ViewBindings.findChildViewById(rootView, R.id.old_type_label);
      if (oldTypeLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewFrameLicenseBinding((ConstraintLayout) rootView, foreignTypeButton,
          foreignTypeLabel, hole, newTypeButton, newTypeLabel, oldTypeButton, oldTypeLabel);
    }
    // id holds the id assigned just before the failed lookup. For example, if every view through
    // hole exists but hole_host does not, id was last set to R.id.hole_host, so the message names
    // hole_host and not any later id that is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
