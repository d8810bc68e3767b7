/*
 * Applies shared settings to an OkHttp client builder. Interceptors resolved from the primary
 * definitions are added as application interceptors. Those from the secondary definitions are
 * added as network interceptors. Both lists are added in resolution order, which becomes their
 * execution order. Certificate pins are attached only outside debug builds.
 */
package io.appmetrica.analytics.impl

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

object NetworkConfigurator {
    fun addApplicationInterceptors(
        builder: OkHttpClient.Builder,
        interceptorSet: InterceptorSet,
        scope: ResolutionContext
    ) {
        val instances = interceptorSet.primaryInstances
        // Application interceptors run once per call, even when OkHttp follows redirects or
        // retries.
        for (interceptor in InterceptorSet.resolve(scope, interceptorSet.primaryDefinitions, instances)) {
            builder.addInterceptor(interceptor)
        }
    }

    fun addNetworkInterceptors(
        builder: OkHttpClient.Builder,
        interceptorSet: InterceptorSet,
        scope: ResolutionContext
    ) {
        val instances = interceptorSet.secondaryInstances
        // Network interceptors run for each request actually sent, so they also see redirects and
        // retries.
        for (interceptor in InterceptorSet.resolve(scope, interceptorSet.secondaryDefinitions, instances)) {
            builder.addNetworkInterceptor(interceptor)
        }
    }

    fun addCertificatePins(
        builder: OkHttpClient.Builder,
        appState: AppState
    ) {
        // Pinning is skipped for debug builds
        if (!appState.buildConfig.isDebug()) {
            val pinnerBuilder = CertificatePinner.Builder()
            // Adds straight to the builder's pin list; each call adds one host-pattern and hash
            // pair.
            fun addPin(host: String, pin: String) =
                pinnerBuilder.pins.add(CertificatePinner.Pin(host, pin))

            // All four pins share one host pattern, and a handshake passes if any of them matches
            // a certificate in the chain.
            addPin("*.carsharing.example", "sha256/Pg06VxnLoNUd9Uh0neFZ4Ynirgs1IYhHEU1/H4kA7Ag=")
            addPin("*.carsharing.example", "sha256/d48SPjPsUjPQ/NtYngd6FHr8LnKqmWUIm5ANLzPXPyM=")
            addPin("*.carsharing.example", "sha256/o8DnIB/P/zFbrq7uSKDTpASdAoG5jsqv0q94cGJNi1w=")
            addPin("*.carsharing.example", "sha256/Y8Qtgl47nFk0StVPcvtUVw8kal2LhYvs5FXBmAg4Awc=")
            // Hosts that match no pattern are not pinned at all.
            val pinnerModule = pinnerBuilder.build()
            builder.certificatePinner(pinnerModule)
        }
    }
}
