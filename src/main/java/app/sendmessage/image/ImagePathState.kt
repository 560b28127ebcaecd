/*
 * Event subclass constructed from an image path string.
 */
package app.sendmessage.image

import app.event.Event

class ImagePathState(imgPath: String) : Event()
