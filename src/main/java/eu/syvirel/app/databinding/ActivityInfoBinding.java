/*
 * Wraps the activity_info layout, whose root must be a ConstraintLayout, in typed references to
 * its button container, close button, content and scroll views. inflate creates the tree without
 * attaching, optionally adds it to a parent, and then calls bind. bind looks up five child ids in
 * a fixed order and builds the holder only when all are found. The first id that yields null
 * becomes a NullPointerException carrying its resource name.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

import binding.ViewBindingBase;

import ru.belkacar.belkacar.R;

import views.ChildViewFinder;

/**
 * Every field is final and set once in the constructor, so a holder always points at the views of
 * one inflated tree.
 */
public final class ActivityInfoBinding implements ViewBindingBase {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ScrollView scrollable;

  public ActivityInfoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout buttonContainer,
      @NonNull MaterialButton closeButton, @NonNull LinearLayout content,
      @NonNull ScrollView scrollable) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.closeButton = closeButton;
    this.content = content;
    this.scrollable = scrollable;
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View view) {
    int id;
    // id is updated before every lookup, and breaking out leaves it on the missing view; for
    // example, a layout without close_button stops at the second check and reports that name.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = (LinearLayout) ChildViewFinder.findChildView(view, R.id.button_container);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.close_button;
      MaterialButton closeButton = (MaterialButton) ChildViewFinder.findChildView(view, R.id.close_button);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) ChildViewFinder.findChildView(view, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.pdf_container;
      // The pdf container must exist for binding to succeed but is not exposed as a field.
      FragmentContainerView pdfContainer = (FragmentContainerView) ChildViewFinder.findChildView(view, R.id.pdf_container);
      if (pdfContainer == null) {
        break missingId;
      }

      id = R.id.scrollable;
      ScrollView scrollable = (ScrollView) ChildViewFinder.findChildView(view, R.id.scrollable);
      if (scrollable == null) {
        break missingId;
      }

      ConstraintLayout rootView = (ConstraintLayout) view;
      // Casting a root that is not a ConstraintLayout throws ClassCastException rather than the
      // missing-view error.
      return new ActivityInfoBinding((ConstraintLayout) view, buttonContainer, closeButton, content, scrollable);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_info, parent, false);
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
