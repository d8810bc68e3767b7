/*
 * Turns the camera screen layout into a set of typed view references. Both inflate overloads build
 * the view tree and pass its root to bind, so every path runs the same checks. bind looks up each
 * required id in a fixed order and throws on the first one it can't find. A returned object
 * therefore never has a null field. The root view must be a ConstraintLayout, because bind casts
 * it to that type.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton captureButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final View guidelineBottom;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final TextView noPermissions;

  @NonNull
  public final ImageView photoFlashlight;

  @NonNull
  public final FrameLayout previewOverlay;

  @NonNull
  public final PreviewView viewFinder;

  public FragmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton captureButton, @NonNull ImageView closeButton,
      @NonNull FrameLayout frameContainer, @NonNull View guidelineBottom,
      @NonNull TextView instructions, @NonNull FrameLayout loader, @NonNull TextView noPermissions,
      @NonNull ImageView photoFlashlight, @NonNull FrameLayout previewOverlay,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.captureButton = captureButton;
    this.closeButton = closeButton;
    this.frameContainer = frameContainer;
    this.guidelineBottom = guidelineBottom;
    this.instructions = instructions;
    this.loader = loader;
    this.noPermissions = noPermissions;
    this.photoFlashlight = photoFlashlight;
    this.previewOverlay = previewOverlay;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the XML
    // root's layout attributes take effect only once the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params. The view is added by
    // hand afterwards. With attach true, inflate would return the parent, and bind would then be
    // handed the wrong view.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was absent, and
    // the code after the block can report it.
    int id;
    missingId: {
      // bg_bottom, bg_top and filler are required but not stored, so a layout without them still
      // makes bind throw. When several ids are absent, the first one in this sequence is the one
      // reported.
      id = R.id.bg_bottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, R.id.bg_bottom);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bg_top;
      View bgTop = ViewBindings.findChildViewById(rootView, R.id.bg_top);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.capture_button;
      // This cast assumes the view under this id is an ImageButton. A view of another class here
      // fails with ClassCastException instead of the missing-view error.
      ImageButton captureButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.capture_button);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close_button);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.filler;
      View filler = ViewBindings.findChildViewById(rootView, R.id.filler);
      if (filler == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frame_container);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      View guidelineBottom = ViewBindings.findChildViewById(rootView, R.id.guideline_bottom);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = (TextView) ViewBindings.findChildViewById(rootView, R.id.instructions);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.loader;
      FrameLayout loader = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.loader);
      if (loader == null) {
        break missingId;
      }

      id = R.id.no_permissions;
      TextView noPermissions = (TextView) ViewBindings.findChildViewById(rootView, R.id.no_permissions);
      if (noPermissions == null) {
        break missingId;
      }

      id = R.id.photo_flashlight;
      ImageView photoFlashlight = (ImageView) ViewBindings.findChildViewById(rootView, R.id.photo_flashlight);
      if (photoFlashlight == null) {
        break missingId;
      }

      id = R.id.preview_overlay;
      FrameLayout previewOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.preview_overlay);
      if (previewOverlay == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = (PreviewView) ViewBindings.findChildViewById(rootView, R.id.view_finder);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Even then, a root that is not a ConstraintLayout
      // fails at this cast.
      return new FragmentCameraBinding((ConstraintLayout) rootView, captureButton, closeButton,
          frameContainer, guidelineBottom, instructions, loader, noPermissions, photoFlashlight,
          previewOverlay, viewFinder);
    }
    // Reached only through a break. getResourceName returns the full package:id/entry form. For
    // example, if bg_bottom is found but bg_top is not, the message ends in id/bg_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
