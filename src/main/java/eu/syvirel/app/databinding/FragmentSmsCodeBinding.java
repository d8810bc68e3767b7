/*
 * Binds the SMS code entry layout, exposing the code field, description, error and retry texts,
 * resend button, divider, Lottie animation view and toolbar. inflate builds the layout and passes
 * its root to bind, or bind is called on a root that is already inflated. bind looks up each child
 * by id in a fixed order and throws on the first one absent, so an instance holds only non-null
 * views. Several fields are named differently from their ids, so the constructor call in bind is
 * where each id meets its field.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentSmsCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText codeField;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final MaterialButton resendButton;

  /**
   * Filled from R.id.retry_time, while retryTimeLabel below comes from R.id.retry_time_label. Both
   * are MaterialTextView, so their order in the constructor matters.
   */
  @NonNull
  public final MaterialTextView retryTimeText;

  @NonNull
  public final MaterialTextView retryTimeLabel;

  /**
   * Filled from R.id.shimmer and typed as the Lottie library's animation view.
   */
  @NonNull
  public final LottieAnimationView shimmerView;

  /**
   * The AndroidX appcompat Toolbar. bind casts the view under R.id.toolbar to this class.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The arguments are positional, and four of them are MaterialTextView: descriptionText,
   * errorText, retryTimeText and retryTimeLabel. Reordering them in bind compiles but attaches
   * each field to the wrong text.
   */
  public FragmentSmsCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText codeField, @NonNull MaterialTextView descriptionText,
      @NonNull View divider, @NonNull MaterialTextView errorText,
      @NonNull MaterialButton resendButton, @NonNull MaterialTextView retryTimeText,
      @NonNull MaterialTextView retryTimeLabel, @NonNull LottieAnimationView shimmerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.codeField = codeField;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.errorText = errorText;
    this.resendButton = resendButton;
    this.retryTimeText = retryTimeText;
    this.retryTimeLabel = retryTimeLabel;
    this.shimmerView = shimmerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The view is attached below, and only on
    // request.
    View root = inflater.inflate(R.layout.fragment_sms_code, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves the missing view's id
    // there. For example, an absent resend_button leaves id equal to R.id.resend_button.
    missingId: {
      id = R.id.code_field;
      AppCompatEditText codeField = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (codeField == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      // Fetched with no cast, so any view class under R.id.divider is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.error;
      MaterialTextView error = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.resend_button;
      MaterialButton resendButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.retry_time;
      MaterialTextView retryTime = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (retryTime == null) {
        break missingId;
      }

      id = R.id.retry_time_label;
      MaterialTextView retryTimeLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (retryTimeLabel == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // The cast throws ClassCastException unless the view under R.id.shimmer is a
      // LottieAnimationView.
      LottieAnimationView shimmer = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Locals map to fields by position: description to descriptionText, error to errorText,
      // retryTime to retryTimeText, and shimmer to shimmerView. The root is cast to
      // ConstraintLayout only after all lookups succeed.
      return new FragmentSmsCodeBinding((ConstraintLayout) rootView, codeField, description, divider,
          error, resendButton, retryTime, retryTimeLabel, shimmer, toolbar);
    }
    // Reached only through a break. getResourceName gives the package:type/name form, and it
    // throws Resources.NotFoundException for an id that has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the earliest missing id in lookup order appears in the message. With both code_field
    // and toolbar absent, it names code_field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
