/*
 * Extension helpers that pass a builder block to an ActionHost; each helper throws
 * IllegalStateException when the receiver is not an ActionHost.
 */
package io.appmetrica.analytics.impl

fun TagContainer.appendChar(c: Char) {
    append(c.toString())
}

fun <T: TagContainer> applyAll(e: T, vararg functions: T.() -> Unit, action: T.() -> Unit) {
    if(e is ActionHost) {
        e.runAll(functions, action)
    } else {
        error("impossible")
    }

}

fun <T: TagContainer> applyNamed(
    e: T,
    suffix: String,
    action: T.() -> Unit) {

    if(e is ActionHost) {
        e.runNamed(suffix, action)
    } else {
        error("impossible")
    }
}

fun <T: TagContainer> applyFunction(e: T, action: T.() -> Unit) {
    // An empty suffix sends the block through runNamed with no name.
    applyNamed(e, "", action)
}
