/*
 * Holds typed references to the views of the fragment_profile layout, including a nested binding
 * for an included error view. inflate inflates the layout, can attach it to a parent, and passes
 * the root to bind. bind walks twenty-seven required ids in a fixed order and throws, naming the
 * first one that is absent; otherwise it builds the binding through the constructor. The view
 * under load_error is wrapped by ViewLoadErrorBinding.bind during that walk, so the loadError
 * field holds a binding object rather than a raw view. Twenty-four child references plus the root
 * end up in public final fields.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import eu.syvirel.app.ui.commons.views.rating.RatingProgressView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

/**
 * Every reference is final and fixed at construction, so an instance always points at the tree it
 * was bound from; another tree needs another bind call.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Root of fragment_profile. bind casts the view it is given to ConstraintLayout, so a root of
   * any other class fails there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView actions;

  @NonNull
  public final ConstraintLayout containerProgress;

  @NonNull
  public final ConstraintLayout containerRating;

  @NonNull
  public final NestedScrollView content;

  /**
   * A binding, not a View: it wraps the layout found under load_error, and the views of that
   * layout are reached through it rather than through this class.
   */
  @NonNull
  public final ViewLoadErrorBinding loadError;

  /**
   * The ten loyalty fields come from ten separate id lookups in bind; nothing links a card to its
   * status and title text except the ids used.
   */
  @NonNull
  public final LinearLayout loyaltyBenefitsBlocks;

  @NonNull
  public final MaterialCardView loyaltyBenefitsLeftCard;

  @NonNull
  public final MaterialTextView loyaltyBenefitsLeftStatus;

  @NonNull
  public final MaterialTextView loyaltyBenefitsLeftTitle;

  @NonNull
  public final MaterialCardView loyaltyBenefitsRightCard;

  @NonNull
  public final MaterialTextView loyaltyBenefitsRightStatus;

  @NonNull
  public final MaterialTextView loyaltyBenefitsRightTitle;

  @NonNull
  public final MaterialTextView loyaltyBenefitsSubtitle;

  @NonNull
  public final MaterialTextView loyaltyBenefitsTitle;

  /**
   * Separate from ratingProgress, a LinearProgressIndicator, and from containerProgress, a
   * ConstraintLayout; each is bound by its own id.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * A class from this app's rating views package. bind casts the rating lookup to it, so the
   * layout must declare that class or a subclass under this id.
   */
  @NonNull
  public final RatingProgressView rating;

  @NonNull
  public final FrameLayout ratingContainer;

  @NonNull
  public final MaterialTextView ratingDrivenProgressText;

  @NonNull
  public final MaterialTextView ratingInfo;

  @NonNull
  public final MaterialTextView ratingInfoProgress;

  @NonNull
  public final LinearProgressIndicator ratingProgress;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView updateDate;

  @NonNull
  public final MaterialButton updateRatingInfo;

  /**
   * Takes the already built loadError binding rather than its view, and stores every argument
   * without checking it; bind is what guarantees none is missing.
   */
  public FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView actions, @NonNull ConstraintLayout containerProgress,
      @NonNull ConstraintLayout containerRating, @NonNull NestedScrollView content,
      @NonNull ViewLoadErrorBinding loadError, @NonNull LinearLayout loyaltyBenefitsBlocks,
      @NonNull MaterialCardView loyaltyBenefitsLeftCard,
      @NonNull MaterialTextView loyaltyBenefitsLeftStatus,
      @NonNull MaterialTextView loyaltyBenefitsLeftTitle,
      @NonNull MaterialCardView loyaltyBenefitsRightCard,
      @NonNull MaterialTextView loyaltyBenefitsRightStatus,
      @NonNull MaterialTextView loyaltyBenefitsRightTitle,
      @NonNull MaterialTextView loyaltyBenefitsSubtitle,
      @NonNull MaterialTextView loyaltyBenefitsTitle, @NonNull ProgressBar progressBar,
      @NonNull RatingProgressView rating, @NonNull FrameLayout ratingContainer,
      @NonNull MaterialTextView ratingDrivenProgressText, @NonNull MaterialTextView ratingInfo,
      @NonNull MaterialTextView ratingInfoProgress,
      @NonNull LinearProgressIndicator ratingProgress, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView updateDate, @NonNull MaterialButton updateRatingInfo) {
    this.rootView = rootView;
    this.actions = actions;
    this.containerProgress = containerProgress;
    this.containerRating = containerRating;
    this.content = content;
    this.loadError = loadError;
    this.loyaltyBenefitsBlocks = loyaltyBenefitsBlocks;
    this.loyaltyBenefitsLeftCard = loyaltyBenefitsLeftCard;
    this.loyaltyBenefitsLeftStatus = loyaltyBenefitsLeftStatus;
    this.loyaltyBenefitsLeftTitle = loyaltyBenefitsLeftTitle;
    this.loyaltyBenefitsRightCard = loyaltyBenefitsRightCard;
    this.loyaltyBenefitsRightStatus = loyaltyBenefitsRightStatus;
    this.loyaltyBenefitsRightTitle = loyaltyBenefitsRightTitle;
    this.loyaltyBenefitsSubtitle = loyaltyBenefitsSubtitle;
    this.loyaltyBenefitsTitle = loyaltyBenefitsTitle;
    this.progressBar = progressBar;
    this.rating = rating;
    this.ratingContainer = ratingContainer;
    this.ratingDrivenProgressText = ratingDrivenProgressText;
    this.ratingInfo = ratingInfo;
    this.ratingInfoProgress = ratingInfoProgress;
    this.ratingProgress = ratingProgress;
    this.toolbar = toolbar;
    this.updateDate = updateDate;
    this.updateRatingInfo = updateRatingInfo;
  }

  /**
   * Implements getRoot from ViewBinding by returning the rootView passed to the constructor, widened to
   * View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a parent and the result stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root here; attachToRoot is always false, and
    // attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. The root is added before bind
      // runs, so it stays in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is updated before each lookup, so after a break it holds the one whose findChildViewById result was
    // null. The check order decides which id is named when several are absent.
    missingId: {
      // actions is checked first, so a layout lacking several ids reports actions whenever actions
      // is among them.
      id = R.id.actions;
      // Casts to the class the binding expects; a view of another class under this id throws
      // ClassCastException instead of the missing-view exception.
      RecyclerView actions = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.actions);
      if (actions == null) {
        break missingId;
      }

      id = R.id.container_progress;
      ConstraintLayout containerProgress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container_progress);
      if (containerProgress == null) {
        break missingId;
      }

      id = R.id.container_rating;
      ConstraintLayout containerRating = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container_rating);
      if (containerRating == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.load_error;
      // Kept as a plain View with no cast, because the class of this view is left to
      // ViewLoadErrorBinding.bind.
      View loadError = ViewBindings.findChildViewById(rootView, R.id.load_error);
      if (loadError == null) {
        break missingId;
      }
      // The nested bind runs as soon as load_error is found, before the remaining ids are checked,
      // so it executes even when a later id turns out to be missing.
      ViewLoadErrorBinding binding_loadError = ViewLoadErrorBinding.bind(loadError);

      id = R.id.loyalty_benefits_blocks;
      LinearLayout loyaltyBenefitsBlocks = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.loyalty_benefits_blocks);
      if (loyaltyBenefitsBlocks == null) {
        break missingId;
      }

      id = R.id.loyalty_benefits_left_card;
      MaterialCardView loyaltyBenefitsLeftCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.loyalty_benefits_left_card);
      if (loyaltyBenefitsLeftCard == null) {
        break missingId;
      }

      id = R.id.loyalty_benefits_left_status;
      MaterialTextView loyaltyBenefitsLeftStatus = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.loyalty_benefits_left_status);
      if (loyaltyBenefitsLeftStatus == null) {
        break missingId;
      }

      id = R.id.loyalty_benefits_left_title;
      MaterialTextView loyaltyBenefitsLeftTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.loyalty_benefits_left_title);
      if (loyaltyBenefitsLeftTitle == null) {
        break missingId;
      }

      id = R.id.loyalty_benefits_right_card;
      MaterialCardView loyaltyBenefitsRightCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.loyalty_benefits_right_card);
      if (loyaltyBenefitsRightCard == null) {
        break missingId;
      }

      id = R.id.loyalty_benefits_right_status;
      MaterialTextView loyaltyBenefitsRightStatus = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.loyalty_benefits_right_status);
      if (loyaltyBenefitsRightStatus == null) {
        break missingId;
      }

      id = R.id.loyalty_benefits_right_title;
      MaterialTextView loyaltyBenefitsRightTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.loyalty_benefits_right_title);
      if (loyaltyBenefitsRightTitle == null) {
        break missingId;
      }

      id = R.id.loyalty_benefits_subtitle;
      MaterialTextView loyaltyBenefitsSubtitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.loyalty_benefits_subtitle);
      if (loyaltyBenefitsSubtitle == null) {
        break missingId;
      }

      // loyalty_benefits_title is a separate id from the plain title checked further down, and
      // both must exist.
      id = R.id.loyalty_benefits_title;
      MaterialTextView loyaltyBenefitsTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.loyalty_benefits_title);
      if (loyaltyBenefitsTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingProgressView rating = (RatingProgressView) ViewBindings.findChildViewById(rootView, R.id.rating);
      if (rating == null) {
        break missingId;
      }

      // rating_card must exist, but the constructor has no parameter for it, so no field keeps it;
      // star and title below are handled the same way.
      id = R.id.rating_card;
      MaterialCardView ratingCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.rating_card);
      if (ratingCard == null) {
        break missingId;
      }

      id = R.id.rating_container;
      FrameLayout ratingContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.rating_container);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.rating_driven_progress_text;
      MaterialTextView ratingDrivenProgressText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.rating_driven_progress_text);
      if (ratingDrivenProgressText == null) {
        break missingId;
      }

      id = R.id.rating_info;
      MaterialTextView ratingInfo = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.rating_info);
      if (ratingInfo == null) {
        break missingId;
      }

      id = R.id.rating_info_progress;
      MaterialTextView ratingInfoProgress = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.rating_info_progress);
      if (ratingInfoProgress == null) {
        break missingId;
      }

      id = R.id.rating_progress;
      LinearProgressIndicator ratingProgress = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.rating_progress);
      if (ratingProgress == null) {
        break missingId;
      }

      id = R.id.star;
      AppCompatImageView star = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.star);
      if (star == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update_date;
      MaterialTextView updateDate = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.update_date);
      if (updateDate == null) {
        break missingId;
      }

      id = R.id.update_rating_info;
      MaterialButton updateRatingInfo = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.update_rating_info);
      if (updateRatingInfo == null) {
        break missingId;
      }

      // The root cast comes after all twenty-seven checks, so a missing child is reported ahead of
      // a root of the wrong class.
      return new FragmentProfileBinding((ConstraintLayout) rootView, actions, containerProgress,
          containerRating, content, binding_loadError, loyaltyBenefitsBlocks,
          loyaltyBenefitsLeftCard, loyaltyBenefitsLeftStatus, loyaltyBenefitsLeftTitle,
          loyaltyBenefitsRightCard, loyaltyBenefitsRightStatus, loyaltyBenefitsRightTitle,
          loyaltyBenefitsSubtitle, loyaltyBenefitsTitle, progressBar, rating, ratingContainer,
          ratingDrivenProgressText, ratingInfo, ratingInfoProgress, ratingProgress, toolbar,
          updateDate, updateRatingInfo);
    }
    // Reached only by a break, with id holding the absent view's id. For example, if actions and
    // both containers are found but content is not, id is R.id.content and the name ends in
    // id/content.
    String missingId = rootView.getResources().getResourceName(id);
    // Each missing view gives the same NullPointerException, with the full resource name appended
    // to the fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
