/*
 * Advances the onboarding page by one, or sends NAVIGATE_BACK when already on the last page.
 */
package eu.syvirel.app.ui.onboarding

class OnNextClickedAction(
    private val viewModel: OnboardingViewModel
) {
    suspend operator fun invoke() {
        // An unset page counts as 0.
        val current = viewModel.pageData.value ?: 0
        if (current == viewModel.pagesCount - 1) {
            viewModel.actionChannel.send(OnboardingViewModel.SurveyAction.NAVIGATE_BACK)
        } else {
            viewModel.pageData.postValue((current + 1) % viewModel.pagesCount)
        }
    }
}
