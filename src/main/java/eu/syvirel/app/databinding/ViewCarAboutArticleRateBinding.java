/*
 * Inflates and binds a layout rooted at a ConstraintLayout that holds a Lottie animation view, two
 * buttons and two text views, and exposes each of them as a field. inflate builds the tree
 * detached, attaches it to parent if asked, and then calls bind. bind resolves the five children
 * in field order and throws, naming the first missing id; a binding exists only when all five were
 * found.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewCarAboutArticleRateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView result;

  /**
   * Stores each argument as given; bind supplies only non-null views, while a direct caller has no
   * such check here.
   */
  public ViewCarAboutArticleRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView icon, @NonNull MaterialButton negativeButton,
      @NonNull MaterialButton positiveButton, @NonNull TextView question, @NonNull TextView result) {
    this.rootView = rootView;
    this.icon = icon;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.question = question;
    this.result = result;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarAboutArticleRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarAboutArticleRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so addView below is the single point where the root joins parent.
    // Passing a null parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.view_car_about_article_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarAboutArticleRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if question and result are both absent, icon, negative_button and
    // positive_button are found, id is set to R.id.question, that check fails, and the message
    // names question, never result.
    missingId: {
      id = R.id.icon;
      LottieAnimationView icon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.negative_button;
      MaterialButton negativeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.negative_button);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      MaterialButton positiveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.positive_button);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.question;
      // The cast accepts any TextView subclass at this id; a view that is not a TextView throws a
      // ClassCastException instead of reaching the null check.
      TextView question = (TextView) ViewBindings.findChildViewById(rootView, R.id.question);
      if (question == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = (TextView) ViewBindings.findChildViewById(rootView, R.id.result);
      if (result == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, so binding a view of another root
      // type throws here even when all children exist.
      return new ViewCarAboutArticleRateBinding((ConstraintLayout) rootView, icon, negativeButton,
          positiveButton, question, result);
    }
    // Converts the numeric id held in id into a readable resource name through the root view's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
