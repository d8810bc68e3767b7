/*
 * Process-wide holder of a lazily built ClientConfig and a MergedIntegerState that starts at 0.
 */
package io.appmetrica.analytics.impl

object ClientHolder {
    public val client: ClientConfig by lazy {
        val builder = ClientConfig.Builder(ConfigSource())
        ClientConfigSetup.invoke(builder)
        ClientConfig(ClientConfigFactory.build(builder))
    }
    public val config: MergedIntegerState = MergedIntegerState(0)
}
