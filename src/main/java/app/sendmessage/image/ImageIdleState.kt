/*
 * Event subclass with no fields, told apart only by its type.
 */
package app.sendmessage.image

import app.event.Event

class ImageIdleState : Event()
