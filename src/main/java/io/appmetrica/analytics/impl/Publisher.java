/*
 * Generic source that accepts a Reactive Streams Subscriber for items of type T or any supertype.
 */
package io.appmetrica.analytics.impl;

import org.reactivestreams.Subscriber;

public interface Publisher<T> {
   void subscribe(Subscriber<? super T> subscriber);
}
