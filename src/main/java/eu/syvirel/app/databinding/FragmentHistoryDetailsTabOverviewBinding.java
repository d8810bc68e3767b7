/*
 * Binds the fragment_history_details_tab_overview layout, whose root is a ScrollView. bind checks
 * twelve required children in a fixed order and throws on the first one missing. Eight of them
 * become fields, and the other four only have to exist. inflate creates the tree and defers to
 * bind, so every binding passes the same checks.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentHistoryDetailsTabOverviewBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialTextView finishAddress;

  @NonNull
  public final MaterialTextView finishDate;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShapeableImageView map;

  @NonNull
  public final MaterialTextView model;

  @NonNull
  public final Chip plate;

  @NonNull
  public final MaterialTextView startAddress;

  @NonNull
  public final MaterialTextView startDate;

  /**
   * Keeps the eight views it is given without checks. bind is what ensures they came from one
   * tree.
   */
  public FragmentHistoryDetailsTabOverviewBinding(@NonNull ScrollView rootView,
      @NonNull MaterialTextView finishAddress, @NonNull MaterialTextView finishDate,
      @NonNull RecyclerView list, @NonNull ShapeableImageView map, @NonNull MaterialTextView model,
      @NonNull Chip plate, @NonNull MaterialTextView startAddress,
      @NonNull MaterialTextView startDate) {
    this.rootView = rootView;
    this.finishAddress = finishAddress;
    this.finishDate = finishDate;
    this.list = list;
    this.map = map;
    this.model = model;
    this.plate = plate;
    this.startAddress = startAddress;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryDetailsTabOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that bind sees the layout root, then attaches it if asked. A null
   * parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static FragmentHistoryDetailsTabOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history_details_tab_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryDetailsTabOverviewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that was not found.
    int id;
    // Every null result breaks to the throw, and only the case where all twelve are found reaches
    // the return. For example, if the two dividers and finish_address exist but finish_date does
    // not, the message names finish_date.
    missingId: {
      // car_divider_bottom and car_divider_top must both be present, but neither is handed to the
      // constructor.
      id = R.id.car_divider_bottom;
      View carDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (carDividerBottom == null) {
        break missingId;
      }

      id = R.id.car_divider_top;
      View carDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (carDividerTop == null) {
        break missingId;
      }

      id = R.id.finish_address;
      MaterialTextView finishAddress = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (finishAddress == null) {
        break missingId;
      }

      id = R.id.finish_date;
      MaterialTextView finishDate = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (finishDate == null) {
        break missingId;
      }

      // finish_point_image and start_point_image are also required without being stored. A layout
      // lacking either one fails bind.
      id = R.id.finish_point_image;
      AppCompatImageView finishPointImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (finishPointImage == null) {
        break missingId;
      }

      id = R.id.list;
      // The RecyclerView kept in the field list, distinct from any list in the other layouts here.
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.map;
      ShapeableImageView map = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.model;
      MaterialTextView model = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.plate;
      Chip plate = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (plate == null) {
        break missingId;
      }

      id = R.id.start_address;
      MaterialTextView startAddress = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (startAddress == null) {
        break missingId;
      }

      id = R.id.start_date;
      MaterialTextView startDate = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_point_image;
      AppCompatImageView startPointImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (startPointImage == null) {
        break missingId;
      }

      // Requires the root to be a ScrollView. Any other type throws ClassCastException once all
      // lookups pass.
      return new FragmentHistoryDetailsTabOverviewBinding((ScrollView) rootView, finishAddress,
          finishDate, list, map, model, plate, startAddress, startDate);
    }
    // Converts the failing ID to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
