/*
 * Shares one callback that ignores its CallbackArgument and does nothing.
 */
package io.appmetrica.analytics.impl

public object CallbackHolder {
    public val NO_OP_CALLBACK: (CallbackArgument) -> Unit = { }
}
