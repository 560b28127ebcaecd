package app.ui.moderators.item

import app.event.Event
import com.gallaria.api.response.team.TeamResponse

/**
 * Event for a tapped team member row; the row may pass a null team member.
 */
class ModeratorItem(@JvmField val teamResponse: TeamResponse?) : Event()
