package io.appmetrica.analytics.impl

class ModelNameHolder(modelName: String = "") : InternalException(null) {
    /**
     * Mutable, so the name can be replaced after construction.
     */
    var modelName = modelName
}
