package io.appmetrica.analytics.impl

@Suppress("UNCHECKED_CAST")
internal object ClassValueCheck {
    @JvmField
    val classValueFlag: Int

    init {
        // probes whether java.lang.ClassValue is available on this runtime
        classValueFlag = if (runCatching {
            // A missing class throws here, which runCatching turns into false.
            Class.forName("java.lang.ClassValue")
            true
        }.getOrDefault(false)) 1 else 0
    }
}
