package io.appmetrica.analytics.impl

/**
 * Exception signalling that RuStore is outdated.
 */
class RuStoreOutdatedException : RuStoreException("RuStore outdated")
