/*
 * Reads one JSON element by peeking at the next lexer token and dispatching to the reader's value,
 * object or array routine. Any other token fails.
 */
package io.appmetrica.analytics.impl

class ReadDeepRecursiveLambda(val scope: RecursionScope, val reader: JsonTreeParser) {

    suspend fun read(): JsonNode {
        val reference = reader.lexer
        // 1 and 0 start plain values, 6 starts an object, 8 starts an array
        when (reference.peekToken().toInt()) {
            1 -> return reader.readValue(true)
            0 -> return reader.readValue(false)
            // Only the object branch receives the recursion scope.
            6 -> return JsonTreeParser.readObject(reader, scope)
            8 -> return reader.readArray()
            else -> reference.fail("Can't begin reading element, unexpected token")
        }
    }
}
