package io.appmetrica.analytics.impl

import android.os.Bundle

/** Whether the navigation arguments hold [key], read with the class loader of their Args class. */
fun Bundle.hasArgument(argsClass: Class<*>, key: String): Boolean {
    classLoader = argsClass.classLoader
    return containsKey(key)
}
