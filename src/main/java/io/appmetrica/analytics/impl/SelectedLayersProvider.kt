/*
 * A SuspendableStore of SelectedLayers that adds no members of its own.
 */
package io.appmetrica.analytics.impl

public interface SelectedLayersProvider : SuspendableStore<SelectedLayers>
