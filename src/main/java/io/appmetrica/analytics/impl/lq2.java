/*
 * Abstract subclass of bf2 that adds no members of its own.
 */
package io.appmetrica.analytics.impl;

public abstract class lq2 extends bf2 {
}
