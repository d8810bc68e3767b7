// Library bridge (short names, real library): the activity-result contract that starts an activity
// for its result (Bs), the one that starts an intent sender for its result (ns) and its launcher (Ds).
package io.appmetrica.analytics.impl

typealias Bs = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

typealias ns = androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult

typealias Ds<I> = androidx.activity.result.ActivityResultLauncher<I>
