/*
 * One suspending call that yields a token response for the given environment code; implementations
 * decide how it is fetched.
 */
package welritec

import tokens.TokenResponse

/**
 * The payment sheet's source of pay tokens. The code says why a token is wanted: 1 when the last one expired, 2 when it
 * failed for an unknown reason (app/network/TokenWatcher).
 */
interface WelritecTokenProvider {
    suspend fun requestToken(environment: Int): TokenResponse
}
