/*
 * Reports a finished refill as an analytics event carrying one RefillEntity.d value. params()
 * turns each constant into a lowercase string under the key "result". Equality and hashing depend
 * only on that value.
 */
package io.appmetrica.analytics.impl

class RefillPanelFinishRefillSuccessEvent(val result: RefillEntity.d) : CustomAnalyticsEvent("refill_pan_finish_refill_succ") {

  override fun params(): Map<String, Any?> {
    var resultValue: String
    // The when is an expression whose value goes to also, so it must cover every constant. A new
    // constant without a branch stops compilation. For example, FAILED yields "failed".
    when (result) {
        RefillEntity.d.DRIVING -> "driving"
        RefillEntity.d.REFILLING -> "refilling"
        RefillEntity.d.CHECKING -> "checking"
        RefillEntity.d.FINISHED -> "finished"
        RefillEntity.d.FAILED -> "failed"
        RefillEntity.d.ERROR -> "error"
    }.also {
        resultValue = it
    }

    return mapOf<String, Any?>("result" to resultValue)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RefillPanelFinishRefillSuccessEvent) return false
    
    if (result != other.result) return false
    
    return true
  }

  override fun hashCode(): Int = result.hashCode()

  override fun toString(): String = "REFILL_PANEL_FINISH_REFILLING_SUCCESS(result=$result)"
}
