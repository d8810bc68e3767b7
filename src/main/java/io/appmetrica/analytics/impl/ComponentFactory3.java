/*
 * Factory contract that builds a ReporterComponent from a context, key, config and handler.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

public interface ComponentFactory3 {

    ReporterComponent create(Context context, ComponentKey key, ComponentConfig config, ComponentHandler handler);
}
