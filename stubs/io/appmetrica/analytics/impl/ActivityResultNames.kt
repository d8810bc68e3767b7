// Library bridge (short names, real library): the activity-result contract that starts an activity
// for its result (Bs) and its launcher (Ds).
package io.appmetrica.analytics.impl

typealias Bs = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

typealias Ds<I> = androidx.activity.result.ActivityResultLauncher<I>
