/*
 * Binds the fragment_rent_finished layout, whose root is a ConstraintLayout, into typed fields for
 * the poll buttons, banner, price text, two RecyclerViews and survey title. inflate creates the
 * tree and passes it to bind, which checks required IDs in a fixed order while keeping the current
 * one in id. The first missing ID breaks out of the labeled block and becomes the
 * NullPointerException message. bottomSpace and survey_title_barrier must also be present for bind
 * to succeed, though neither gets a field.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentRentFinishedBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so a layout with any other root type throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout appPollButtons;

  @NonNull
  public final MaterialTextView banner;

  @NonNull
  public final MaterialButton negative;

  @NonNull
  public final MaterialButton neutral;

  @NonNull
  public final MaterialButton positive;

  @NonNull
  public final MaterialTextView price;

  /**
   * receiptItems and ridePollButtons are both RecyclerViews; this binding only exposes them and
   * sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView receiptItems;

  @NonNull
  public final RecyclerView ridePollButtons;

  @NonNull
  public final MaterialTextView surveyTitle;

  /**
   * Stores references as given; bind is the only path in this class that verifies them first.
   */
  public FragmentRentFinishedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appPollButtons, @NonNull MaterialTextView banner,
      @NonNull MaterialButton negative, @NonNull MaterialButton neutral,
      @NonNull MaterialButton positive, @NonNull MaterialTextView price,
      @NonNull RecyclerView receiptItems, @NonNull RecyclerView ridePollButtons,
      @NonNull MaterialTextView surveyTitle) {
    this.root = rootView;
    this.appPollButtons = appPollButtons;
    this.banner = banner;
    this.negative = negative;
    this.neutral = neutral;
    this.positive = positive;
    this.price = price;
    this.receiptItems = receiptItems;
    this.ridePollButtons = ridePollButtons;
    this.surveyTitle = surveyTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRentFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes have no parent to form params and
    // the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentFinishedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // As in the other overload, parent only supplies layout params during inflation;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_rent_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentFinishedBinding bind(@NonNull View rootView) {
    int id;
    // Checks run top to bottom. If both banner and price are missing, the banner check fails
    // first, so id is left at R.id.banner and only banner is named.
    missingId: {
      id = R.id.app_poll_buttons;
      LinearLayout appPollButtons = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (appPollButtons == null) {
        break missingId;
      }

      id = R.id.banner;
      MaterialTextView banner = ((MaterialTextView) ViewBindings.findChildViewById(rootView, id));
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      // Fetched as a plain View with no cast, so any view class with this ID passes; only its
      // presence is tested.
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.negative;
      MaterialButton negative = ((MaterialButton) ViewBindings.findChildViewById(rootView, id));
      if (negative == null) {
        break missingId;
      }

      id = R.id.neutral;
      MaterialButton neutral = ((MaterialButton) ViewBindings.findChildViewById(rootView, id));
      if (neutral == null) {
        break missingId;
      }

      id = R.id.positive;
      MaterialButton positive = ((MaterialButton) ViewBindings.findChildViewById(rootView, id));
      if (positive == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = ((MaterialTextView) ViewBindings.findChildViewById(rootView, id));
      if (price == null) {
        break missingId;
      }

      id = R.id.receipt_items;
      RecyclerView receiptItems = ((RecyclerView) ViewBindings.findChildViewById(rootView, id));
      if (receiptItems == null) {
        break missingId;
      }

      id = R.id.ride_poll_buttons;
      RecyclerView ridePollButtons = ((RecyclerView) ViewBindings.findChildViewById(rootView, id));
      if (ridePollButtons == null) {
        break missingId;
      }

      id = R.id.survey_title;
      MaterialTextView surveyTitle = ((MaterialTextView) ViewBindings.findChildViewById(rootView, id));
      if (surveyTitle == null) {
        break missingId;
      }

      id = R.id.survey_title_barrier;
      // Barrier is a ConstraintLayout helper; a view with this ID of another class throws
      // ClassCastException here.
      Barrier surveyTitleBarrier = ((Barrier) ViewBindings.findChildViewById(rootView, id));
      if (surveyTitleBarrier == null) {
        break missingId;
      }

      // Runs only if all eleven checks above passed.
      return new FragmentRentFinishedBinding((ConstraintLayout) rootView, appPollButtons, banner,
          negative, neutral, positive, price, receiptItems, ridePollButtons, surveyTitle);
    }
    // Converts the ID of the failed check into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
