/*
 * Holds a title, an optional bonuses_amount_text, a Description with accent and simple texts, and
 * a Button with title and link. It implements ZC0.
 */
package eu.syvirel.remoterepo.network.models.refillguide

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
public data class GetRefillGuideJsonResponse(
  public val title: String,
  public val bonuses_amount_text: String?,
  public val description: Description,
  public val button: Button,
) : ZC0 {

  /**
   * Both strings are required, and so is the whole description object in its parent.
   */
  @cC0(generateAdapter = true)
  public data class Description(
    public val accent: String,
    public val simple: String,
  )

  @cC0(generateAdapter = true)
  public data class Button(
    public val title: String,
    public val link: String,
  )
}
