/*
 * Base view model for screens that register it as a lifecycle observer. At ON_CREATE it either
 * watches network connectivity, for player-enabled subclasses, or calls loadContent. From
 * ON_RESUME it mirrors the player's playing state into playIcon, and it offers one-shot events
 * keyed by class plus Single subscriptions. onCleared removes the icon observer and disposes every
 * collected subscription. audioService must be assigned before ON_RESUME, postPlaybackState or
 * onCleared, or its lateinit access throws.
 */
package com.gallaria.ui.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import app.cache.CommercialCache
import app.cache.GallaRiaApiHolder
import app.event.Event
import app.event.EventRegistry
import app.event.SingleLiveEvent
import app.loading.click.ViewState
import app.player.StreamPlayer
import app.common.image.ObservableIoToMainTransformer
import app.common.image.SingleIoToMainTransformer
import app.network.observer.ConnectivityObserver
import app.network.observer.PlayPauseIconObserver
import app.network.observer.event.PlayToggleState
import com.gallaria.App
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import cz.anywhere.radiospin.R
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import kotlin.reflect.KClass

abstract class BaseVM : ViewModel(), LifecycleObserver {

    /**
     * Holds one SingleLiveEvent per event class, created on the first post or observe, so posters
     * and observers share the same instance.
     */
    private val eventBus = EventRegistry()
    private var disposables = CompositeDisposable()
    lateinit var audioService: StreamPlayer
    lateinit var storage: CommercialCache
    lateinit var gallaRiaApiService: GallaRiaApiHolder
    @JvmField
    var statusLiveData = MutableLiveData<ViewState>()
    @JvmField
    var playIcon = MutableLiveData<Int>().apply {
        value = R.drawable.ic_play
    }

    /**
     * One observer for the view model's life: observeForever ignores it while it is registered,
     * and onCleared removes it.
     */
    private val playIconObserver = PlayPauseIconObserver(this)

    open fun isPlayerEnabled() = false
    open fun loadContent() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun initPlayer() {
        // Only one branch runs per ON_CREATE, so player-enabled subclasses never get loadContent
        // from here.
        if (isPlayerEnabled()) {
            val context = App.instance().applicationContext
            val disposable = ConnectivityObserver(this)
            ReactiveNetwork.observeNetworkConnectivity(context)
                .compose(ObservableIoToMainTransformer.INSTANCE as ObservableTransformer<Connectivity, Connectivity>)
                .subscribe(disposable)
            // Tracked so that onCleared ends the connectivity subscription along with the others.
            disposables.add(disposable)
        } else {
            loadContent()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun initObservables() {
        audioService.isPlaying.observeForever(playIconObserver)
    }

    override fun onCleared() {
        audioService.isPlaying.removeObserver(playIconObserver)
        // After a CompositeDisposable is disposed, anything added to it is disposed at once, so
        // subscriptions started after clearing end immediately.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    fun <T : Event> postEvent(event: T) {
        // The key is the runtime class of the event, so only observers registered with that exact
        // KClass receive it. Setting value requires the main thread.
        val liveEvent = eventBus.liveEvents.getOrPut(event::class) {
            SingleLiveEvent()
        }
        liveEvent.value = event
    }

    fun postPlaybackState() {
        postEvent(PlayToggleState(audioService.player.playWhenReady))
    }

    fun <T : Event> observeEvent(
        lifecycleOwner: LifecycleOwner,
        eventClass: KClass<T>,
        eventObserver: Observer<T>
    ) {
        // The unchecked cast below holds only because each holder is keyed by the class of the
        // events posted into it.
        val liveEvent = eventBus.liveEvents.getOrPut(eventClass) {
            SingleLiveEvent()
        }
        (liveEvent as SingleLiveEvent<T>).observe(lifecycleOwner, eventObserver)
    }

    fun <T> subscribeSingle(
        singleObservable: Single<T>,
        disposableSingleObserver: DisposableSingleObserver<T>
    ) {
        singleObservable
            .compose(SingleIoToMainTransformer.INSTANCE as SingleTransformer<T, T>)
            .subscribe(disposableSingleObserver)
        // The observer is itself the disposable, so onCleared cancels a request that is still
        // pending.
        disposables.add(disposableSingleObserver)
    }
}
