package io.appmetrica.analytics.impl

/** A rent's start failed: the bank card has expired. */
class BankCardExpiredException : Exception()
