/*
 * Event subclass with no fields, told apart only by its type.
 */
package app.sendmessage

import app.event.Event

class SendMessageInitialState : Event()
