/*
 * Contract that loads an InputStream for a request keyed by fine id.
 */
package io.appmetrica.analytics.impl

import java.io.InputStream

interface FineStreamLoader : RequestContract<FineStreamLoader.Request, InputStream> {

    data class Request(val fineId: String) : KeyedSource.Key
}
