/*
 * Presents a BaseImmutableMap's entries as a set of fixed size, length. Membership is answered by
 * looking the key up in the map. Iteration and array copying go through an EntryList that is
 * created on first use and cached in cachedList.
 */
package io.appmetrica.analytics.impl;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends BaseImmutableSet {
   public final transient BaseImmutableMap map;
   public final transient Object[] entries;
   public final transient int length;

   public ImmutableEntrySet(BaseImmutableMap map, Object[] entries, int length) {
      super(1);
      this.map = map;
      this.entries = entries;
      this.length = length;
   }

   @Override
   public final boolean contains(Object object) {
      if (object instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)object;
         Object key = entry.getKey();
         Object value = entry.getValue();
         // An entry counts as present only if the map maps its key to an equal value. A null value
         // never matches, even when the key is present.
         if (value != null && value.equals(this.map.get(key))) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final Iterator iterator() {
      BaseImmutableList list = this.cachedList;
      // Built lazily and reused, so iterator and copyIntoArray share one EntryList after the first
      // call.
      if (list == null) {
         list = new EntryList(this);
         this.cachedList = list;
      }

      return list.listIterator(0);
   }

   @Override
   public final int copyIntoArray(Object[] array) {
      BaseImmutableList list = this.cachedList;
      if (list == null) {
         list = new EntryList(this);
         this.cachedList = list;
      }

      return list.copyIntoArray(array);
   }

   @Override
   public final int size() {
      return this.length;
   }
}
