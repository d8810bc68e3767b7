/*
 * Config holder that always passes 0 to its parent, even when given a variant.
 */
package io.appmetrica.analytics.impl

open class DefaultConfigHolder : BaseConfigHolder {

    constructor() : super(0)

    constructor(variant: Int) : super(0)
}
