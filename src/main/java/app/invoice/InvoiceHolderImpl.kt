/*
 * Keeps the invoice for the current invoiceId in two state flows. fetchInvoiceDetails loads and
 * maps one form of it and fetchAllInvoiceDetails the other, each on the IO dispatcher, and each is
 * skipped when its own flow already holds an invoice with that id. invoiceFlow merges both flows
 * for observers, and both fetches push the mapped cards into the cards holder. invoiceId must be
 * set before either fetch, and every fetchInvoiceDetails that loads clears what
 * fetchAllInvoiceDetails stored.
 */
package app.invoice

import app.dispatch.ActionFunction
import app.model.Invoice
import dispatchers.CoroutineDispatchers
import features.DomainFeatureFlags
import invoices.InvoiceHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import log.LoggerFactory
import mapper.InvoiceMapper
import result.FetchResult
import utils.log
import utils.rethrowCancellation
import walletimpl.CardsHolderImpl

class InvoiceHolderImpl(
    private val cardsHolder: CardsHolderImpl,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val domainFeatureFlags: DomainFeatureFlags,
    internal val invoiceNetworkClient: InvoiceNetworkClient,
    loggerFactory: LoggerFactory,
) : InvoiceHolder {

    private val logger = loggerFactory.createLogger("InvoiceHolderImpl")

    /**
     * Set only by fetchInvoiceDetails, whose repeat check compares this invoice's id with
     * invoiceId.
     */
    private val invoiceDetailsState = MutableStateFlow(value = null as Invoice?)

    /**
     * Set by fetchAllInvoiceDetails and reset to null by fetchInvoiceDetails, so invoiceFlow falls
     * back to the details for a new id until the full load runs again.
     */
    private val currentInvoiceState = MutableStateFlow(value = null as Invoice?)

    /**
     * Changing the id only logs; both stored invoices stay until the next fetch finds a different
     * id and replaces them.
     */
    override var invoiceId: String? = null
        set(value) {
            field = value
            logger.log(ActionFunction(7, this) as kotlin.jvm.functions.Function0<String>)
        }

    // The fully loaded invoice takes precedence over the basic details.
    override val invoiceFlow: Flow<Invoice>
        get() = invoiceDetailsState
            .combine(currentInvoiceState) { currentInvoice, response -> response ?: currentInvoice }
            .filterNotNull()

    /**
     * Failures, including an unset invoiceId, are logged and absorbed here rather than returned to
     * the caller as fetchInvoiceDetails does.
     */
    override suspend fun fetchAllInvoiceDetails() {
        logger.log(InvoiceLogMessage.fetchAllUpdating)
        val result = runCatching {
            val localInvoiceId = checkNotNull(invoiceId) {
                "InvoiceId is required to fetch all details"
            }
            val currentInvoice = currentInvoiceState.value

            logger.log(InvoiceIdLogMessage(localInvoiceId, currentInvoice))

            when {
                // Example: with invoiceId A and currentInvoiceState already holding A, nothing is
                // fetched; with B stored instead, A is loaded and replaces it.
                currentInvoice?.id == localInvoiceId -> {
                    logger.log(InvoiceLogMessage.fetchAllNotChanged)
                }
                else -> {
                    val response = withContext(coroutineDispatchers.io) {
                        FetchAllInvoiceDetailsCoroutine(localInvoiceId)
                    }.let {
                        // The refresh flag is passed as false here, whereas fetchInvoiceDetails
                        // forwards its caller's flag.
                        InvoiceMapper.map(
                            it,
                            localInvoiceId,
                            domainFeatureFlags.isExtendedInvoiceEnabled,
                            false,
                        )
                    }
                    logger.log(InvoiceLogMessage.fetchAllCompleted)
                    currentInvoiceState.value = response.copy(
                        isLoading = false
                    )
                    cardsHolder.setCards(response.cards)
                }
            }
        }
        // runCatching catches every Throwable, so cancellation has to be rethrown before the
        // failure branch logs and absorbs the error.
        result.rethrowCancellation()
        result.onFailure {
            logger.log(InvoiceLogMessage.fetchAllFailure)
            // update leaves a null state as null, so a failed first load emits nothing new to
            // invoiceFlow.
            currentInvoiceState.update {
                it?.copy(
                    isLoading = true
                )
            }
        }
    }

    /**
     * Returns a failure for an unset invoiceId or a network or mapping error, and success with
     * null data when the details for this id are already held.
     */
    override suspend fun fetchInvoiceDetails(refresh: Boolean): Result<FetchResult> {
        logger.log(InvoiceLogMessage.fetchUpdating)
        val result = runCatching {
            val localInvoiceId = checkNotNull(invoiceId) {
                "InvoiceId is required to fetch details"
            }
            val currentInvoice = invoiceDetailsState.value

            logger.log(InvoiceIdLogMessage(localInvoiceId, currentInvoice))

            if (currentInvoice?.id == localInvoiceId) {
                logger.log(InvoiceLogMessage.fetchNotChanged)
                return@runCatching FetchResult(null)
            }
            val transaction = withContext(coroutineDispatchers.io) {
                FetchInvoiceDetailsCoroutine(localInvoiceId)
            }
            val response = InvoiceMapper.map(
                transaction,
                localInvoiceId,
                domainFeatureFlags.isExtendedInvoiceEnabled,
                refresh,
            )
            logger.log(InvoiceLogMessage.fetchCompleted)
            // Clearing this before storing the new details keeps invoiceFlow from preferring a
            // full invoice that belongs to the previous id.
            currentInvoiceState.value = null
            invoiceDetailsState.value = response
            logger.log(ActionFunction(24, response) as kotlin.jvm.functions.Function0<String>)

            val cards = InvoiceMapper.cardsOf(response)

            // The cards are always set (none saved is a list too), and a card the mapper finds is selected.
            cardsHolder.setCards(response.cards)
            if (cards != null) {
                cardsHolder.select(cards.id)
            }
            // The result carries the raw DTO's details value, not anything from the mapped
            // invoice.
            FetchResult(transaction.details?.value)
        }
        result.rethrowCancellation()
        return result
    }
}
