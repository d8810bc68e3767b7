/*
 * Interface with one method d that maps a string to an object.
 */
package io.appmetrica.analytics.impl;

public interface lu2 {
  Object d(String s);
}
