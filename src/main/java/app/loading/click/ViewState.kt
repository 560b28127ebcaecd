/*
 * Sealed root of the view states, Serializable so SavedViewState can parcel them.
 */
package app.loading.click

import java.io.Serializable

sealed class ViewState : Serializable
