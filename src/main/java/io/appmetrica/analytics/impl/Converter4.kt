/*
 * Declares one conversion that turns a ClassDescriptorModel into a ClassDescriptor.
 */
package io.appmetrica.analytics.impl

interface Converter4 {
    fun convert(classDescriptorModel: ClassDescriptorModel): ClassDescriptor
}
