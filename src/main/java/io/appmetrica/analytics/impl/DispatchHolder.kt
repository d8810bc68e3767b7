package io.appmetrica.analytics.impl

import java.io.Serializable

abstract class DispatchHolder {

    companion object SerializableCompanion : DispatchHolder(), Serializable {
        // API levels below 34 get the legacy generator
        private val defaultGenerator: NumberGenerator =
            SdkInfo.apiLevel.let { if (it != null && it < 34) LegacyNumberGenerator() else DefaultNumberGenerator(0) }

        /**
         * Serializing the companion writes the stateless proxy instead, so the generator field is
         * never written.
         */
        private fun writeReplace(): Any {
            return SerializationProxy
        }

        // Resolves back to the companion singleton after deserialization
        private object SerializationProxy : Serializable {
            /**
             * A fixed version id keeps the proxy's serialized form stable.
             */
            private const val serialVersionUID = 0L

            private fun readResolve(): Any {
                return DispatchHolder
            }
        }
    }
}
