/*
 * Static dependency-injection provider methods. One obtains an Xf0 API from the nr1 factory; the
 * other returns the Context's Resources. Both pass the result to KI.b before returning it.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.content.res.Resources;

public final class Ix implements Vd1 {
    public static Xf0 provideFixOfferApi(aW0 module, nr1 factory) {
        // getClass() only makes a null module fail fast; the module is not otherwise used.
        module.getClass();
        Xf0 api = factory.b(Xf0.class);
        KI.b(api);
        return api;
    }

    public static Resources provideResources(FragmentViewHelpers module, Context context) {
        module.getClass();
        Resources resources = context.getResources();
        KI.b(resources);
        return resources;
    }
}
