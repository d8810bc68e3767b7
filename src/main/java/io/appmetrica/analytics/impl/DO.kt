package io.appmetrica.analytics.impl

/** A rent's start failed: the error was cleared. */
class DO : Exception()
