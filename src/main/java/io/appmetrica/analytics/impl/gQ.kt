package io.appmetrica.analytics.impl

/** The casco API under the short name that the casco repository uses. */
typealias gQ = CascoApi
