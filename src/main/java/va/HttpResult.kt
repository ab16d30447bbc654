package va

import okhttp3.Response

/** A network answer as the network log reads it. */
class HttpResult(val response: Response)
