/*
 * Runs as an update step that keeps only items with a non-null, non-empty name. It converts the
 * kept list with the source's converter and applies the result back to the same ItemsState.
 */
package io.appmetrica.analytics.impl;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class NonEmptyNameFilter implements UpdateStep {
   public final ItemsState source;

   public NonEmptyNameFilter(ItemsState source) {
      this.source = source;
   }

   @Override
   public final void execute() {
      ItemsState source = this.source;
      ArrayList items = source.items;
      ArrayList filtered = new ArrayList<>();

      for (Object item : items) {
         NamedItem namedItem = (NamedItem)item;
         String name;
         if (namedItem != null) {
            name = namedItem.name;
         } else {
            name = null;
         }

         // Null items and empty names are dropped and order is kept, e.g. [a, "", null] becomes
         // [a].
         if (name != null && name.length() != 0) {
            filtered.add(item);
         }
      }

      ArrayList copy = CollectionsKt.H(filtered);
      source.apply(source.converter.convert(copy));
   }
}
