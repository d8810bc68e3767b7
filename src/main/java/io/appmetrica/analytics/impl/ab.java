/*
 * Declares an interface with a single method that returns a Za.
 */
package io.appmetrica.analytics.impl;

public interface ab {

    Za a();
}
