/*
 * Holds a bonus activation result as a domain entity: the screens to show and whether the close
 * button is visible, both exposed read-only.
 */
package io.appmetrica.analytics.impl

data class BonusActivationResult(
    private val screens: List<Screen>,
    private val hasCloseButton: Boolean
) : DomainEntity {
    val isCloseButtonVisible: Boolean
        get() = hasCloseButton

    val screenList: List<Screen>
        get() = screens

    override fun toString(): String {
        return "RzdBonusActivationResultEntity(screens=$screens, hasCloseButton=$hasCloseButton)"
    }

    /**
     * One screen's banner image URL and its display texts.
     */
    data class Screen(
        val bannerImgUrl: String,
        val title: String,
        val description: String,
        val buttonText: String
    )
}
