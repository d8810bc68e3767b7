/*
 * Wraps the geozone-groups bottom sheet layout, giving typed access to its card root and its
 * RecyclerView. Both inflate overloads build the view tree and pass it to bind, which can also be
 * called on a tree inflated elsewhere. bind looks the list up by id, casts the root and builds the
 * binding, or throws if the list is absent.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import binding.ViewBindingBase;

import ru.belkacar.belkacar.R;

import views.ChildViewFinder;

public final class ViewBottomSheetDialogGeozoneGroupsBinding implements ViewBindingBase {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final RecyclerView geozonesList;

  public ViewBottomSheetDialogGeozoneGroupsBinding(@NonNull MaterialCardView rootView, @NonNull RecyclerView geozonesList) {
    this.rootView = rootView;
    this.geozonesList = geozonesList;
  }

  @NonNull
  public static ViewBottomSheetDialogGeozoneGroupsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSheetDialogGeozoneGroupsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachToRoot false, so it only shapes layout params and inflate
    // returns the layout's own root, which bind needs. Attaching happens by addView below.
    View root = inflater.inflate(R.layout.view_bottom_sheet_dialog_geozone_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetDialogGeozoneGroupsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.geozones_list;
      RecyclerView geozonesList = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
      if (geozonesList == null) {
        break missingId;
      }

      // Verifies the root view type.
      MaterialCardView root = (MaterialCardView) rootView;
      return new ViewBottomSheetDialogGeozoneGroupsBinding((MaterialCardView) rootView, geozonesList);
    }
    // Reached only by the break, with id still set to the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
