/*
 * Declares one public class with no members and no explicit supertype.
 */
package io.appmetrica.analytics.impl

public class UnusedPlaceholder
