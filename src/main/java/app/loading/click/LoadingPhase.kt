/*
 * Internal enum of three phases, kept apart from ViewState.
 */
package app.loading.click

internal enum class LoadingPhase {
    Normal, Loading, Empty
}
