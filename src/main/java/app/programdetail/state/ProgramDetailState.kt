/*
 * Event carrying the ScheduleResponse of a program; the field stays reassignable.
 */
package app.programdetail.state

import app.event.Event
import com.gallaria.api.response.schedule.ScheduleResponse

class ProgramDetailState(@JvmField var program: ScheduleResponse) : Event()
