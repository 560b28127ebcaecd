package app.network.observer.event

import app.event.Event

/**
 * Event with a playing flag that can be changed after construction.
 */
class PlayToggleState(@JvmField var playing: Boolean) : Event()
