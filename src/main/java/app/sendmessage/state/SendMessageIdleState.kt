/*
 * Event subclass with no fields, told apart only by its type.
 */
package app.sendmessage.state

import app.event.Event

class SendMessageIdleState : Event()
