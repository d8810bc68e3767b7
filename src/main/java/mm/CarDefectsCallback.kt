package mm

import eu.syvirel.app.ui.main.rent.prepare.RentPrepareViewModel
import timber.log.Timber

/** Hears the end of the prepare step's deletion of its local defects: a failure is only logged. */
class CarDefectsCallback(private val viewModel: RentPrepareViewModel) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        error?.let { Timber.d(it, "Failed to delete local car defects") }
    }
}
