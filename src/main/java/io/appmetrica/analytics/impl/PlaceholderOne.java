/*
 * Defines a final class that has no members and holds no state.
 */
package io.appmetrica.analytics.impl;

public final class PlaceholderOne {

}
