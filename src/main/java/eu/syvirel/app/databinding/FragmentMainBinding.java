/*
 * Binds the fragment_main layout, a FrameLayout root whose only exposed child is the
 * main_notification text. bind also requires five FragmentContainerView slots to exist: camera,
 * fragment, map, menu and navigation containers. It checks each slot and then discards it, so the
 * layout must keep all five for binding to succeed. The first missing id, in lookup order, is
 * named in the thrown NullPointerException.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView mainNotification;

  public FragmentMainBinding(@NonNull FrameLayout rootView, @NonNull TextView mainNotification) {
    this.rootView = rootView;
    this.mainNotification = mainNotification;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Container views are verified but not returned, so the binding gives no access to them.
      id = R.id.camera_container;
      FragmentContainerView cameraContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The one view that is kept. It is looked up third, so a missing camera_container or
      // fragment_container is reported before it.
      id = R.id.main_notification;
      TextView mainNotification = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainNotification == null) {
        break missingId;
      }

      id = R.id.map_container;
      FragmentContainerView mapContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.menu_container;
      FragmentContainerView menuContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.navigation_container;
      FragmentContainerView navigationContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navigationContainer == null) {
        break missingId;
      }

      // Only mainNotification reaches the constructor, and the root is cast to FrameLayout.
      return new FragmentMainBinding((FrameLayout) rootView, mainNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
