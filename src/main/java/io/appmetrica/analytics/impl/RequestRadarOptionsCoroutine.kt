/*
 * Converts the loaded geozone data to a query and executes it, with the distance flag, through
 * requestContract.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.radar.RadarViewModel

suspend fun RadarViewModel.requestRadarOptions(options: GeozoneState.Loaded, shouldIgnoreDistance: Boolean): MapDataResult? =
    requestContract.execute(GeozoneGroupUseCase.Request2(options.data.toQuery(), shouldIgnoreDistance))
