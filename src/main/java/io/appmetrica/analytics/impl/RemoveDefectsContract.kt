package io.appmetrica.analytics.impl

/** Handles requests to remove defects */
interface RemoveDefectsContract : RequestProcessor<RemoveDefectsContract.Request> {

  /**
   * Request to remove defects
   *
   * @param defectsForRemove Defects to remove
   *
   */
  data class Request(
    val defectsForRemove: List<LocalCarDefect>
  ) : ListenerHolder.Request {

    /** Creates request for removed with one defect argument */
    constructor(defectForRemove: LocalCarDefect) : this(
      defectsForRemove = listOf(defectForRemove)
    )
  }
}
