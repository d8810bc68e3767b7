/*
 * Binds the card entry screen, a constraint-layout root. It holds three AutoFormatEditText fields
 * for number, date and CVV, each with a separate TextInputLayout, plus a next button and a
 * toolbar. It also holds a LottieAnimationView named shimmer and a text view named shimmerText.
 * All ten looked-up children are stored. inflate builds the view tree and passes it to bind, which
 * checks the children in alphabetical id order and throws with the resource name of the first
 * missing one.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ibm.autoformatedittext.AutoFormatEditText;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentEnterUserCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field and its input layout are separate lookups and separate fields. Both must be
   * present, so a layout holding only cvv_field without cvv_input_layout still fails bind.
   */
  @NonNull
  public final AutoFormatEditText cvvField;

  @NonNull
  public final TextInputLayout cvvInputLayout;

  @NonNull
  public final AutoFormatEditText dateField;

  @NonNull
  public final TextInputLayout dateInputLayout;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final AutoFormatEditText numberField;

  @NonNull
  public final TextInputLayout numberInputLayout;

  /**
   * This animation view is found by the id shimmer. shimmerText is a different view found by
   * shimmer_text, and both are required.
   */
  @NonNull
  public final LottieAnimationView shimmer;

  @NonNull
  public final MaterialTextView shimmerText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The constructor stores the views exactly as given, without checks. The arguments follow the
   * same alphabetical order that bind uses for its lookups.
   */
  public FragmentEnterUserCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoFormatEditText cvvField, @NonNull TextInputLayout cvvInputLayout,
      @NonNull AutoFormatEditText dateField, @NonNull TextInputLayout dateInputLayout,
      @NonNull MaterialButton nextButton, @NonNull AutoFormatEditText numberField,
      @NonNull TextInputLayout numberInputLayout, @NonNull LottieAnimationView shimmer,
      @NonNull MaterialTextView shimmerText, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.cvvField = cvvField;
    this.cvvInputLayout = cvvInputLayout;
    this.dateField = dateField;
    this.dateInputLayout = dateInputLayout;
    this.nextButton = nextButton;
    this.numberField = numberField;
    this.numberInputLayout = numberInputLayout;
    this.shimmer = shimmer;
    this.shimmerText = shimmerText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so the parent only sets layout parameters.
    // The addView below throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_enter_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterUserCardBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups start at cvv_field and end at toolbar in alphabetical id order. If date_field and
    // shimmer are both missing, date_field is reported because its check breaks out first.
    missingId: {
      id = R.id.cvv_field;
      AutoFormatEditText cvvField = (AutoFormatEditText) ViewBindings.findChildViewById(rootView, id);
      if (cvvField == null) {
        break missingId;
      }

      id = R.id.cvv_input_layout;
      TextInputLayout cvvInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvvInputLayout == null) {
        break missingId;
      }

      id = R.id.date_field;
      AutoFormatEditText dateField = (AutoFormatEditText) ViewBindings.findChildViewById(rootView, id);
      if (dateField == null) {
        break missingId;
      }

      id = R.id.date_input_layout;
      TextInputLayout dateInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateInputLayout == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.number_field;
      AutoFormatEditText numberField = (AutoFormatEditText) ViewBindings.findChildViewById(rootView, id);
      if (numberField == null) {
        break missingId;
      }

      id = R.id.number_input_layout;
      TextInputLayout numberInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (numberInputLayout == null) {
        break missingId;
      }

      id = R.id.shimmer;
      LottieAnimationView shimmer = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.shimmer_text;
      MaterialTextView shimmerText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs only
      // after all ten lookups returned a view.
      return new FragmentEnterUserCardBinding((ConstraintLayout) rootView, cvvField, cvvInputLayout,
          dateField, dateInputLayout, nextButton, numberField, numberInputLayout, shimmer,
          shimmerText, toolbar);
    }
    // This is reached only by a break, so id is the one that returned null. getResourceName turns
    // it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
