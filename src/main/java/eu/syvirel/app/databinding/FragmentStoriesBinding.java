/*
 * Gives typed access to the views of the fragment_stories layout: a FrameLayout root, a header
 * wrapped in its own ViewHeaderTransparentCloseBtnBinding, and a ViewPager2. Both inflate
 * overloads end in bind. bind looks up the children by id in a fixed order and throws a
 * NullPointerException naming the first missing id, so any binding it returns has every field set.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentStoriesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ViewHeaderTransparentCloseBtnBinding header;

  @NonNull
  public final ViewPager2 pager;

  public FragmentStoriesBinding(@NonNull FrameLayout rootView,
      @NonNull ViewHeaderTransparentCloseBtnBinding header, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.header = header;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so its layout attributes resolve using
    // parent while the call still returns the root itself. Attaching is then done by hand, and
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoriesBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ViewHeaderTransparentCloseBtnBinding binding_header = ViewHeaderTransparentCloseBtnBinding.bind(header);

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new FragmentStoriesBinding((FrameLayout) rootView, binding_header, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
