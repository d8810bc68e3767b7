/*
 * Static helpers for a CheckableImageButton inside a TextInputLayout. d sets the button's click,
 * long-click, focus and accessibility flags from its listeners. c and a tint its drawable,
 * resolving a stateful tint against the layout's and the button's combined drawable states. b maps
 * an integer to an ImageView.ScaleType.
 */
package io.appmetrica.analytics.impl;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class mv0 {
   public static void d(@NonNull CheckableImageButton button, View.OnLongClickListener longClickListener) {
      WeakHashMap<View, dS1> viewProperties = DR1.a;
      // Clickable and pressable follow whether the button already has a click listener.
      // Long-clickable follows whether a listener is passed. Focusable is true when either one
      // holds.
      boolean clickable = button.hasOnClickListeners();
      boolean longClickable;
      if (longClickListener != null) {
         longClickable = true;
      } else {
         longClickable = false;
      }

      boolean focusable;
      if (!clickable && !longClickable) {
         focusable = false;
      } else {
         focusable = true;
      }

      button.setFocusable(focusable);
      button.setClickable(clickable);
      button.setPressable(clickable);
      button.setLongClickable(longClickable);
      // 1 = important for accessibility, 2 = not important.
      byte importance;
      if (focusable) {
         importance = 1;
      } else {
         importance = 2;
      }

      button.setImportantForAccessibility(importance);
   }

   public static void c(@NonNull TextInputLayout layout, @NonNull CheckableImageButton button, ColorStateList tint) {
      Drawable icon = button.getDrawable();
      // Does nothing when there is no drawable or when the tint is null or stateless.
      if (button.getDrawable() != null && tint != null && tint.isStateful()) {
         int[] state = layout.getDrawableState();
         int[] buttonState = button.getDrawableState();
         // Joins the layout's states followed by the button's. With 2 layout states and 1 button
         // state the array grows to 3, and the button state goes at index 2.
         int offset = state.length;
         state = Arrays.copyOf(state, state.length + buttonState.length);
         System.arraycopy(buttonState, 0, state, offset, buttonState.length);
         // Picks one color for the combined state, falling back to the tint's default color, and
         // applies it as a single-color list.
         int color = tint.getColorForState(state, tint.getDefaultColor());
         // mutate keeps the tint from reaching other users of the same drawable's shared state.
         icon = icon.mutate();
         icon.setTintList(ColorStateList.valueOf(color));
         button.setImageDrawable(icon);
      }
   }

   public static void a(@NonNull TextInputLayout layout, @NonNull CheckableImageButton button, ColorStateList tint, PorterDuff.Mode mode) {
      Drawable icon = button.getDrawable();
      if (icon != null) {
         icon = icon.mutate();
         if (tint != null && tint.isStateful()) {
            int[] state = layout.getDrawableState();
            int[] buttonState = button.getDrawableState();
            int offset = state.length;
            state = Arrays.copyOf(state, state.length + buttonState.length);
            System.arraycopy(buttonState, 0, state, offset, buttonState.length);
            int color = tint.getColorForState(state, tint.getDefaultColor());
            icon.setTintList(ColorStateList.valueOf(color));
         } else {
            // A stateless tint is set as is, and a null tint clears any tint.
            icon.setTintList(tint);
         }

         if (mode != null) {
            icon.setTintMode(mode);
         }
      }

      // Resets the image only when mutate returned a new object. With no drawable, both sides are
      // null and nothing is set.
      if (button.getDrawable() != icon) {
         button.setImageDrawable(icon);
      }
   }

   public static ImageView.ScaleType b(int scaleType) {
      // Mapping: 0 FIT_XY, 1 FIT_START, 2 FIT_CENTER, 3 FIT_END, 5 CENTER_CROP, 6 CENTER_INSIDE.
      // Any other value, such as 4, gives CENTER.
      if (scaleType != 0) {
         if (scaleType != 1) {
            if (scaleType != 2) {
               if (scaleType != 3) {
                  if (scaleType != 5) {
                     return scaleType != 6 ? ImageView.ScaleType.CENTER : ImageView.ScaleType.CENTER_INSIDE;
                  } else {
                     return ImageView.ScaleType.CENTER_CROP;
                  }
               } else {
                  return ImageView.ScaleType.FIT_END;
               }
            } else {
               return ImageView.ScaleType.FIT_CENTER;
            }
         } else {
            return ImageView.ScaleType.FIT_START;
         }
      } else {
         return ImageView.ScaleType.FIT_XY;
      }
   }
}
