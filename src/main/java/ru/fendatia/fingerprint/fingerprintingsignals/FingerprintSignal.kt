package ru.fendatia.fingerprint.fingerprintingsignals

/** One value that identifies the device, with its name for the report. */
abstract class FingerprintSignal<T>(val name: String, val value: T)
