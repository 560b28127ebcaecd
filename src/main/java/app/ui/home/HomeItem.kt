package app.ui.home

import app.event.Event

/**
 * Marker event without payload: the home screen's banners have been loaded.
 */
class HomeItem : Event()
