/*
 * Gives typed access to the views of layout_refill_code under a FrameLayout root. These are
 * LoaderImageView and LoaderTextView placeholders for a banner, code image, code data and timer,
 * plus data and error ConstraintLayouts and an error label. bind checks eight child ids in order,
 * one more than the binding stores: error_icon must be present for binding to succeed, though no
 * field keeps it. A missing id ends in a NullPointerException naming it.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class LayoutRefillCodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LoaderImageView banner;

  @NonNull
  public final LoaderTextView codeData;

  @NonNull
  public final LoaderImageView codeImage;

  @NonNull
  public final LoaderTextView codeTimer;

  @NonNull
  public final ConstraintLayout data;

  @NonNull
  public final ConstraintLayout error;

  @NonNull
  public final TextView errorLabel;

  /**
   * Stores the root and seven child views as given without checking them; only bind ensures they
   * are non-null and come from this layout.
   */
  public LayoutRefillCodeBinding(@NonNull FrameLayout rootView, @NonNull LoaderImageView banner,
      @NonNull LoaderTextView codeData, @NonNull LoaderImageView codeImage,
      @NonNull LoaderTextView codeTimer, @NonNull ConstraintLayout data,
      @NonNull ConstraintLayout error, @NonNull TextView errorLabel) {
    this.rootView = rootView;
    this.banner = banner;
    this.codeData = codeData;
    this.codeImage = codeImage;
    this.codeTimer = codeTimer;
    this.data = data;
    this.error = error;
    this.errorLabel = errorLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefillCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefillCodeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root still gets layout params from parent. attachToParent
    // true then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_refill_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefillCodeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The lookups run banner, code_data, code_image, code_timer, data, error, error_icon,
    // error_label. If error_icon is absent, bind throws naming error_icon after six successful
    // lookups, and error_label is never searched.
    missingId: {
      id = R.id.banner;
      LoaderImageView banner = (LoaderImageView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.code_data;
      LoaderTextView codeData = (LoaderTextView) ViewBindings.findChildViewById(rootView, id);
      if (codeData == null) {
        break missingId;
      }

      id = R.id.code_image;
      LoaderImageView codeImage = (LoaderImageView) ViewBindings.findChildViewById(rootView, id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.code_timer;
      LoaderTextView codeTimer = (LoaderTextView) ViewBindings.findChildViewById(rootView, id);
      if (codeTimer == null) {
        break missingId;
      }

      id = R.id.data;
      ConstraintLayout data = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.error;
      ConstraintLayout error = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.error_icon;
      // Found only to require that the view exists; it is not passed to the constructor.
      AppCompatImageView errorIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_label;
      TextView errorLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutRefillCodeBinding((FrameLayout) rootView, banner, codeData, codeImage,
          codeTimer, data, error, errorLabel);
    }
    // id still holds the lookup that broke out, so the resolved name, in the form
    // package:id/entry, is that view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
