/*
 * BuiltIns backed by storage labelled "DefaultBuiltIns", initialised with initBuiltIns(false);
 * lazyInstance creates one shared instance on first access.
 */
package io.appmetrica.analytics.impl

public class DefaultBuiltIns(flags: Int) : BuiltIns(MemoizationStorage("DefaultBuiltIns")) {
    public constructor() : this(0)

    init {
        initBuiltIns(false)
    }

    public companion object {
        @kotlin.jvm.JvmField
        public val lazyInstance: Lazy<DefaultBuiltIns> = lazy { DefaultBuiltIns() }
    }
}
