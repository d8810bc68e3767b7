/*
 * Binds the view_mts_premium_modes layout: a LinearLayout holding two MtsPremiumModeView blocks,
 * left_block and right_block. The inflate overloads inflate the layout and pass it to bind. bind
 * finds both blocks, throws for the first one missing, and stores them next to the root. The casts
 * need both ids to be declared as MtsPremiumModeView in the layout.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.syvirel.app.ui.mtspremium.MtsPremiumModeView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewMtsPremiumModesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MtsPremiumModeView leftBlock;

  @NonNull
  public final MtsPremiumModeView rightBlock;

  public ViewMtsPremiumModesBinding(@NonNull LinearLayout rootView,
      @NonNull MtsPremiumModeView leftBlock, @NonNull MtsPremiumModeView rightBlock) {
    this.rootView = rootView;
    this.leftBlock = leftBlock;
    this.rightBlock = rightBlock;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMtsPremiumModesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMtsPremiumModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand below, so attachToParent
    // set to true with a null parent cannot work.
    View root = inflater.inflate(R.layout.view_mts_premium_modes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMtsPremiumModesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // left_block is checked before right_block. id holds whichever was tried last, so the
      // exception names that block.
      id = R.id.left_block;
      MtsPremiumModeView leftBlock = (MtsPremiumModeView) ViewBindings.findChildViewById(rootView, R.id.left_block);
      if (leftBlock == null) {
        break missingId;
      }

      id = R.id.right_block;
      MtsPremiumModeView rightBlock = (MtsPremiumModeView) ViewBindings.findChildViewById(rootView, R.id.right_block);
      if (rightBlock == null) {
        break missingId;
      }

      return new ViewMtsPremiumModesBinding((LinearLayout) rootView, leftBlock, rightBlock);
    }
    // Reached only by a break out of the labeled block; the successful path returns from inside
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
