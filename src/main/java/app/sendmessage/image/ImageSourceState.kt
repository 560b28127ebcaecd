package app.sendmessage.image

import app.event.Event

/**
 * Event announcing which image source the user picked.
 */
class ImageSourceState(val imageSource: ImageSource) : Event()
