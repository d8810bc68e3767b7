/*
 * Both constructors pass 0 to re0, so the Int argument has no effect.
 */
package io.appmetrica.analytics.impl

open class se0 : re0 {

    constructor() : super(0)

    constructor(ignored: Int) : super(0)
}
