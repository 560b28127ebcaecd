/*
 * Event carrying optional title and message resource ids for a dialog.
 */
package app.ui.message

import app.event.Event

class DialogMessage(@JvmField var titleRes: Int?, @JvmField var messageRes: Int?) : Event()
