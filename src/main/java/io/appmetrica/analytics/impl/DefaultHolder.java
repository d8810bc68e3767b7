/*
 * Holds one shared DelegatingHandler wrapping a DefaultHandler, created when the class first
 * loads.
 */
package io.appmetrica.analytics.impl;

public abstract class DefaultHolder {

    public static final DelegatingHandler DEFAULT = new DelegatingHandler(new DefaultHandler());
}
