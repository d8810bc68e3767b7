/*
 * Request contract taking an empty Params object and producing a list of CarEntity.
 */
package io.appmetrica.analytics.impl

public interface LocationsQuery : RequestContract<LocationsQuery.Params, List<CarEntity>> {

    public class Params : ListenerHolder.Params
}
