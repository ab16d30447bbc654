package qa

/** A request as the network log writes it: its method code (billing.model.ProductFormat.httpMethodName) and address. */
class LoggedRequest(val method: Int, val url: String)
