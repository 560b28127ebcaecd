/*
 * Event carrying the ImageSource picked, camera or gallery.
 */
package app.sendmessage.image

import app.event.Event

class ImageSourceState(@JvmField val imageSource: ImageSource) : Event()
