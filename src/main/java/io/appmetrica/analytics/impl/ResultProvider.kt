/*
 * Base for class descriptors that resolve either a default or a specific request.
 */
package io.appmetrica.analytics.impl

abstract class ResultProvider : ClassDescriptor {
    abstract fun resolveDefault(params: TypeSystemContext): Resolution
    abstract fun resolve(request: ResolveRequest, params: TypeSystemContext): Resolution
}
