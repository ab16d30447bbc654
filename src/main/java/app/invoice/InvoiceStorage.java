package app.invoice;

/** The stored invoice of the web payment, as the view-model factory hands it on. */
public interface InvoiceStorage {
}
