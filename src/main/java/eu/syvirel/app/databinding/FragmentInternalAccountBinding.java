/*
 * Wraps the fragment_internal_account layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Either inflate overload creates the view tree and passes its
 * root to bind. bind finds each required view by id in a fixed order and builds the object only
 * when all of them are present. Otherwise it throws a NullPointerException naming the first id
 * that was not found. loadError holds a nested ViewLoadErrorBinding built over the load_error
 * view, and getRoot returns the root that bind cast to CoordinatorLayout.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentInternalAccountBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to CoordinatorLayout once every
   * lookup has succeeded, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView bonusPacks;

  @NonNull
  public final MaterialCardView bonuses;

  @NonNull
  public final LoaderTextView bonusesCount;

  @NonNull
  public final LoaderTextView bonusesDescription;

  @NonNull
  public final LoaderTextView bonusesDescriptionSkeleton;

  @NonNull
  public final ImageView bonusesInfo;

  @NonNull
  public final LoaderTextView bonusesTitle;

  @NonNull
  public final MaterialCardView deposit;

  @NonNull
  public final LoaderTextView depositCount;

  @NonNull
  public final LoaderTextView depositDescription;

  @NonNull
  public final LoaderTextView depositDescriptionSkeleton;

  @NonNull
  public final ImageView depositInfo;

  @NonNull
  public final LoaderTextView depositTitle;

  /**
   * Not a View but the binding built over the load_error view, so that view's children are reached
   * through this object rather than by further id lookups.
   */
  @NonNull
  public final ViewLoadErrorBinding loadError;

  @NonNull
  public final MaterialButton purchaseButton;

  @NonNull
  public final LottieAnimationView shimmer;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentInternalAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView bonusPacks, @NonNull MaterialCardView bonuses,
      @NonNull LoaderTextView bonusesCount, @NonNull LoaderTextView bonusesDescription,
      @NonNull LoaderTextView bonusesDescriptionSkeleton, @NonNull ImageView bonusesInfo,
      @NonNull LoaderTextView bonusesTitle, @NonNull MaterialCardView deposit,
      @NonNull LoaderTextView depositCount, @NonNull LoaderTextView depositDescription,
      @NonNull LoaderTextView depositDescriptionSkeleton, @NonNull ImageView depositInfo,
      @NonNull LoaderTextView depositTitle, @NonNull ViewLoadErrorBinding loadError,
      @NonNull MaterialButton purchaseButton, @NonNull LottieAnimationView shimmer,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bonusPacks = bonusPacks;
    this.bonuses = bonuses;
    this.bonusesCount = bonusesCount;
    this.bonusesDescription = bonusesDescription;
    this.bonusesDescriptionSkeleton = bonusesDescriptionSkeleton;
    this.bonusesInfo = bonusesInfo;
    this.bonusesTitle = bonusesTitle;
    this.deposit = deposit;
    this.depositCount = depositCount;
    this.depositDescription = depositDescription;
    this.depositDescriptionSkeleton = depositDescriptionSkeleton;
    this.depositInfo = depositInfo;
    this.depositTitle = depositTitle;
    this.loadError = loadError;
    this.purchaseButton = purchaseButton;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so nothing is attached and the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentInternalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternalAccountBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below with addView means bind always receives the layout's own
    // root, while the parent still lets the inflater build layout parameters for it.
    View root = inflater.inflate(R.layout.fragment_internal_account, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternalAccountBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failing lookup is still available after
    // a break.
    int id;
    // Any break leaves this block early and falls through to the exception below; the return
    // inside is the only way out with a result.
    missingId: {
      id = R.id.bonus_packs;
      // Lookups run in this fixed order and stop at the first miss. For example, if bonus_packs
      // and bonuses are found but bonuses_count is not, the break happens while id still equals
      // R.id.bonuses_count, and that is the name reported.
      RecyclerView bonusPacks = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bonusPacks == null) {
        break missingId;
      }

      id = R.id.bonuses;
      MaterialCardView bonuses = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (bonuses == null) {
        break missingId;
      }

      id = R.id.bonuses_count;
      LoaderTextView bonusesCount = (LoaderTextView) ViewBindings.findChildViewById(rootView, id);
      if (bonusesCount == null) {
        break missingId;
      }

      id = R.id.bonuses_description;
      LoaderTextView bonusesDescription = (LoaderTextView) ViewBindings.findChildViewById(rootView, id);
      if (bonusesDescription == null) {
        break missingId;
      }

      id = R.id.bonuses_description_skeleton;
      LoaderTextView bonusesDescriptionSkeleton = (LoaderTextView) ViewBindings.findChildViewById(rootView, id);
      if (bonusesDescriptionSkeleton == null) {
        break missingId;
      }

      id = R.id.bonuses_info;
      ImageView bonusesInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bonusesInfo == null) {
        break missingId;
      }

      id = R.id.bonuses_title;
      LoaderTextView bonusesTitle = (LoaderTextView) ViewBindings.findChildViewById(rootView, id);
      if (bonusesTitle == null) {
        break missingId;
      }

      id = R.id.deposit;
      MaterialCardView deposit = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.deposit_count;
      LoaderTextView depositCount = (LoaderTextView) ViewBindings.findChildViewById(rootView, id);
      if (depositCount == null) {
        break missingId;
      }

      id = R.id.deposit_description;
      LoaderTextView depositDescription = (LoaderTextView) ViewBindings.findChildViewById(rootView, id);
      if (depositDescription == null) {
        break missingId;
      }

      id = R.id.deposit_description_skeleton;
      LoaderTextView depositDescriptionSkeleton = (LoaderTextView) ViewBindings.findChildViewById(rootView, id);
      if (depositDescriptionSkeleton == null) {
        break missingId;
      }

      id = R.id.deposit_info;
      ImageView depositInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (depositInfo == null) {
        break missingId;
      }

      id = R.id.deposit_title;
      LoaderTextView depositTitle = (LoaderTextView) ViewBindings.findChildViewById(rootView, id);
      if (depositTitle == null) {
        break missingId;
      }

      id = R.id.load_error;
      View loadError = ViewBindings.findChildViewById(rootView, id);
      if (loadError == null) {
        break missingId;
      }
      // Only reached once load_error exists; the raw view is wrapped here so the binding exposes
      // its children directly.
      ViewLoadErrorBinding binding_loadError = ViewLoadErrorBinding.bind(loadError);

      id = R.id.purchase_button;
      MaterialButton purchaseButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      // scrollable must be present but is kept in no field, so removing it from the layout still
      // makes bind throw.
      id = R.id.scrollable;
      NestedScrollView scrollable = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollable == null) {
        break missingId;
      }

      id = R.id.shimmer;
      LottieAnimationView shimmer = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after every lookup has succeeded.
      return new FragmentInternalAccountBinding((CoordinatorLayout) rootView, bonusPacks, bonuses,
          bonusesCount, bonusesDescription, bonusesDescriptionSkeleton, bonusesInfo, bonusesTitle,
          deposit, depositCount, depositDescription, depositDescriptionSkeleton, depositInfo,
          depositTitle, binding_loadError, purchaseButton, shimmer, toolbar);
    }
    // Turns the numeric id into its full resource name so the exception message identifies which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
