/*
 * Gives typed access to the radar options sheet. Its ConstraintLayout root holds an auto-reserve
 * switch, a close button, a Slider with four tick labels, and rows for criteria, duration and
 * start time with their value texts. It also holds a details row with chevron and summary, a
 * BottomSheetIndicator, a guide view and a title. The inflate overloads build the layout and pass
 * its root to bind, which looks up 28 children by id and stores 19 of them in final fields. The
 * other nine are checked only for presence, so removing any of them from the layout makes bind
 * throw even though no code here reads them.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetIndicator;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

/**
 * Every field is final and set once in the constructor. rootView is the same object the layout was
 * bound from, and getRoot returns it unchanged.
 */
public final class ViewRadarOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial autoReserveSwitch;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialTextView criteria;

  @NonNull
  public final LinearLayout criteriaClickable;

  @NonNull
  public final AppCompatImageView detailsChevron;

  @NonNull
  public final ConstraintLayout detailsClickable;

  @NonNull
  public final MaterialTextView detailsSummary;

  @NonNull
  public final MaterialTextView duration;

  @NonNull
  public final LinearLayout durationClickable;

  @NonNull
  public final View guide;

  @NonNull
  public final BottomSheetIndicator sheetIndicator;

  @NonNull
  public final Slider slider;

  @NonNull
  public final MaterialTextView startTime;

  @NonNull
  public final LinearLayout startTimeClickable;

  @NonNull
  public final MaterialTextView tick1Label;

  @NonNull
  public final MaterialTextView tick2Label;

  @NonNull
  public final MaterialTextView tick3Label;

  @NonNull
  public final MaterialTextView tick4Label;

  @NonNull
  public final MaterialTextView title;

  /**
   * Takes the root and the 19 retained children in the same order as the fields. Nine parameters
   * share the MaterialTextView type, so an argument placed in the wrong slot still compiles and
   * swaps views without any error.
   */
  public ViewRadarOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial autoReserveSwitch, @NonNull MaterialButton closeButton,
      @NonNull MaterialTextView criteria, @NonNull LinearLayout criteriaClickable,
      @NonNull AppCompatImageView detailsChevron, @NonNull ConstraintLayout detailsClickable,
      @NonNull MaterialTextView detailsSummary, @NonNull MaterialTextView duration,
      @NonNull LinearLayout durationClickable, @NonNull View guide,
      @NonNull BottomSheetIndicator sheetIndicator, @NonNull Slider slider,
      @NonNull MaterialTextView startTime, @NonNull LinearLayout startTimeClickable,
      @NonNull MaterialTextView tick1Label, @NonNull MaterialTextView tick2Label,
      @NonNull MaterialTextView tick3Label, @NonNull MaterialTextView tick4Label,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.autoReserveSwitch = autoReserveSwitch;
    this.closeButton = closeButton;
    this.criteria = criteria;
    this.criteriaClickable = criteriaClickable;
    this.detailsChevron = detailsChevron;
    this.detailsClickable = detailsClickable;
    this.detailsSummary = detailsSummary;
    this.duration = duration;
    this.durationClickable = durationClickable;
    this.guide = guide;
    this.sheetIndicator = sheetIndicator;
    this.slider = slider;
    this.startTime = startTime;
    this.startTimeClickable = startTimeClickable;
    this.tick1Label = tick1Label;
    this.tick2Label = tick2Label;
    this.tick3Label = tick3Label;
    this.tick4Label = tick4Label;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadarOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRadarOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attaching is
    // deferred to the addView below.
    View root = inflater.inflate(R.layout.view_radar_options, parent, false);
    // When attachToParent is true, addView is called on parent, so a parent must then be given.
    // When it is false, placing the root is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRadarOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, which also fixes which id the error names. For
      // example, with both slider and title missing, the exception reports slider.
      id = R.id.auto_reserve_switch;
      SwitchMaterial autoReserveSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (autoReserveSwitch == null) {
        break missingId;
      }

      id = R.id.close_button;
      MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // contours_title is looked up only to require it. The value is dropped after the null check
      // and is not passed to the constructor.
      id = R.id.contours_title;
      MaterialTextView contoursTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (contoursTitle == null) {
        break missingId;
      }

      id = R.id.criteria;
      MaterialTextView criteria = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (criteria == null) {
        break missingId;
      }

      id = R.id.criteria_clickable;
      // criteria_clickable must be a LinearLayout; duration_clickable and start_time_clickable
      // below carry the same requirement.
      LinearLayout criteriaClickable = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (criteriaClickable == null) {
        break missingId;
      }

      // This is the same presence-only check as contours_title. criteria_label, details_title,
      // duration_label and start_time_label are all required but not kept.
      id = R.id.criteria_label;
      MaterialTextView criteriaLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (criteriaLabel == null) {
        break missingId;
      }

      id = R.id.details_chevron;
      AppCompatImageView detailsChevron = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (detailsChevron == null) {
        break missingId;
      }

      id = R.id.details_clickable;
      // Cast to ConstraintLayout: a details_clickable element of another class fails with
      // ClassCastException, which bind does not catch.
      ConstraintLayout detailsClickable = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailsClickable == null) {
        break missingId;
      }

      id = R.id.details_summary;
      MaterialTextView detailsSummary = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (detailsSummary == null) {
        break missingId;
      }

      id = R.id.details_title;
      MaterialTextView detailsTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (detailsTitle == null) {
        break missingId;
      }

      id = R.id.duration;
      MaterialTextView duration = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_clickable;
      LinearLayout durationClickable = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (durationClickable == null) {
        break missingId;
      }

      id = R.id.duration_label;
      MaterialTextView durationLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.guide;
      // guide is taken as a plain View, so any view class with this id satisfies the lookup.
      View guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.sheet_indicator;
      BottomSheetIndicator sheetIndicator = (BottomSheetIndicator) ViewBindings.findChildViewById(rootView, id);
      if (sheetIndicator == null) {
        break missingId;
      }

      id = R.id.slider;
      // This is a Slider cast. If the layout uses a different widget under this id, the cast
      // throws before the remaining lookups run.
      Slider slider = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.start_time;
      MaterialTextView startTime = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_time_clickable;
      LinearLayout startTimeClickable = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (startTimeClickable == null) {
        break missingId;
      }

      id = R.id.start_time_label;
      MaterialTextView startTimeLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (startTimeLabel == null) {
        break missingId;
      }

      // Each tick view is required, but only its label is kept. A layout missing tick_1 fails here
      // even if every label exists.
      id = R.id.tick_1;
      View tick1 = ViewBindings.findChildViewById(rootView, id);
      if (tick1 == null) {
        break missingId;
      }

      // Tick labels are MaterialTextViews held as tick1Label to tick4Label. The other three tick
      // and label pairs below follow this same pattern.
      id = R.id.tick_1_label;
      MaterialTextView tick1Label = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tick1Label == null) {
        break missingId;
      }

      id = R.id.tick_2;
      View tick2 = ViewBindings.findChildViewById(rootView, id);
      if (tick2 == null) {
        break missingId;
      }

      id = R.id.tick_2_label;
      MaterialTextView tick2Label = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tick2Label == null) {
        break missingId;
      }

      id = R.id.tick_3;
      View tick3 = ViewBindings.findChildViewById(rootView, id);
      if (tick3 == null) {
        break missingId;
      }

      id = R.id.tick_3_label;
      MaterialTextView tick3Label = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tick3Label == null) {
        break missingId;
      }

      id = R.id.tick_4;
      View tick4 = ViewBindings.findChildViewById(rootView, id);
      if (tick4 == null) {
        break missingId;
      }

      id = R.id.tick_4_label;
      MaterialTextView tick4Label = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tick4Label == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the field declaration order. Keep
      // the fields, the parameters and this call aligned when a view is added or removed.
      return new ViewRadarOptionsBinding((ConstraintLayout) rootView, autoReserveSwitch,
          closeButton, criteria, criteriaClickable, detailsChevron, detailsClickable,
          detailsSummary, duration, durationClickable, guide, sheetIndicator, slider, startTime,
          startTimeClickable, tick1Label, tick2Label, tick3Label, tick4Label, title);
    }
    // The value left in id is the one whose lookup returned null, since every earlier lookup
    // succeeded. getResourceName maps it to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException whose message ends with that resource name.
    // bind has no other failure result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
