/*
 * Event carrying error text, given directly or read from a string resource.
 */
package app.ui.message

import app.event.Event
import com.gallaria.App

class ErrorMessage(@JvmField var message: String) : Event() {

    constructor(resId: Int) : this(App.getContext().getString(resId))
}
