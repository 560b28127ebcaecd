/*
 * Event that wraps a mutable Track reference, exposed as a Java field.
 */
package app.tracklist.item

import app.event.Event
import com.gallaria.api.response.trackList.Track

class TrackItem(@JvmField var track: Track) : Event()
