/*
 * invokeSuspend stores the incoming result, sets the top bit of label, and calls writeData again
 * with this object as its continuation.
 */
package io.appmetrica.analytics.impl

import java.io.File
import java.io.FileOutputStream

class WriteDataContinuation(
    val owner: DataWriter<Any?>,
    processor: InterceptingContinuation?,
) : InterceptingContinuation(processor) {

    var store: DataWriter<*>? = null
    var file: File? = null
    var outputStream: FileOutputStream? = null
    var tempOutputStream: FileOutputStream? = null
    var data: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any): Any? {
        this.data = result
        // OR with Int.MIN_VALUE sets only the highest bit and keeps the rest; for example, label 1
        // becomes 0x80000001.
        this.label = label or Int.MIN_VALUE
        return owner.writeData(null, this)
    }
}
