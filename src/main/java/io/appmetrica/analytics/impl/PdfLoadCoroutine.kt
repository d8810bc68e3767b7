/*
 * Invoking it sends the stored url and forceReload flag as one PdfRequest to the view model's
 * download use case.
 */
package io.appmetrica.analytics.impl

class PdfLoadCoroutine(
    private val viewModel: PdfViewModel,
    private val url: String,
    private val forceReload: Boolean
) {
    suspend operator fun invoke() = viewModel
        .downloadFileUseCase(PdfSource.PdfRequest(url = url, forceReload = forceReload))
}
