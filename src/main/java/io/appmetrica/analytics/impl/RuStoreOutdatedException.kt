package io.appmetrica.analytics.impl

/**
 * Exception signalling that RuStore is outdated.
 */
class RuStoreOutdatedException : SdkRuntimeException2("RuStore outdated")
