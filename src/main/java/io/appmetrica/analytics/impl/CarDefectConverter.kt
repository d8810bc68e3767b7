/*
 * Types a ResponseMapper from the car actual-defect response to a list of CarDefectEntity.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.carreview.GetCarActualDefectResponse

interface CarDefectConverter : ResponseMapper<GetCarActualDefectResponse, List<CarDefectEntity>>
