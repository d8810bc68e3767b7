/*
 * One shared empty sequence: iterating yields EmptyIterator, and limit returns the same object for
 * any count.
 */
package io.appmetrica.analytics.impl

object EmptySequence : Sequence<Nothing>, LimitedSequence<Nothing> {
   public override fun limit(count: Int): Sequence<Nothing> = EmptySequence

   public override fun iterator(): Iterator<Nothing> = EmptyIterator
}
