package pin

import eu.syvirel.app.ui.pinenroll.PinScreenTask

/** The PIN screen's step. */
class PinScreenState(val task: PinScreenTask)
