/*
 * Three network failure kinds, kept from being stripped or renamed by @Keep.
 */
package eu.syvirel.app.ui.primary

import androidx.annotation.Keep

@Keep
enum class NetworkError {
    NoConnection,
    UntrustedNetwork,
    ServerIsDown
}
