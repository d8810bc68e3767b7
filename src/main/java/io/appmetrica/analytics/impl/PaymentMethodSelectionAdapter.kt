package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.paymentmethodselection.PaymentMethod

/** The payment method choice's list: the cards as [PaymentMethodsAdapter] shows them; a tap hands the method to [onClick]. */
class PaymentMethodSelectionAdapter(onClick: (PaymentMethod) -> Unit) : PaymentMethodsAdapter({ onClick(PaymentMethod(it)) }) {

    fun b(methods: MutableList<PaymentMethod>) = submitList(methods.map { PaymentMethodsEntity.a(it.id, it.title, it.logoUrl, it.isDefault) })
}
