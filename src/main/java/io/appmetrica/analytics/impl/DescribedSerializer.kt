/*
 * Interface for anything that exposes a read-only ClassifierDescriptor.
 */
package io.appmetrica.analytics.impl

interface DescribedSerializer {
    val descriptor: ClassifierDescriptor
}
