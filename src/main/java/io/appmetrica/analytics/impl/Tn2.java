/*
 * Immutable list view over the first d slots of array c. get checks the index through on2.a and
 * rejects null slots, and B copies exactly d elements into the caller's array. e is a shared empty
 * instance.
 */
package io.appmetrica.analytics.impl;

import java.util.Objects;

public final class Tn2 extends On2 {
   public static final Tn2 e;
   public final transient Object[] c;
   public final transient int d;

   public Tn2(int size, Object[] elements) {
      this.c = elements;
      this.d = size;
   }

   @Override
   public final void B(Object[] target) {
      System.arraycopy(this.c, 0, target, 0, this.d);
   }

   @Override
   public final Object get(int index) {
      on2.a(index, this.d);
      Object element = this.c[index];
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final int j() {
      return 0;
   }

   @Override
   public final int q() {
      return this.d;
   }

   @Override
   public final int size() {
      return this.d;
   }

   @Override
   public final boolean y() {
      return false;
   }

   /**
    * Returns the backing array itself, which can be longer than d.
    */
   @Override
   public final Object[] e() {
      return this.c;
   }

   static {
      // Shared empty instance with size 0 and a zero-length array.
      e = new Tn2(0, new Object[0]);
   }
}
