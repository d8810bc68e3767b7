/*
 * Declares an empty final class that has no declared members or behavior.
 */
package io.appmetrica.analytics.impl;

public final class UnusedHolder2 {
}
