/*
 * Maps Priority values to integer codes both ways, using two static tables built at class load.
 * toValue throws IllegalStateException for an unmapped priority, and fromValue throws
 * IllegalArgumentException for an unknown code.
 */
package io.appmetrica.analytics.impl;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class PriorityMapping {
   public static final SparseArray<Priority> priorityByValue = new SparseArray<>();
   public static final HashMap<Priority, Integer> valueByPriority = new HashMap<>();

   public static int toValue(@NonNull Priority priority) {
      Integer value = valueByPriority.get(priority);
      // For example, toValue(HIGHEST) returns 2, and fromValue(5) throws.
      if (value == null) {
         throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
      }
      return value;
   }

   @NonNull
   public static Priority fromValue(int value) {
      Priority priority = priorityByValue.get(value);
      if (priority == null) {
         throw new IllegalArgumentException(PlatformAdapter.concatIntString(value, "Unknown Priority for value "));
      }

      return priority;
   }

   static {
      valueByPriority.put(Priority.DEFAULT, 0);
      valueByPriority.put(Priority.VERY_LOW, 1);
      valueByPriority.put(Priority.HIGHEST, 2);

      // The reverse table is derived from the forward one so the two cannot disagree.
      // SparseArray.append still works when HashMap order gives non-increasing keys.
      for(Priority priority : valueByPriority.keySet()) {
         priorityByValue.append(valueByPriority.get(priority), priority);
      }
   }
}
