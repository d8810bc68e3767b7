package io.appmetrica.analytics.impl

/** A sheet's bottom indent, handed to the map under the sheet's key (the main screen pads the map with it). */
object BottomIndentUpdater {
    suspend fun emitBottomIndent(source: CR, key: String, indent: Int, updateCamera: Boolean) = source.events.emit(BR.a(key, indent, updateCamera))
}
