/*
 * Repository specialised to FormatPrefs and PollerRadarRequest as its type arguments.
 */
package io.appmetrica.analytics.impl

interface FormatPrefsStore : Repository<FormatPrefs, PollerRadarRequest>
