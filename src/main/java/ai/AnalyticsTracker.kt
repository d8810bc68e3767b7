/*
 * Lets code in package ai use analytics.AnalyticsTracker under the same short name.
 */
package ai

typealias AnalyticsTracker = analytics.AnalyticsTracker
