package eu.syvirel.app.ui.onboarding

import ru.belkacar.belkacar.R

object OnboardingConfig {
    /**
     * The two unnamed booleans bind by LocalPage's parameter order, so reordering that constructor
     * silently swaps them. The first flag is set only on pages 1 and 4, the second only on page 2.
     */
    val defaultOnboarding = Onboarding(
        pages = listOf(
            Onboarding.Page.LocalPage(
                image = R.drawable.il_onboarding_1,
                title = R.string.onboarding_title_1,
                description = R.string.onboarding_description_1,
                buttonText = R.string.onboarding_next_button_1,
                true,
                false
            ),
            Onboarding.Page.LocalPage(
                image = R.drawable.il_onboarding_requirements,
                title = R.string.onboarding_title_2,
                description = R.string.onboarding_description_2,
                buttonText = R.string.onboarding_next_button_2,
                false,
                true
            ),
            Onboarding.Page.LocalPage(
                image = R.drawable.il_onboarding_3,
                title = R.string.onboarding_title_3,
                description = R.string.onboarding_description_3,
                buttonText = R.string.onboarding_next_button_3,
                false,
                false
            ),
            Onboarding.Page.LocalPage(
                image = R.drawable.il_onboarding_4,
                title = R.string.onboarding_title_4,
                description = R.string.onboarding_description_4,
                buttonText = R.string.onboarding_next_button_4,
                true,
                false
            )
        ),
        hasCloseButton = true
    )
}
