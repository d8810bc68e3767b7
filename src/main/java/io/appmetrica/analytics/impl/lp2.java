/*
 * Wraps the list iterator of a tp2's backing list a: navigation and index queries are forwarded,
 * next and previous cast each element to String, and every mutating call throws
 * UnsupportedOperationException.
 */
package io.appmetrica.analytics.impl;

import java.util.ListIterator;

// Read-only iterator that exposes the elements of a tp2 list as strings.
public final class lp2 implements ListIterator {
  public final ListIterator a;

  public lp2(tp2 list, int index) {
    a = list.a.listIterator(index);
  }

  public final void add(Object element) {
    // The cast runs first, so a non-String argument fails with ClassCastException rather than
    // UnsupportedOperationException.
    String s = (String) element;
    throw new UnsupportedOperationException();
  }

  public final boolean hasNext() {
    return this.a.hasNext();
  }

  public final boolean hasPrevious() {
    return this.a.hasPrevious();
  }

  public final Object next() {
    return (String) this.a.next();
  }

  public final int nextIndex() {
    return this.a.nextIndex();
  }

  public final Object previous() {
    return (String) this.a.previous();
  }

  public final int previousIndex() {
    return this.a.previousIndex();
  }

  public final void remove() {
    throw new UnsupportedOperationException();
  }

  public final void set(Object element) {
    String s = (String) element;
    throw new UnsupportedOperationException();
  }
}
