package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.paymentmethodselection.PaymentMethod

/** The payment method choice's list: the cards as [t51] shows them; a tap hands the method to [onClick]. */
class u51(onClick: (PaymentMethod) -> Unit) : t51({ onClick(PaymentMethod(it)) }) {

    fun b(methods: MutableList<PaymentMethod>) = submitList(methods.map { v51.a(it.id, it.title, it.logoUrl, it.isDefault) })
}
