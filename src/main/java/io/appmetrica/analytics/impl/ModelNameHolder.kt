/*
 * Exception type that carries a mutable model name, empty by default.
 */
package io.appmetrica.analytics.impl

class ModelNameHolder(modelName: String = "") : InternalException() {
    var modelName = modelName
}
