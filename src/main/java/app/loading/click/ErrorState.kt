/*
 * ViewState that carries a failure; equality follows the wrapped throwable.
 */
package app.loading.click

data class ErrorState(
        val throwable: Throwable
) : ViewState() {

    override fun toString(): String = "Error(throwable=$throwable)"
}
