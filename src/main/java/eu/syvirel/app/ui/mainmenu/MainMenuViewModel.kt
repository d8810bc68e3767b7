package eu.syvirel.app.ui.mainmenu

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.AppPreferences
import io.appmetrica.analytics.impl.RentEntity
import io.appmetrica.analytics.impl.GetRentUseCase
import inapp.InAppEventServices
import io.appmetrica.analytics.impl.XO1
import io.appmetrica.analytics.impl.GetCachedUserUseCase
import io.appmetrica.analytics.impl.MenuOpenedEvent
import io.appmetrica.analytics.impl.UnreadMessagesProvider
import io.appmetrica.analytics.impl.ScreenAnalyticsTracker
import io.appmetrica.analytics.impl.wM0
import io.appmetrica.analytics.impl.xM0
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class MainMenuViewModel(
  private val prefsAggregator: AppPreferences,
  private val inAppEventServices: InAppEventServices,
  private val getUserUseCase: GetCachedUserUseCase,
  private val getRentUseCase: GetRentUseCase,
  private val analytics: ScreenAnalyticsTracker,
  unreadMessagesProvider: UnreadMessagesProvider,
) : ViewModel(), DefaultLifecycleObserver {

  private val menuItemsLive = MutableLiveData<List<MenuEvent>>()
  val menuItemsView: LiveData<List<MenuEvent>> = menuItemsLive

  private val userLive = MutableLiveData<XO1>()
  val userView: LiveData<XO1> = userLive

  /** The screen's analytics: the in-app messaging's menu events, and the tracker's click events. */
  val menuAnalytics get() = inAppEventServices
  val clickAnalytics get() = analytics

  /**
   * Buffered, so events sent from IO coroutines are kept until collected; receiveAsFlow hands each
   * event to one collector only.
   */
  private val eventChannel = Channel<UiEvent>(Channel.BUFFERED)
  val eventFlow = eventChannel.receiveAsFlow()

  sealed interface UiEvent {
    object FailureEvent : UiEvent
  }

  init {
    viewModelScope.launch(Dispatchers.IO) {
      inAppEventServices.m()
      // Without a stored user id nothing is loaded and no failure event is sent.
      val userId = prefsAggregator.b.getId() ?: return@launch
      try {
        getUserUseCase.b(userId).let {
          trackRentState(it)
        }
      } catch (e: Exception) {
        eventChannel.send(UiEvent.FailureEvent)
        Timber.d(e, "Failed to get user")
      }
    }
    unreadMessagesProvider.a().onEach(::handleUnreadMessages).launchIn(viewModelScope)
  }

  /**
   * The user and the menu are reloaded on every resume, so they reflect the latest user data.
   */
  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    viewModelScope.launch(Dispatchers.IO) {
      val userId = prefsAggregator.b.getId() ?: return@launch
      try {
        getUserUseCase.b(userId).let { entity ->
          userLive.postValue(entity)
          val isNewDesignEnabled = prefsAggregator.a.t0()
          // Menu order is: remote items from F().p(), then the fixed entries, then remote items
          // from F().o() last.
          val items = sequenceOf(
            mutableListOf<MenuEvent>().asSequence(),
            entity.F().p().toMenuItems().asSequence()
          ).flatten() +
            StaticMenuItem(StaticMenuItem.Type.InternalAccount) +
            StaticMenuItem(StaticMenuItem.Type.PaymentMethods) +
            StaticMenuItem(StaticMenuItem.Type.RidesHistory) +
            StaticMenuItem(StaticMenuItem.Type.SendFeedback) +
            StaticMenuItem(StaticMenuItem.Type.FAQ) +
            xM0(isNewDesignEnabled) +
            StaticMenuItem(StaticMenuItem.Type.Casco) +
            StaticMenuItem(StaticMenuItem.Type.FreeRides) +
            StaticMenuItem(StaticMenuItem.Type.PromoCode) +
            wM0(entity.T()) +
            StaticMenuItem(StaticMenuItem.Type.Documents) +
            StaticMenuItem(StaticMenuItem.Type.AccountManagement)
          sequenceOf(items, entity.F().o().toMenuItems().asSequence())
            .flatten()
            .toList().let { menuItems ->
              menuItemsLive.postValue(menuItems)
            }
        }
      } catch (e: Exception) {
        eventChannel.send(UiEvent.FailureEvent)
        Timber.d(e, "Failed to get user")
      }
    }
  }

  private fun List<XO1.c.a>.toMenuItems(): List<MenuEvent> {
    return map { item ->
      MenuEvent.RemoteItem(item.h(), item.g(), item.f())
    }
  }

  private suspend fun trackRentState(user: XO1) {
    // Without A() the rent state is null, and the analytics event is still sent with a null state.
    val rentState = user.A()?.let {
      getRentUseCase.execute(GetRentUseCase.Params(it, false)).T()
    }
    val state = when (rentState) {
      RentEntity.n.RESERVE -> MenuOpenedEvent.a.RESERVE
      RentEntity.n.PREPARE -> MenuOpenedEvent.a.PREPARE
      RentEntity.n.DRIVING -> MenuOpenedEvent.a.DRIVING
      RentEntity.n.PARKING -> MenuOpenedEvent.a.PARKING
      else -> null
    }
    analytics.a(MenuOpenedEvent(user.A(), state))
  }

  private fun handleUnreadMessages(isNewMessageArrived: Boolean) {
    // This does nothing until a menu list has been set. Only xM0 entries are replaced; other items
    // are kept as they are.
    menuItemsLive.value?.let { currentList ->
      currentList.map { item ->
        if (item is xM0) {
          xM0(isNewMessageArrived)
        } else {
          item
        }
      }.let {
        menuItemsLive.postValue(it)
      }
    }
  }

  override fun onCleared() {
    super.onCleared()
    analytics.b("menu_cld")
  }
}
