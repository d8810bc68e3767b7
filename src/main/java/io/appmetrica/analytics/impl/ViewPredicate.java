/*
 * Declares one test on an Android View. The nested classes are empty final subclasses of
 * ViewPredicateBase, which has no members and, like every type nested in an interface, is
 * implicitly public and static.
 */
package io.appmetrica.analytics.impl;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewPredicate {
   boolean matches(@NonNull View view);

   public static final class ClickablePredicate extends ViewPredicateBase {
   }

   public static final class EnabledPredicate extends ViewPredicateBase {
   }

   public static final class FocusablePredicate extends ViewPredicateBase {
   }

   public static final class HiddenPredicate extends ViewPredicateBase {
   }

   public static final class ScrollablePredicate extends ViewPredicateBase {
   }

   public static final class SelectedPredicate extends ViewPredicateBase {
   }

   public static final class VisiblePredicate extends ViewPredicateBase {
   }

   abstract static class ViewPredicateBase {
   }
}
