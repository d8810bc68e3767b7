package base

import androidx.lifecycle.ViewModel

/**
 * Common parent of the app's view models; `viewmodel.BaseViewModel` names the same class.
 */
abstract class BaseViewModel : ViewModel()
