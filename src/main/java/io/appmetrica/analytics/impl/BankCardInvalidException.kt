package io.appmetrica.analytics.impl

/** A rent's start failed: the bank card is invalid. */
class BankCardInvalidException : Exception()
