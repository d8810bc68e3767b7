package ru.fendatia.cbr.core

/** A module plugged into the SDK. */
interface CBRModule

/** The core module's switches. */
class CBRCoreModule(val isSkipGeolocationForm: Boolean = false) : CBRModule
