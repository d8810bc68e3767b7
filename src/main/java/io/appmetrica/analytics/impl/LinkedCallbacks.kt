package io.appmetrica.analytics.impl

/**
 * Passes the encoding and the optional reader and writer handlers straight to BaseCallbacks2.
 */
class LinkedCallbacks(encoding: String?, reader: CallbackHandler?, writer: CallbackHandler?) : BaseCallbacks2(encoding, reader, writer)
