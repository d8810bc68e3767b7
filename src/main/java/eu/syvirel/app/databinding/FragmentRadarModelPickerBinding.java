/*
 * Binds the fragment_radar_model_picker layout, whose root is a MaterialCardView, to typed fields
 * for two buttons, a ViewPager2 and a TabLayout. The inflate overloads create the tree and pass
 * its root to bind. bind checks five ids in order and builds the binding only when all of them are
 * found. Otherwise it throws with the name of the first missing id.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentRadarModelPickerBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton chooseButton;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final ViewPager2 modelsPager;

  @NonNull
  public final TabLayout tabLayout;

  public FragmentRadarModelPickerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton chooseButton, @NonNull MaterialButton closeButton,
      @NonNull ViewPager2 modelsPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.chooseButton = chooseButton;
    this.closeButton = closeButton;
    this.modelsPager = modelsPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadarModelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadarModelPickerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; addView attaches the root afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_radar_model_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadarModelPickerBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the failure path after the block can name it.
    int id;
    missingId: {
      id = R.id.choose_button;
      MaterialButton chooseButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.models_pager;
      ViewPager2 modelsPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (modelsPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // title must exist for bind to succeed, but only its presence and type are checked; the
      // constructor takes no title.
      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // MaterialCardView.
      return new FragmentRadarModelPickerBinding((MaterialCardView) rootView, chooseButton,
          closeButton, modelsPager, tabLayout);
    }
    // Reached only through a break. For example, with models_pager absent, the message names
    // models_pager, and tab_layout and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
