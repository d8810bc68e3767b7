/*
 * Holds typed references to the views of the fragment_profile_statistics layout, whose root is a
 * MaterialCardView. inflate inflates the layout and passes the root to bind, which checks nine
 * required ids in order and throws, naming the first absent one. When all are present, the
 * constructor stores seven of them with the root. It then sets closeButton itself with a
 * findViewById on the card, an id that bind does not check.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetIndicator;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentProfileStatisticsBinding implements ViewBinding {
  /**
   * The card at the root of the layout; bind casts its argument to MaterialCardView only after all
   * child checks pass.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final RecyclerView fines;

  @NonNull
  public final MaterialTextView finesSubtitle;

  @NonNull
  public final MaterialTextView finesTitle;

  @NonNull
  public final MaterialButton rideHistory;

  @NonNull
  public final RecyclerView statistics;

  @NonNull
  public final MaterialTextView statisticsSubtitle;

  @NonNull
  public final MaterialTextView statisticsTitle;

  /**
   * Unlike the other fields, closeButton is not a constructor parameter; the constructor fills it
   * from the card.
   */
  @NonNull
  public final MaterialButton closeButton;

  public FragmentProfileStatisticsBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView fines, @NonNull MaterialTextView finesSubtitle,
      @NonNull MaterialTextView finesTitle, @NonNull MaterialButton rideHistory,
      @NonNull RecyclerView statistics, @NonNull MaterialTextView statisticsSubtitle,
      @NonNull MaterialTextView statisticsTitle) {
    this.rootView = rootView;
    this.fines = fines;
    this.finesSubtitle = finesSubtitle;
    this.finesTitle = finesTitle;
    this.rideHistory = rideHistory;
    this.statistics = statistics;
    this.statisticsSubtitle = statisticsSubtitle;
    this.statisticsTitle = statisticsTitle;
    // Runs after the other fields are set and searches the card's tree for close_button. It is the
    // only lookup done in the constructor, so calling the constructor directly performs it too.
    this.closeButton = rootView.findViewById(R.id.close_button);
  }

  /**
   * Implements getRoot from ViewBinding by returning the card passed as rootView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root; attachToRoot is always false, and attaching
    // is done below when asked for.
    View root = inflater.inflate(R.layout.fragment_profile_statistics, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, and the card is added before
      // bind, so it stays attached if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileStatisticsBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is updated before each lookup, so after a break it holds the one whose findChildViewById result was
    // null. The first absent id in this order is the one reported.
    missingId: {
      // bottom_sheet_indicator and sheet must exist, but no field keeps them, because the
      // constructor takes neither.
      id = R.id.bottom_sheet_indicator;
      BottomSheetIndicator bottomSheetIndicator = (BottomSheetIndicator) ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_indicator);
      if (bottomSheetIndicator == null) {
        break missingId;
      }

      id = R.id.fines;
      RecyclerView fines = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.fines);
      if (fines == null) {
        break missingId;
      }

      id = R.id.fines_subtitle;
      MaterialTextView finesSubtitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.fines_subtitle);
      if (finesSubtitle == null) {
        break missingId;
      }

      id = R.id.fines_title;
      MaterialTextView finesTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.fines_title);
      if (finesTitle == null) {
        break missingId;
      }

      id = R.id.ride_history;
      MaterialButton rideHistory = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.ride_history);
      if (rideHistory == null) {
        break missingId;
      }

      id = R.id.sheet;
      ConstraintLayout sheet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.sheet);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.statistics;
      RecyclerView statistics = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.statistics);
      if (statistics == null) {
        break missingId;
      }

      id = R.id.statistics_subtitle;
      MaterialTextView statisticsSubtitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.statistics_subtitle);
      if (statisticsSubtitle == null) {
        break missingId;
      }

      id = R.id.statistics_title;
      MaterialTextView statisticsTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.statistics_title);
      if (statisticsTitle == null) {
        break missingId;
      }

      // The cast happens after all nine checks, so a missing child is reported before a root that
      // is not a MaterialCardView can fail with ClassCastException.
      return new FragmentProfileStatisticsBinding((MaterialCardView) rootView, fines, finesSubtitle,
          finesTitle, rideHistory, statistics, statisticsSubtitle, statisticsTitle);
    }
    // For example, if bottom_sheet_indicator, fines and fines_subtitle are present but fines_title
    // is absent, id is R.id.fines_title and the message ends in id/fines_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
