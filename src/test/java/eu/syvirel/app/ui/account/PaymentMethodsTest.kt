package eu.syvirel.app.ui.account

import eu.syvirel.app.ui.paymentmethods.PaymentMethodsViewModel
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.AccountViewModels
import io.appmetrica.analytics.impl.PaymentsApi
import kotlinx.coroutines.runBlocking
import usecase.PostBankCardUseCase
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentMethodsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start()
        }
    }

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun cardsAreAddedMadeDefaultAndDeleted() {
        ApiClient.token = StandInServer.signIn("+79995550101")
        val addCard = PostBankCardUseCase(ApiClient.create(PaymentsApi::class.java), ApiClient.moshi.m)
        runBlocking { addCard.k("4111111111111111", "123", "12.2030") }
        val viewModel = AccountViewModels.providers().getValue(PaymentMethodsViewModel::class.java.name).get()
            as PaymentMethodsViewModel
        await { viewModel.paymentMethods.value?.takeIf { it.size == 1 } }

        val second = runBlocking { addCard.k("5500000000000004", "123", "12.2030") }
        viewModel.onPaymentMethodAdded()
        assertEquals(
            PaymentMethodsViewModel.Effect.ShowPaymentMethodAddedMessage,
            await { viewModel.effectChannel.tryReceive().getOrNull() }
        )
        val cards = await { viewModel.paymentMethods.value?.takeIf { it.size == 2 } }
        assertEquals(second.h(), cards[1].g())
        assertEquals(listOf(true, false), cards.map { it.j() })

        viewModel.onSetDefault(cards[1])
        await { viewModel.paymentMethods.value?.takeIf { it[1].j() } }
        assertEquals(PaymentMethodsViewModel.LoadingState.Idle, viewModel.loadingState.value)

        viewModel.onDelete(cards[0])
        assertEquals(
            PaymentMethodsViewModel.Effect.ShowPaymentMethodDeletedMessage,
            await { viewModel.effectChannel.tryReceive().getOrNull() }
        )
        val left = await { viewModel.paymentMethods.value?.takeIf { it.size == 1 } }
        assertEquals(cards[1].g(), left.single().g())
    }
}
