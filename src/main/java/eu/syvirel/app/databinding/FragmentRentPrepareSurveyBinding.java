/*
 * Ties the views of the rent-prepare survey layout to typed fields, so callers reach its
 * checkboxes, comment field, close and submit buttons without repeated lookups. A caller gets an
 * instance from inflate, which builds the layout and passes its root to bind, or from bind
 * directly on a view that is already inflated. bind looks up each required child by id in a fixed
 * order and throws on the first one it cannot find, so a returned instance holds only non-null
 * views. The fields are final and set once by the constructor, and the instance keeps no other
 * state.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentRentPrepareSurveyBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the root it receives to ConstraintLayout, so binding a root
   * of any other class throws ClassCastException before the object is built.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox brokenCarCheck;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextInputEditText commentField;

  @NonNull
  public final MaterialCheckBox dirtyInsideCheck;

  @NonNull
  public final MaterialCheckBox dirtyOutsideCheck;

  @NonNull
  public final MaterialCheckBox flatTireCheck;

  @NonNull
  public final MaterialCheckBox lockedDoorsCheck;

  @NonNull
  public final MaterialCheckBox lowFuelCheck;

  @NonNull
  public final MaterialCheckBox noSnowBrushCheck;

  @NonNull
  public final MaterialCheckBox noWasherFluidCheck;

  @NonNull
  public final NestedScrollView scrollable;

  @NonNull
  public final MaterialCheckBox smokeCheck;

  @NonNull
  public final Button submit;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final MaterialCheckBox trashInsideCheck;

  /**
   * The arguments are positional, and ten of them share the type MaterialCheckBox. Swapping two of
   * them still compiles but points each field at the wrong checkbox, so bind must pass them in
   * exactly this order.
   */
  public FragmentRentPrepareSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox brokenCarCheck, @NonNull ImageButton close,
      @NonNull TextInputEditText commentField, @NonNull MaterialCheckBox dirtyInsideCheck,
      @NonNull MaterialCheckBox dirtyOutsideCheck, @NonNull MaterialCheckBox flatTireCheck,
      @NonNull MaterialCheckBox lockedDoorsCheck, @NonNull MaterialCheckBox lowFuelCheck,
      @NonNull MaterialCheckBox noSnowBrushCheck, @NonNull MaterialCheckBox noWasherFluidCheck,
      @NonNull NestedScrollView scrollable, @NonNull MaterialCheckBox smokeCheck,
      @NonNull Button submit, @NonNull ConstraintLayout toolbar,
      @NonNull MaterialCheckBox trashInsideCheck) {
    this.rootView = rootView;
    this.brokenCarCheck = brokenCarCheck;
    this.close = close;
    this.commentField = commentField;
    this.dirtyInsideCheck = dirtyInsideCheck;
    this.dirtyOutsideCheck = dirtyOutsideCheck;
    this.flatTireCheck = flatTireCheck;
    this.lockedDoorsCheck = lockedDoorsCheck;
    this.lowFuelCheck = lowFuelCheck;
    this.noSnowBrushCheck = noSnowBrushCheck;
    this.noWasherFluidCheck = noWasherFluidCheck;
    this.scrollable = scrollable;
    this.smokeCheck = smokeCheck;
    this.submit = submit;
    this.toolbar = toolbar;
    this.trashInsideCheck = trashInsideCheck;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same root that bind received, so the view a caller places in its container is
    // the one whose descendants these fields refer to.
    return rootView;
  }

  @NonNull
  public static FragmentRentPrepareSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentPrepareSurveyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent without
    // attaching the view. Attaching is done only in the step below, so the view is added at most
    // once.
    View root = inflater.inflate(R.layout.fragment_rent_prepare_survey, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentPrepareSurveyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was missing. For example, if the close button is absent, id still holds R.id.close when
    // control leaves the block.
    missingId: {
      id = R.id.broken_car_check;
      // findChildViewById searches the descendants of rootView. The cast throws ClassCastException
      // if the view found under this id is of another class, while a null result sends control to
      // the error path.
      MaterialCheckBox brokenCarCheck = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (brokenCarCheck == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.comment_field;
      TextInputEditText commentField = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (commentField == null) {
        break missingId;
      }

      // This lookup must succeed like the others, or bind throws naming
      // comment_field_input_layout.
      id = R.id.comment_field_input_layout;
      TextInputLayout commentFieldInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentFieldInputLayout == null) {
        break missingId;
      }

      id = R.id.dirty_inside_check;
      MaterialCheckBox dirtyInsideCheck = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (dirtyInsideCheck == null) {
        break missingId;
      }

      id = R.id.dirty_outside_check;
      MaterialCheckBox dirtyOutsideCheck = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (dirtyOutsideCheck == null) {
        break missingId;
      }

      id = R.id.flat_tire_check;
      MaterialCheckBox flatTireCheck = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (flatTireCheck == null) {
        break missingId;
      }

      id = R.id.locked_doors_check;
      MaterialCheckBox lockedDoorsCheck = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (lockedDoorsCheck == null) {
        break missingId;
      }

      id = R.id.low_fuel_check;
      MaterialCheckBox lowFuelCheck = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (lowFuelCheck == null) {
        break missingId;
      }

      id = R.id.no_snow_brush_check;
      MaterialCheckBox noSnowBrushCheck = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (noSnowBrushCheck == null) {
        break missingId;
      }

      id = R.id.no_washer_fluid_check;
      MaterialCheckBox noWasherFluidCheck = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (noWasherFluidCheck == null) {
        break missingId;
      }

      id = R.id.scrollable;
      NestedScrollView scrollable = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollable == null) {
        break missingId;
      }

      id = R.id.smoke_check;
      MaterialCheckBox smokeCheck = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (smokeCheck == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trash_inside_check;
      MaterialCheckBox trashInsideCheck = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (trashInsideCheck == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so each argument is non-null, which
      // matches the @NonNull fields.
      return new FragmentRentPrepareSurveyBinding((ConstraintLayout) rootView, brokenCarCheck,
          close, commentField, dirtyInsideCheck, dirtyOutsideCheck, flatTireCheck,
          lockedDoorsCheck, lowFuelCheck, noSnowBrushCheck, noWasherFluidCheck, scrollable,
          smokeCheck, submit, toolbar, trashInsideCheck);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, and it throws Resources.NotFoundException if the id has no resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. If both close and submit are
    // absent, the message names close.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
