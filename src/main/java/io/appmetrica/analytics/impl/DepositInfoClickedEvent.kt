/*
 * Analytics event for a click on the deposit info button, carrying the shown text and link. toMap
 * exposes both as parameters, and equality, hash and string form all depend only on these two
 * values.
 */
package io.appmetrica.analytics.impl

class DepositInfoClickedEvent(val text: String, val link: String) : BaseAnalyticsEvent("internal_acc_deposit_info_button_clk") {
   override fun toMap(): Map<String, Any> {
      return MapHelper.mapOf("text" to this.text, "link" to this.link);
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true;
      } else if (other !is DepositInfoClickedEvent) {
         return false;
      } else {
         if (!(this.text == other.text)) {
            return false;
         } else if (!(this.link == other.link)) {
            return false;
         } else {
            return true;
         }
      }
   }

   override fun hashCode(): Int {
      // Combines the hashes as text times 31 plus link, so events that equals treats as equal get
      // equal hashes.
      return this.text.hashCode() * 31 + this.link.hashCode();
   }

   override fun toString(): String {
      return "INTERNAL_ACCOUNT_DEPOSIT_INFO_BUTTON_CLICKED(text=${this.text}, link=${this.link})";
   }
}
