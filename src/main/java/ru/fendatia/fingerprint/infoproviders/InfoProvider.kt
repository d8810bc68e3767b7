package ru.fendatia.fingerprint.infoproviders

/** The device's memory and storage sizes, in bytes; 0 where unknown. */
interface InfoProvider {
    fun getTotalMemory(): Long
    fun getTotalStorage(): Long
}
