/*
 * Converts a descriptor model to a class descriptor using the default lookup location.
 */
package io.appmetrica.analytics.impl

object StateFlowMapper : DescriptorConverter {

    override fun convert(input: ClassDescriptorModel): ClassDescriptor? {
        return ClassDescriptorResolver.resolve(input, LookupLocation.DEFAULT)
    }

}
