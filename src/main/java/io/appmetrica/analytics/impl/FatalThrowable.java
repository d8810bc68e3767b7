/*
 * A Throwable subclass with only the default constructor, so instances have no message and no
 * cause.
 */
package io.appmetrica.analytics.impl;

public final class FatalThrowable extends Throwable {
}
