package app.network.observer.event

import app.event.Event

/**
 * Event with a connected flag that can be changed after construction.
 */
class ConnectivityState(@JvmField var connected: Boolean) : Event()
