// The screens call the toast look Y72 by this second name.
package io.appmetrica.analytics.impl

typealias ToastType = Y72
