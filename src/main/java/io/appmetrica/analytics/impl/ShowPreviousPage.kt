package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.onboarding.OnboardingViewModel

/**
 * Смещает текущую страницу на страницу ранее.
 */
internal fun OnboardingViewModel.showPreviousPage() {
    // Adding pageCount before the modulo wraps page 0 to the last page: with 5 pages, (0 - 1 + 5)
    // % 5 = 4.
    val newPage = (((currentPage.value ?: 0) - 1) + pageCount) % pageCount
    currentPage.postValue(newPage)
}
