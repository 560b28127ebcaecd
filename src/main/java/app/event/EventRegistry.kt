package app.event

import kotlin.reflect.KClass

/**
 * One SingleLiveEvent per event class, shared by whoever posts and observes that class.
 */
class EventRegistry {
    val liveEvents: MutableMap<KClass<out Event>, SingleLiveEvent<Event>> = HashMap()
}
