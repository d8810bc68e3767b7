/*
 * Both constructors pass 0 to SdkBase, and the int argument is ignored.
 */
package io.appmetrica.analytics.impl

open class DeviceSdkBase : SdkBase {
    constructor() : super(0)

    @Suppress("UNUSED_PARAMETER")
    constructor(i: Int) : super(0)

    private object SdkIntHolder {
        val sdkInt: Int?

        init {
            // Reading SDK_INT reflectively turns any failure into null, and takeIf then also makes
            // zero or negative values null.
            val res = runCatching {
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
            }

            sdkInt = res.getOrNull()?.takeIf {
                it > 0
            }
        }
    }
}
