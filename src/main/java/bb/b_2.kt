package bb

import cb.f_2

/**
 * The payment sheet's source of pay tokens. The code says why a token is wanted: 1 when the last one expired, 2 when it
 * failed for an unknown reason (app/network/TokenWatcher).
 */
interface b_2 {
    suspend fun requestToken(environment: Int): f_2
}
