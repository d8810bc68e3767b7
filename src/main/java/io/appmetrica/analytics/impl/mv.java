/*
 * Generic interface over K and A that exposes a boolean, an lD and a list of mF0 values.
 */
package io.appmetrica.analytics.impl;

import java.util.List;

public interface mv<K, A> {
   boolean e();

   lD<K, A> k();

   List<mF0<K>> l();
}
