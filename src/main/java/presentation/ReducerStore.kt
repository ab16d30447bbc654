package presentation

import model.LoadState
import model.Loaded
import model.Loading
import ways.WayItem

/** The invoice screen's reducers: each puts one update into the state. */
class ReducerStore {
    /** The selected way's index in the list (-1: none): paying needs a selected way. */
    fun applyWidgetResult(state: InvoiceViewState, selectedIndex: Int): InvoiceViewState =
        state.copy(isButtonClickable = selectedIndex != -1)

    /** The ways list shows when the invoice offers an enabled way. */
    fun applyTorlaNor(state: InvoiceViewState, ways: List<WayItem>): InvoiceViewState =
        state.copy(isSelectionVisible = ways.isNotEmpty())

    /** While loading only the loader shows; once loaded the close button and the logo do. */
    fun applyLoadState(state: InvoiceViewState, loadState: LoadState): InvoiceViewState = when (loadState) {
        is Loading -> state.copy(isLoading = true)
        is Loaded -> state.copy(isLoading = false, isCloseButtonVisible = true, isLogoVisible = true)
    }
}
