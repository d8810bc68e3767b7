/*
 * Callback interface with one no-argument, no-result method a.
 */
package io.appmetrica.analytics.impl;

public interface lr1 {
  void a();
}
