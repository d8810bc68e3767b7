/*
 * Gives typed access to the fourteen required child views of the fragment_stream_capture layout,
 * whose root is a ConstraintLayout. These include capture, close, flash and done controls, counter
 * and instruction texts, a gallery RecyclerView, loader and overlay frames, a guideline view and a
 * CameraX PreviewView. The inflate overloads create the view tree and hand it to bind. bind
 * resolves each id in turn and either builds the binding from the full set or throws naming the
 * one id that was missing. The fields are final and set once by the constructor, which does no
 * checks of its own.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentStreamCaptureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton captureButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView countersDivider;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final RecyclerView galleryItems;

  @NonNull
  public final View guidelineBottom;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextView limitsCounter;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final TextView newCounter;

  @NonNull
  public final TextView noPermissions;

  @NonNull
  public final FrameLayout previewOverlay;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Assigns the views exactly as given; only bind ensures each one came from the layout and is
   * non-null.
   */
  public FragmentStreamCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton captureButton, @NonNull ImageView closeButton,
      @NonNull TextView countersDivider, @NonNull MaterialButton doneButton,
      @NonNull ImageView flashButton, @NonNull RecyclerView galleryItems,
      @NonNull View guidelineBottom, @NonNull TextView instructions,
      @NonNull TextView limitsCounter, @NonNull FrameLayout loader, @NonNull TextView newCounter,
      @NonNull TextView noPermissions, @NonNull FrameLayout previewOverlay,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.captureButton = captureButton;
    this.closeButton = closeButton;
    this.countersDivider = countersDivider;
    this.doneButton = doneButton;
    this.flashButton = flashButton;
    this.galleryItems = galleryItems;
    this.guidelineBottom = guidelineBottom;
    this.instructions = instructions;
    this.limitsCounter = limitsCounter;
    this.loader = loader;
    this.newCounter = newCounter;
    this.noPermissions = noPermissions;
    this.previewOverlay = previewOverlay;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root are not turned into layout params, and the
    // caller must attach the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamCaptureBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params built for parent while
    // still returning the root rather than parent. addView then attaches only when asked and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stream_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamCaptureBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each step stores the id it is about to search before looking, so a break leaves id at the
    // failed lookup. For example, if flash_button is absent, the first four lookups succeed, the
    // fifth breaks out, the message names flash_button, and the other nine ids are never searched.
    missingId: {
      id = R.id.capture_button;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches. A match of the wrong class fails the cast with ClassCastException instead
      // of taking the missing-view path.
      ImageButton captureButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.counters_divider;
      TextView countersDivider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countersDivider == null) {
        break missingId;
      }

      id = R.id.done_button;
      MaterialButton doneButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.flash_button;
      ImageView flashButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.gallery_items;
      RecyclerView galleryItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (galleryItems == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      // The guideline is kept as a plain View, so no cast can fail here.
      View guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.limits_counter;
      TextView limitsCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (limitsCounter == null) {
        break missingId;
      }

      id = R.id.loader;
      FrameLayout loader = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.new_counter;
      TextView newCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newCounter == null) {
        break missingId;
      }

      id = R.id.no_permissions;
      TextView noPermissions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noPermissions == null) {
        break missingId;
      }

      id = R.id.preview_overlay;
      FrameLayout previewOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (previewOverlay == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root cast throws ClassCastException
      // if the view passed in is not a ConstraintLayout.
      return new FragmentStreamCaptureBinding((ConstraintLayout) rootView, captureButton,
          closeButton, countersDivider, doneButton, flashButton, galleryItems, guidelineBottom,
          instructions, limitsCounter, loader, newCounter, noPermissions, previewOverlay,
          viewFinder);
    }
    // getResourceName gives the full name, in the form package:id/entry, of whichever id broke
    // out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
