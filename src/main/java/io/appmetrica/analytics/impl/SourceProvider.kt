/*
 * Contract for supplying an ExecutorService2 through a single getSource call.
 */
package io.appmetrica.analytics.impl

interface SourceProvider {

    fun getSource(): ExecutorService2
}
