package io.appmetrica.analytics.impl

/** A bank card just added: its id h, the server's message i, its title j. */
class AddedBankCard(private val id: String, private val message: String, private val title: String) {
    fun h() = id
    fun i() = message
    fun j() = title
}
