package app.model

import app.meta.RequestOrigin

/** What the backend asks for next on an invoice (an action and its page, if any). */
data class InvoiceActionResult(val invoiceId: String, val action: String?, val url: String?, val origin: RequestOrigin)
