/*
 * Declares the immutable response shape for a car's actual defects: a list of defects, each with
 * one detail group, a list of detail types and one photo. Every container field is non-null, and
 * only the leaf name and url strings may be null.
 */
package eu.syvirel.remoterepo.network.models.carreview

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class GetCarActualDefectResponse(
  val list: List<CarActualDefect>,
) : ZC0 {

    @cC0(generateAdapter = true)
    data class CarActualDefect(
      val detail_group: DetailGroup,
      val defect_car_type_details: List<DefectCarTypeDetails>,
      val photo: Photo,
    ) : ZC0 {

        @cC0(generateAdapter = true)
        data class DefectCarTypeDetails(
          val car_type_detail: CarTypeDetail,
        ) {

            @cC0(generateAdapter = true)
            data class CarTypeDetail(
              val name: String?,
            )
        }

        @cC0(generateAdapter = true)
        data class DetailGroup(
          val name: String?,
        )

        @cC0(generateAdapter = true)
        data class Photo(
          val url: String?,
        )
    }
}
