package app.event

/**
 * A one-shot message from a view model to its screen, posted with BaseVM.postEvent and observed
 * by its class with BaseVM.observeEvent.
 */
abstract class Event
