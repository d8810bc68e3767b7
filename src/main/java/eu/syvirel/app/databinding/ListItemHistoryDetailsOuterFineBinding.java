/*
 * Wraps one inflated fine card layout and holds typed references to its date, number, label chip
 * and nested value list. Both inflate overloads load the layout, optionally attach it, and hand
 * the root to bind. bind resolves each child by id in a fixed order and returns the holder only
 * when every child is found. Callers then read the public fields or getRoot instead of searching
 * the view tree again.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ListItemHistoryDetailsOuterFineBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView fineDate;

  @NonNull
  public final MaterialTextView fineNumber;

  @NonNull
  public final Chip label;

  @NonNull
  public final RecyclerView values;

  /**
   * Stores the views as given, with no checks; bind is the path that proves they exist.
   */
  public ListItemHistoryDetailsOuterFineBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView fineDate, @NonNull MaterialTextView fineNumber, @NonNull Chip label,
      @NonNull RecyclerView values) {
    this.rootView = rootView;
    this.fineDate = fineDate;
    this.fineNumber = fineNumber;
    this.label = label;
    this.values = values;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHistoryDetailsOuterFineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout parameters from a container and
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHistoryDetailsOuterFineBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters from
    // parent; attaching is done separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_history_details_outer_fine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ListItemHistoryDetailsOuterFineBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fine_date;
      MaterialTextView fineDate = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.fine_date);
      if (fineDate == null) {
        break missingId;
      }

      id = R.id.fine_number;
      MaterialTextView fineNumber = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.fine_number);
      if (fineNumber == null) {
        break missingId;
      }

      // The layout must also contain an icon view; bind fails without it even though the holder
      // keeps no field for it.
      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      Chip label = (Chip) ViewBindings.findChildViewById(rootView, R.id.label);
      if (label == null) {
        break missingId;
      }

      id = R.id.values;
      RecyclerView values = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.values);
      if (values == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new ListItemHistoryDetailsOuterFineBinding((MaterialCardView) rootView, fineDate,
          fineNumber, label, values);
    }
    // Reached only through a break, so id names the first absent view; with fine_date present and
    // fine_number absent, the message ends with id/fine_number and later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
