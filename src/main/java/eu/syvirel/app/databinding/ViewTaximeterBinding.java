/*
 * Wraps an inflated taximeter layout whose root is a FrameLayout, giving typed access to its
 * footnote row, info list, more button and the remaining days, hours, distance and time text
 * fields. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing root to bind. Both inflate overloads end in bind, which looks up every required child
 * by id and only then calls the constructor. A missing child aborts the whole binding with a
 * NullPointerException naming that child's resource, so a half-filled binding is never returned.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class ViewTaximeterBinding implements ViewBinding {
  /**
   * This is the view getRoot() returns. bind casts the given view to FrameLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View footnoteDivider;

  @NonNull
  public final ImageView footnoteIcon;

  @NonNull
  public final AppCompatTextView footnoteText;

  /**
   * Only the RecyclerView itself is bound; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView infoList;

  @NonNull
  public final FrameLayout moreButton;

  @NonNull
  public final MaterialTextView remainingDays;

  @NonNull
  public final MaterialTextView remainingDaysUnit;

  @NonNull
  public final MaterialTextView remainingDistance;

  @NonNull
  public final MaterialTextView remainingDistanceUnit;

  @NonNull
  public final MaterialTextView remainingHours;

  @NonNull
  public final MaterialTextView remainingHoursUnit;

  @NonNull
  public final MaterialTextView remainingTime;

  @NonNull
  public final MaterialTextView remainingTitle;

  /**
   * Stores the views exactly as given, without checking them; bind is the path that guarantees
   * each one was found in the layout.
   */
  public ViewTaximeterBinding(@NonNull FrameLayout rootView,
      @NonNull View footnoteDivider, @NonNull ImageView footnoteIcon,
      @NonNull AppCompatTextView footnoteText, @NonNull RecyclerView infoList,
      @NonNull FrameLayout moreButton,
      @NonNull MaterialTextView remainingDays, @NonNull MaterialTextView remainingDaysUnit,
      @NonNull MaterialTextView remainingDistance, @NonNull MaterialTextView remainingDistanceUnit,
      @NonNull MaterialTextView remainingHours, @NonNull MaterialTextView remainingHoursUnit,
      @NonNull MaterialTextView remainingTime, @NonNull MaterialTextView remainingTitle) {
    this.rootView = rootView;
    this.footnoteDivider = footnoteDivider;
    this.footnoteIcon = footnoteIcon;
    this.footnoteText = footnoteText;
    this.infoList = infoList;
    this.moreButton = moreButton;
    this.remainingDays = remainingDays;
    this.remainingDaysUnit = remainingDaysUnit;
    this.remainingDistance = remainingDistance;
    this.remainingDistanceUnit = remainingDistanceUnit;
    this.remainingHours = remainingHours;
    this.remainingHoursUnit = remainingHoursUnit;
    this.remainingTime = remainingTime;
    this.remainingTitle = remainingTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and the root's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ViewTaximeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaximeterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The literal false lets the inflater use parent only to build layout params. Attaching is
    // left to addView below, so root stays the layout's own FrameLayout rather than becoming
    // parent, which is what inflate returns when it attaches.
    View root = inflater.inflate(R.layout.view_taximeter, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView's subtree to contain every id checked below. The lookups run in a fixed
   * order, and the first id that is missing is the one reported.
   */
  @NonNull
  public static ViewTaximeterBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing one.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a lookup misses, the break leaves id holding
      // that child's resource id.
      id = R.id.action_button;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.footnote_divider;
      View footnoteDivider = ViewBindings.findChildViewById(rootView, id);
      if (footnoteDivider == null) {
        break missingId;
      }

      id = R.id.footnote_icon;
      ImageView footnoteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (footnoteIcon == null) {
        break missingId;
      }

      id = R.id.footnote_text;
      AppCompatTextView footnoteText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (footnoteText == null) {
        break missingId;
      }

      id = R.id.info_list;
      RecyclerView infoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (infoList == null) {
        break missingId;
      }

      id = R.id.layout_remaining_drive;
      LinearLayout layoutRemainingDrive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRemainingDrive == null) {
        break missingId;
      }

      id = R.id.more_button;
      FrameLayout moreButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.remaining_days;
      MaterialTextView remainingDays = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (remainingDays == null) {
        break missingId;
      }

      id = R.id.remaining_days_unit;
      MaterialTextView remainingDaysUnit = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (remainingDaysUnit == null) {
        break missingId;
      }

      id = R.id.remaining_distance;
      MaterialTextView remainingDistance = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (remainingDistance == null) {
        break missingId;
      }

      id = R.id.remaining_distance_unit;
      MaterialTextView remainingDistanceUnit = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (remainingDistanceUnit == null) {
        break missingId;
      }

      id = R.id.remaining_hours;
      MaterialTextView remainingHours = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (remainingHours == null) {
        break missingId;
      }

      id = R.id.remaining_hours_unit;
      MaterialTextView remainingHoursUnit = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (remainingHoursUnit == null) {
        break missingId;
      }

      id = R.id.remaining_time;
      MaterialTextView remainingTime = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (remainingTime == null) {
        break missingId;
      }

      id = R.id.remaining_title;
      MaterialTextView remainingTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (remainingTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to FrameLayout only after all
      // children were found.
      return new ViewTaximeterBinding((FrameLayout) rootView, footnoteDivider,
          footnoteIcon, footnoteText, infoList, moreButton, remainingDays,
          remainingDaysUnit, remainingDistance, remainingDistanceUnit, remainingHours,
          remainingHoursUnit, remainingTime, remainingTitle);
    }
    // For example, if remaining_hours is absent, id still holds R.id.remaining_hours.
    // getResourceName turns it into its full package:type/name string, and the exception message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
