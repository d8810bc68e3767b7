/*
 * Pretty-prints JSON by tracking nesting depth. beginBlock raises the depth and defers the line
 * break, endBlock lowers it, and each newline writes one indent token per level.
 */
package io.appmetrica.analytics.impl

class IndentingWriter(
    buffer: GrowableCharBuffer,
    private val formatter: Formatter,
): JsonValueWriter(buffer) {

    private var indentLevel: Int = 0

    override fun beginBlock() {
        newlinePending = true
        indentLevel++
    }

    override fun writeNewline() {
        newlinePending = false
        buffer.append("\n")
        repeat(indentLevel) {
            writeToken(formatter.tokens.indent)
        }
    }

    override fun writeSpace() {
        writeChar(' ')
    }

    override fun endBlock() {
        indentLevel--
    }
}
