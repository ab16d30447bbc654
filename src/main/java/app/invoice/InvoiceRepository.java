package app.invoice;

/** The payment sheet's invoice repository, as the main screen's view model takes it. */
public interface InvoiceRepository {
}
