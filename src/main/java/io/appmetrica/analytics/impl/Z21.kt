package io.appmetrica.analytics.impl

/** A rent's start failed: the user must sign in. */
class Z21 : Exception()
