/*
 * IOException whose message names the file, an optional second file and an optional detail.
 */
package io.appmetrica.analytics.impl

import java.io.File
import java.io.IOException

open class FileOperationException(file: File, otherFile: File?, detail: String?) :
    IOException(buildMessage(file, otherFile, detail)) {

    companion object {
        /**
         * For a.txt, b.txt and "busy" this builds "a.txt -> b.txt: busy"; null parts are left out.
         */
        private fun buildMessage(file: File, otherFile: File?, detail: String?) = StringBuilder(file.toString()).apply {
            if (otherFile != null) append(" -> $otherFile")
            if (detail != null) append(": $detail")
        }.toString()
    }
}
