/*
 * Holds one payment method as a Parcelable value, built either directly or from a
 * PaymentMethodsEntity.a model whose four getters fill id, title, logoUrl and isDefault in that
 * order.
 */
package eu.syvirel.app.ui.paymentmethodselection

import android.os.Parcelable

import androidx.annotation.Keep

import io.appmetrica.analytics.impl.PaymentMethodsEntity

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PaymentMethod(
    val id: String,
    val title: String,
    val logoUrl: String,
    val isDefault: Boolean,
) : Parcelable {

    constructor(model: PaymentMethodsEntity.a) : this(
        model.g(),
        model.i(),
        model.h(),
        model.j(),
    )
}
