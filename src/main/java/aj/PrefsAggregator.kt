/*
 * Lets code in package aj name the impl package's AppState as PrefsAggregator.
 */
package aj

typealias PrefsAggregator = io.appmetrica.analytics.impl.AppState
