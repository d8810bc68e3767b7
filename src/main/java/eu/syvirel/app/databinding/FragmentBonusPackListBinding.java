/*
 * Wraps the fragment_bonus_pack_list layout, whose root must be a ConstraintLayout, in typed
 * references to its texts, list, progress bar, animation view and toolbar. bind walks eight child
 * ids in alphabetical order, storing each id before its lookup so that the shared throw at the end
 * can name whichever is missing first. inflate only builds the tree, optionally attaches it to a
 * parent, and delegates to bind, so both entry points enforce the same checks.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import binding.ViewBindingBase;

import ru.belkacar.belkacar.R;

import views.ChildViewFinder;

/**
 * Holds seven child views plus the root, all final, and getRoot exposes the root through the
 * ViewBindingBase contract.
 */
public final class FragmentBonusPackListBinding implements ViewBindingBase {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView info;

  @NonNull
  public final RecyclerView packsList;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LottieAnimationView shimmer;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentBonusPackListBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView description,
      @NonNull MaterialTextView info, @NonNull RecyclerView packsList,
      @NonNull ProgressBar progress, @NonNull LottieAnimationView shimmer,
      @NonNull MaterialTextView title, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.description = description;
    this.info = info;
    this.packsList = packsList;
    this.progress = progress;
    this.shimmer = shimmer;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentBonusPackListBinding bind(@NonNull View view) {
    int id;
    // With a complete layout, control reaches the return inside the block. Any null breaks out
    // with id still set: for example, a missing shimmer leaves id at R.id.shimmer after five
    // passed checks.
    missingId: {
      id = R.id.description;
      MaterialTextView description = (MaterialTextView) ChildViewFinder.findChildView(view, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.info;
      MaterialTextView info = (MaterialTextView) ChildViewFinder.findChildView(view, R.id.info);
      if (info == null) {
        break missingId;
      }

      id = R.id.packs_list;
      RecyclerView packsList = (RecyclerView) ChildViewFinder.findChildView(view, R.id.packs_list);
      if (packsList == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ChildViewFinder.findChildView(view, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scrollable;
      // The nested scroll view is only checked for presence and is not stored in the holder.
      NestedScrollView scrollable = (NestedScrollView) ChildViewFinder.findChildView(view, R.id.scrollable);
      if (scrollable == null) {
        break missingId;
      }

      id = R.id.shimmer;
      LottieAnimationView shimmer = (LottieAnimationView) ChildViewFinder.findChildView(view, R.id.shimmer);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ChildViewFinder.findChildView(view, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ChildViewFinder.findChildView(view, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      ConstraintLayout rootView = (ConstraintLayout) view;
      // The constructor receives the root cast again from view; a root of another type throws
      // ClassCastException here, after all child checks have passed.
      return new FragmentBonusPackListBinding((ConstraintLayout) view, description, info, packsList, progress, shimmer,
          title, toolbar);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentBonusPackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusPackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params for the root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bonus_pack_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
