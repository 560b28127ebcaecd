/*
 * Data-free ViewState case, so one shared instance serves everywhere.
 */
package app.loading.click

object EmptyState : ViewState()
