/*
 * Lets this package use analytics.AnalyticsTracker under the same name.
 */
package io.appmetrica.analytics.impl

typealias AnalyticsTracker = analytics.AnalyticsTracker
