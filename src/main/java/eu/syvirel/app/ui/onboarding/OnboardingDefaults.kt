/*
 * Holds the onboarding shown by default: four local pages, each with a banner, title, description
 * and button text from resources, plus a close button on the whole onboarding. The pages run in
 * list order, so the requirements page comes second.
 */
package eu.syvirel.app.ui.onboarding

import ru.belkacar.belkacar.R

/**
 * As a Kotlin object it is set up on first access, and afterwards the same initial instance is
 * handed out each time.
 */
internal object OnboardingDefaults {
    /**
     * The two unnamed booleans bind by LocalPage's parameter order, so reordering that constructor
     * silently swaps them. The first flag is set only on pages 1 and 4, the second only on page 2.
     */
    val initial = Onboarding(
        pages = listOf(
            Onboarding.Page.LocalPage(
                bannerImgRes = R.drawable.il_onboarding_1,
                titleRes = R.string.onboarding_title_1,
                descriptionRes = R.string.onboarding_description_1,
                buttonTextRes = R.string.onboarding_next_button_1,
                true,
                false
            ),
            Onboarding.Page.LocalPage(
                bannerImgRes = R.drawable.il_onboarding_requirements,
                titleRes = R.string.onboarding_title_2,
                descriptionRes = R.string.onboarding_description_2,
                buttonTextRes = R.string.onboarding_next_button_2,
                false,
                true
            ),
            Onboarding.Page.LocalPage(
                bannerImgRes = R.drawable.il_onboarding_3,
                titleRes = R.string.onboarding_title_3,
                descriptionRes = R.string.onboarding_description_3,
                buttonTextRes = R.string.onboarding_next_button_3,
                false,
                false
            ),
            Onboarding.Page.LocalPage(
                bannerImgRes = R.drawable.il_onboarding_4,
                titleRes = R.string.onboarding_title_4,
                descriptionRes = R.string.onboarding_description_4,
                buttonTextRes = R.string.onboarding_next_button_4,
                true,
                false
            )
        ),
        hasCloseButton = true
    )
}
