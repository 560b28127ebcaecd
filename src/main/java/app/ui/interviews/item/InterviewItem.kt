package app.ui.interviews.item

import app.event.Event
import com.gallaria.api.response.interviews.Interview

/**
 * Event for a tapped interview row; the row may pass a null interview.
 */
class InterviewItem(@JvmField val interview: Interview?) : Event()
