/*
 * Reloads the invoice only when the widget handler's selection handling returns false.
 */
package invoice.details

internal suspend fun InvoiceDetailsViewModel.checkInvoiceAvailability() {
    val result = torlaNorWidgetHandler.handleSelection()
    if (!result) {
        loadInvoice()
    }
}
