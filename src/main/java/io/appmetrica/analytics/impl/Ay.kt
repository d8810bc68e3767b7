/*
 * Declares Ay as a subclass of pw0.a that adds no members of its own.
 */
package io.appmetrica.analytics.impl

public class Ay : pw0.a()
