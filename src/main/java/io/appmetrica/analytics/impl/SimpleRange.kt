/*
 * Adds nothing to BaseCallbacks2 and passes its name and both descriptors straight through.
 */
package io.appmetrica.analytics.impl

class SimpleRange(name: String, value: SerialDescriptor, provider: SerialDescriptor) :
    BaseCallbacks2(name, value, provider) {
}
